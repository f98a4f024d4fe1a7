/*
 * Binding class for the contact-us schedule layout under the sw600dp resource qualifier, which
 * applies when the screen's smallest width is at least 600dp. Its constructor maps the inflated
 * tree into eleven slots through sViewsWithIds and passes slots 1 to 10 to the parent in slot
 * order, keeping the root LinearLayout from slot 0. With no variables or observed fields,
 * mDirtyFlags is the only state, and every access to it is guarded by the instance lock.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Counterpart of ContactUsScheduleBindingImpl for the sw600dp layout, which keeps the same ids and view types.
 */
public class ContactUsScheduleBindingSw600dpImpl extends ContactUsScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id keeps the same slot as in the default layout's binding, so both classes hand the
        // parent the same views in the same order.
        sViewsWithIds.put(R.id.currentTime, 1);
        sViewsWithIds.put(R.id.currentTimeLabel, 2);
        sViewsWithIds.put(R.id.layoutCurrentTime, 3);
        sViewsWithIds.put(R.id.liveChatStatus, 4);
        sViewsWithIds.put(R.id.liveChatStatusLabel, 5);
        sViewsWithIds.put(R.id.liveChatStatusLayout, 6);
        sViewsWithIds.put(R.id.phoneLinesStatus, 7);
        sViewsWithIds.put(R.id.phoneLinesStatusLabel, 8);
        sViewsWithIds.put(R.id.phoneLinesStatusLayout, 9);
        sViewsWithIds.put(R.id.scheduleInfoLayout, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactUsScheduleBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactUsScheduleBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a TextClock, and slots 3, 6, 9 and 10 must hold LinearLayouts. Any
        // other view type at those ids fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.calrozo.app.core.ui.part.TextClock) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is a long, whose reads Java does not make atomic, so it is tested under the
            // lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to store, so true is returned for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Its initializer runs before the constructor body, so the constructor's invalidateAll sets it
     * from -1 to 1 before construction finishes.
     */
    private  long mDirtyFlags = -1L;
}
