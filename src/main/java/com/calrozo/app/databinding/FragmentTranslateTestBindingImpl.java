/*
 * Connects the fragment_translate_test view tree to FragmentTranslateTestBinding. mapBindings
 * fills a 4-slot array: slot 0 holds the root LinearLayout, and slots 1 to 3 hold the buttons
 * found by their ids. The private constructor casts the three buttons into the superclass fields
 * and keeps the root privately. The layout has no variables, so the dirty flag only records
 * whether a rebind is pending.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class FragmentTranslateTestBindingImpl extends FragmentTranslateTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 here must match the cast positions in the private constructor, and all must
        // stay below the 4 passed to mapBindings.
        sViewsWithIds.put(R.id.open_deprecation_popup_force, 1);
        sViewsWithIds.put(R.id.open_deprecation_popup_hide, 2);
        sViewsWithIds.put(R.id.show_something_went_wrong_toast, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentTranslateTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent rootView, @NonNull View root) {
        // Four slots: the root plus the three mapped buttons.
        this(rootView, root, ViewDataBinding.mapBindings(rootView, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTranslateTestBindingImpl(androidx.databinding.DataBindingComponent rootView, View root, Object[] bindings ) {
        // Slot order and superclass parameter order match here: 1 is force, 2 is hide and 3 is the
        // toast button.
        super(rootView, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // initialize components
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it; invalidateAll
        // comes last, so the first rebind is only queued once every field is set.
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
            // Nothing is stored, and true is returned for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect of a rebind is setting the flag back to 0.
            mDirtyFlags = 0;
        }
    }
}
