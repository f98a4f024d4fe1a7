/*
 * Holds typed references to the placeholder item's root ConstraintLayout and four plain child
 * Views, using view binding with no data variables. inflate builds the layout detached, optionally
 * adds it to the parent, then passes the root to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when all four are found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.calrozo.app.databinding;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrozo.app.R;

public final class PlpItemPlaceholderBinding implements ViewBinding {
    @NonNull
    public final View imageProduct2;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    private final ConstraintLayout rootView;

    public static PlpItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    public static PlpItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.plp_item_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private PlpItemPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View imageProduct2, @NonNull View view5, @NonNull View view6, @NonNull View view7) {
        this.rootView = rootView;
        this.imageProduct2 = imageProduct2;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    @NonNull
    public static PlpItemPlaceholderBinding bind(@NonNull View root) {
        String missingId;
        // id is updated before each lookup, so after a failed lookup it names the view that was
        // missing; for example if view6 is absent, the message ends with view6's resource name.
        int id = R.id.imageProduct2;
        View imageProduct2 = ViewBindings.findChildViewById(root, R.id.imageProduct2);
        if (imageProduct2 != null) {
            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(root, R.id.view5);
            if (view5 != null) {
                id = R.id.view6;
                View view6 = ViewBindings.findChildViewById(root, R.id.view6);
                if (view6 != null) {
                    id = R.id.view7;
                    View view7 = ViewBindings.findChildViewById(root, R.id.view7);
                    if (view7 != null) {
                        // root must be a ConstraintLayout, or this cast throws ClassCastException.
                        return new PlpItemPlaceholderBinding((ConstraintLayout) root, imageProduct2, view5, view6, view7);
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; the later views are not searched.
        missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
