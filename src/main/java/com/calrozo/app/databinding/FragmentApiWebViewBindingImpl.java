/*
 * Concrete binding for fragment_api_web_view. One mapBindings pass over the FrameLayout root fills
 * four slots, and the constructor hands the spinner, web view and refresh layout to the parent in
 * argument order, not slot order. The layout has no variables, so the dirty flag is the only state
 * and executeBindings just clears it.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

@SuppressWarnings("unchecked")
public class FragmentApiWebViewBindingImpl extends FragmentApiWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this mapping: root 0, refresh layout 1, web view 2, spinner 3. The
        // constructor therefore reads them back as bindings[3], [2] and [1] to match the parent's
        // parameter order.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.mainWebview, 2);
        sViewsWithIds.put(R.id.loaderSpinner, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentApiWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentApiWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calrozo.app.core.ui.part.LoaderSpinner) bindings[3]
            , (com.calrozo.app.core.web.ApiWebView) bindings[2]
            , (com.calrozo.app.core.ui.part.SwipeRefreshLayout) bindings[1]
            );
        // The FrameLayout root has no public field, so it is kept here; its tag is cleared, and
        // setRootTag then records this binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag without touching any view, so hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
