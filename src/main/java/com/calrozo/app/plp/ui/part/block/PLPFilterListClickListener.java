/*
 * Click listener shared by two handlers and told apart by classId. A click with classId 0 passes
 * the stored Function0 and the clicked view to PLPFilterList.invokeOnClick; every other classId
 * passes the same pair to ConversationHeaderView.a.
 */
package com.calrozo.app.plp.ui.part.block;

import android.view.View;

import kotlin.jvm.functions.Function0;

import zendesk.ui.android.conversation.header.ConversationHeaderView;

// Shared lambda class; classId selects which callback is invoked.
public final class PLPFilterListClickListener implements View.OnClickListener {
    public final int classId;
    public final Function0 function;

    public PLPFilterListClickListener(int i, Function0 function) {
        this.classId = i;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                PLPFilterList.invokeOnClick(this.function, view);
                return;
            // No range check: ids such as 1 or -3 all take this branch.
            default:
                ConversationHeaderView.a(this.function, view);
                return;
        }
    }
}
