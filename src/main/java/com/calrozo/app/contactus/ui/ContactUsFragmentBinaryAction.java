/*
 * Adapts a ContactUsFragment to a two-argument function. The first argument is cast to l and the
 * second to String, and both go to one of four static fragment handlers picked by id.
 */
package com.calrozo.app.contactus.ui;

import com.google.android.material.bottomsheet.l;

import kotlin.jvm.functions.Function2;

public final class ContactUsFragmentBinaryAction implements Function2 {
    public final int id;
    public final ContactUsFragment fragment;

    public ContactUsFragmentBinaryAction(ContactUsFragment contactUsFragment, int id) {
        this.id = id;
        fragment = contactUsFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int id = this.id;
        l sheet = (l) first;
        String text = (String) second;
        // Ids 0 to 2 pick the first three handlers, and any other id, e.g. 3 or -1, goes to the
        // fourth. The casts run before the switch, so a wrong argument type fails on every branch.
        switch (id) {
            case 0:
                return ContactUsFragment.onSheetFirstOption(fragment, sheet, text);
            case 1:
                return ContactUsFragment.onSheetSecondOption(fragment, sheet, text);
            case 2:
                return ContactUsFragment.onSheetThirdOption(fragment, sheet, text);
            default:
                return ContactUsFragment.onSheetFourthOption(fragment, sheet, text);
        }
    }
}
