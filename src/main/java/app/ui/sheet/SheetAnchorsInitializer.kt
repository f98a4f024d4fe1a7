/*
 * Adds pixel offsets for Hidden, HalfExpanded and Expanded to a SheetAnchors map, using the sheet
 * height and the packed content size.
 */
package app.ui.sheet

class SheetAnchorsInitializer(
    val height: Float,
    val state: SheetState,
    val offset: Long,
) : (SheetAnchors) -> Unit {
    override fun invoke(anchors: SheetAnchors) {
        val h = height
        val halfHeight = h / 2

        anchors.map[SheetValue.Hidden] = h
        // The low 32 bits of the packed size hold the content height.
        if (!state.skipPartiallyExpanded && offset.toInt() > halfHeight) {
            anchors.map[SheetValue.HalfExpanded] = halfHeight
        }
        if (offset.toInt() != 0) {
            // For example, height 1000 and content 800 give Hidden 1000, HalfExpanded 500 and
            // Expanded 200; content 0 adds only Hidden.
            anchors.map[SheetValue.Expanded] = maxOf(0f, h - offset.toInt())
        }
    }
}
