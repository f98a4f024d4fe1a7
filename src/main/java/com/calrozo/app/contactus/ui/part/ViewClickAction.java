/*
 * Click listener that picks one of three handlers by kind and passes four untyped arguments whose
 * meaning depends on kind. Kind 0 passes an activity, two strings and the dialog to
 * OpenCopyBottomSheetDialog.onCopyClick. Kind 1 passes a fragment, an i_2, a button and a frame
 * layout to VideoGalleryItemFragment's playback toggle. Any other kind treats the arguments as
 * adapter, player, group and item. Arguments of the wrong type fail with ClassCastException only
 * when the click happens.
 */
package com.calrozo.app.contactus.ui.part;

import J2.j_2;
import J2.k;

import Ja.i_2;

import N4.f_2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment;

import o2.E_2;
import o2.J_2;
import o2.K_2;

import v2.y_2;

import x3.e_2;
import x3.n_2;

public final class ViewClickAction implements View.OnClickListener {
    public final Object first;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object third;

    public ViewClickAction(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            OpenCopyBottomSheetDialog.onCopyClick((Activity) this.first, (String) this.second, (String) this.third, (OpenCopyBottomSheetDialog) this.fourth, view);
        } else {
            if (i != 1) {
                // Applies the chosen entry to the player's parameters, then dismisses the popup
                e_2 adapter = (e_2) this.first;
                E_2 basePlayer = (E_2) this.second;
                J_2 group = (J_2) this.third;
                n_2 item = (n_2) this.fourth;
                f_2 player = (f_2) basePlayer;
                // When player.v(29) is false nothing happens and the popup stays open.
                if (player.v(29)) {
                    y_2 playerImpl = (y_2) player;
                    k parameters = playerImpl.f0();
                    j_2 builder = new j_2(parameters);
                    K_2 entry = new K_2(group, N7.J_2.o(item.b));
                    J_2 entryGroup = entry.a;
                    builder.a(entryGroup.c);
                    builder.q.put(entryGroup, entry);
                    builder.f(item.a.b.c);
                    playerImpl.r0(new k(builder));
                    String label = item.c;
                    // The label is written to adapter.d.f.b[1] only when adapter.c is 0, but the
                    // popup is dismissed either way.
                    if (adapter.c == 0) {
                        adapter.d.f.b[1] = label;
                    }
                    adapter.b.k_2.dismiss();
                }
                return;
            }
            // Reached only for kind 1, because every other non-zero kind returns above.
            VideoGalleryItemFragment.togglePlaybackAndShowControls((VideoGalleryItemFragment) this.first, (i_2) this.second, (ImageButton) this.third, (FrameLayout) this.fourth, view);
        }
    }
}
