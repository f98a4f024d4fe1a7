package app.auth

import android.view.textclassifier.TextClassification
import app.text.SelectionUtils
import util.ComposeNodeUpdater

/**
 * The result of classifying a text selection.
 *
 * @param text The text that was classified.
 * @param selection The classified text selection range.
 * @param textClassification The result from text classification.
 */
class TextClassificationResult(
  val text: CharSequence,
  val selection: Long,
  val textClassification: TextClassification,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextClassificationResult) return false
    if (text != other.text) return false
    // selection is a packed Long, compared through SelectionUtils rather than by plain equality.
    if (!SelectionUtils.selectionEquals(selection, other.selection)) return false
    if (textClassification != other.textClassification) return false
    return true
  }

  /**
   * Uses the same three fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = text.hashCode() * 31
    result = ComposeNodeUpdater.hashCombine(result, 31, selection)
    return textClassification.hashCode() + result
  }

  /**
   * The selection is shown through SelectionUtils rather than as its raw Long.
   */
  override fun toString(): String {
    return "TextClassificationResult(text=$text, " +
      "selection=${SelectionUtils.selectionToString(selection)}, " +
      "textClassification=$textClassification)"
  }
}
