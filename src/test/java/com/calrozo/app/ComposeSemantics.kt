/*
 * Reads the Compose semantics trees under a view hierarchy so Robolectric tests can find and click
 * Compose text without a ui-test rule. semanticsNodes walks the views depth first. For each
 * AbstractComposeView it forces measure and layout on the RootForTest child, then flattens that
 * child's unmerged semantics tree in pre-order. semanticsTexts and clickText both build on that
 * list, so every call sees freshly laid-out content.
 */
package com.calrozo.app

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Test helper: the Compose semantics nodes under a view, read through RootForTest (no ui-test rule). */
@OptIn(ExperimentalComposeUiApi::class)
fun semanticsNodes(root: View): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    // Pre-order: a node is added before its children, so a parent always comes before its
    // descendants in the list.
    fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
    fun find(v: View) {
        // Compose measures changed content when the view draws, which Robolectric never does: measure it here, as ui-test does
        if (v is AbstractComposeView) (v.getChildAt(0) as? RootForTest)?.let { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
    }
    find(root)
    return out
}

/**
 * Joins all of the node's text entries with the default ", " separator, so entries "A" and "B"
 * give "A, B". A node without Text gives an empty string.
 */
fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

fun semanticsTexts(root: View): List<String> = semanticsNodes(root).map { it.text() }.filter { it.isNotEmpty() }

/** Clicks the nearest clickable node holding [text]. */
fun clickText(root: View, text: String) {
    val nodes = semanticsNodes(root)
    // The first exact match in pre-order wins; first throws NoSuchElementException when no node's
    // text matches.
    var n: SemanticsNode? = nodes.first { it.text() == text }
    // Climbs parents until a node has an OnClick action. If no node up to the root has one, n ends
    // null and the !! below throws.
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
}
