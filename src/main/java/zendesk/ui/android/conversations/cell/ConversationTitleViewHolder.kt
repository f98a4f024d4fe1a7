/*
 * Shows a conversation title and its text color in a TextView that is looked up once from the
 * supplied view.
 */
package zendesk.ui.android.conversations.cell

import android.view.View
import android.widget.TextView

import zendesk.ui.android.R_2

class ConversationTitleViewHolder(view: View) {
    /**
     * Looked up at construction, so the view must contain this id or construction fails.
     */
    private val conversationTitleTextView: TextView = view.findViewById(R_2.id.zuia_conversation_title)

    internal fun onBind(conversationTitle: String, conversationTitleTextColorInt: Int) {
        conversationTitleTextView.text = conversationTitle
        // Takes a packed color value, not a color resource id.
        conversationTitleTextView.setTextColor(conversationTitleTextColorInt)
    }
}
