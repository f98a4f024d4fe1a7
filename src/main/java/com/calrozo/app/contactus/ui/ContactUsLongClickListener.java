/*
 * One long-click listener for two kinds of item. With id 0, owner is treated as a
 * ContactUsFragment and item as a ViewEmail. Any other id treats owner as a Function1 and item as
 * a ViewSocial. The chosen static handler's boolean is returned.
 */
package com.calrozo.app.contactus.ui;

import android.view.View;

import com.calrozo.app.contactus.ui.model.ViewContactUs;
import com.calrozo.app.contactus.ui.part.FollowUs;

import kotlin.jvm.functions.Function1;

public final class ContactUsLongClickListener implements View.OnLongClickListener {
    public final int id;
    public final Object owner;
    public final Object item;

    public ContactUsLongClickListener(int id, Object owner, Object item) {
        this.id = id;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (id) {
            case 0:
                return ContactUsFragment.onEmailLongClick((ContactUsFragment) owner, (ViewContactUs.ViewEmail) item, view);
            default:
                return FollowUs.onSocialLongClick((Function1) owner, (ViewContactUs.ViewSocial) item, view);
        }
    }
}
