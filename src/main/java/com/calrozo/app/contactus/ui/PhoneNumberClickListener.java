/*
 * Click listener for one phone-number row. Id 0 sends clicks to onPhoneNumberClick, and any other
 * id sends them to onPhoneNumberSecondaryClick. Each handler receives the fragment, the phone
 * number fixed at construction and the clicked view.
 */
package com.calrozo.app.contactus.ui;

import android.view.View;

import com.calrozo.app.contactus.ui.model.ViewContactUs;

public final class PhoneNumberClickListener implements View.OnClickListener {
    public final int id;
    public final ContactUsFragment fragment;
    public final ViewContactUs.ViewPhoneNumber phoneNumber;

    public PhoneNumberClickListener(ContactUsFragment contactUsFragment, ViewContactUs.ViewPhoneNumber viewPhoneNumber, int id) {
        this.id = id;
        fragment = contactUsFragment;
        phoneNumber = viewPhoneNumber;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                ContactUsFragment.onPhoneNumberClick(fragment, phoneNumber, view);
                return;
            default:
                ContactUsFragment.onPhoneNumberSecondaryClick(fragment, phoneNumber, view);
                return;
        }
    }
}
