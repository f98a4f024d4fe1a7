/*
 * Long-click listener for one phone-number row. Id 0 calls onPhoneNumberLongClick, and any other
 * id calls onPhoneNumberSecondaryLongClick, with the fragment, the phone number fixed at
 * construction and the view. The handler's boolean is returned, which tells Android whether the
 * long click was consumed.
 */
package com.calrozo.app.contactus.ui;

import android.view.View;

import com.calrozo.app.contactus.ui.model.ViewContactUs;

public final class PhoneNumberLongClickListener implements View.OnLongClickListener {
    public final int id;
    public final ContactUsFragment fragment;
    public final ViewContactUs.ViewPhoneNumber phoneNumber;

    public PhoneNumberLongClickListener(ContactUsFragment contactUsFragment, ViewContactUs.ViewPhoneNumber viewPhoneNumber, int id) {
        this.id = id;
        fragment = contactUsFragment;
        phoneNumber = viewPhoneNumber;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (id) {
            case 0:
                return ContactUsFragment.onPhoneNumberLongClick(fragment, phoneNumber, view);
            default:
                return ContactUsFragment.onPhoneNumberSecondaryLongClick(fragment, phoneNumber, view);
        }
    }
}
