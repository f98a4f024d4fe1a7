/*
 * Connects the contact-us layout's views to the typed fields declared in FragmentContactUsBinding.
 * The public constructor has ViewDataBinding.mapBindings walk the root and fill a 14-slot array,
 * with slot 0 holding the root ConstraintLayout and slots 1 to 13 holding the views listed in
 * sViewsWithIds. The private constructor then casts each slot and passes it to the superclass. The
 * layout declares no variables, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot that mapBindings fills for it; every slot number
        // must stay below the 14 passed to mapBindings, and slot 0 stays reserved for the root.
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
     * Starts at -1, which is nonzero, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent rootView, @NonNull View root) {
        this(rootView, root, ViewDataBinding.mapBindings(rootView, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent rootView, View root, Object[] bindings ) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why slot 7 (business_number) comes first; swapping two casts would put a view in the
        // wrong field or throw ClassCastException. The 0 means no observable local fields are
        // tracked, which matches onFieldChange always returning false.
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
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root view so later lookups on that view return it.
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
            // Accepts any id and stores nothing, always returning true, because the layout has no
            // variables to hold.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only clears the pending
        // flag set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
