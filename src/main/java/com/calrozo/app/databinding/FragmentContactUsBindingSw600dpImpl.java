/*
 * Does the same wiring as FragmentContactUsBindingImpl for the Sw600dp variant of the contact-us
 * screen. mapBindings fills a 14-slot array from the root view, with slot 0 for the root
 * ConstraintLayout and slots 1 to 13 for the ids in sViewsWithIds. The private constructor casts
 * each slot into the fields of FragmentContactUsBinding. No variables or expressions exist, so the
 * lone dirty flag only signals whether a rebind has been requested and not yet run; it is read and
 * written under the instance lock.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class FragmentContactUsBindingSw600dpImpl extends FragmentContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here match the ones in FragmentContactUsBindingImpl, so both variants
        // fill the same superclass fields; any change to one slot must stay below the 14 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.loaderScrollView, 2);
        sViewsWithIds.put(R.id.schedule, 3);
        sViewsWithIds.put(R.id.button_send_mail, 4);
        sViewsWithIds.put(R.id.business_name, 5);
        sViewsWithIds.put(R.id.business_address, 6);
        sViewsWithIds.put(R.id.business_number, 7);
        sViewsWithIds.put(R.id.business_workhours, 8);
        sViewsWithIds.put(R.id.business_title, 9);
        sViewsWithIds.put(R.id.business_text, 10);
        sViewsWithIds.put(R.id.followUs, 11);
        sViewsWithIds.put(R.id.agencyInfo, 12);
        sViewsWithIds.put(R.id.loaderSpinner, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Nonzero from the start (-1), so a pending rebind is reported even before invalidateAll sets
     * the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentContactUsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent rootView, @NonNull View root) {
        this(rootView, root, ViewDataBinding.mapBindings(rootView, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingSw600dpImpl(androidx.databinding.DataBindingComponent rootView, View root, Object[] bindings ) {
        // The casts are listed in the superclass's parameter order, so slot 7 comes first and slot
        // 9 comes last. Because each cast checks the view's class, a view of another type under
        // one of these ids throws ClassCastException here.
        super(rootView, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.calrozo.app.contactus.ui.part.FollowUs) bindings[11]
            , (com.calrozo.app.core.ui.part.CTAButton) bindings[4]
            , (com.calrozo.app.core.ui.part.LoaderSpinner) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.calrozo.app.contactus.ui.part.Schedule) bindings[3]
            , (com.calrozo.app.core.ui.part.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // initialize components
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag attaches this binding to the root;
        // invalidateAll runs only after every field is set, which queues the first rebind.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id, since this binding exposes no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag to 0 is the whole rebind; after it runs, hasPendingBindings returns
        // false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
