package app.compose.callbacks

import y3.Y_2
import y3.Z_2

@Y_2("dialog")
class DialogNavigator : Z_2() {
    override fun a(): y3.D_2 {
        val content = DialogComposableSingletons.content
        return DialogDestination(this)
    }

    override fun d(entries: List<y3.m_2>, options: y3.M_2?) {
        entries.forEach { entry -> b().h(entry) }
    }

    override fun i(entry: y3.m_2, animated: Boolean) {
        b().f(entry, animated)
        // The index is looked up after f(entry, animated) runs. If entry is absent, indexOf gives
        // -1 and every entry is passed to b().b.
        val entriesBefore = b().f.value.indexOf(entry)
        // Every entry that sits after the given one is handed to b() as well.
        b().f.value.forEachIndexed { index, previous ->
            if (index > entriesBefore) {
                b().b(previous)
            }
        }
    }
}
