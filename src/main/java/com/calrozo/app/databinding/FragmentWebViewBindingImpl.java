/*
 * Connects the fragment_web_view view tree to FragmentWebViewBinding. mapBindings fills a 7-slot
 * array, with the root FrameLayout in slot 0 and slots 1 to 6 for the ids in sViewsWithIds. The
 * private constructor then casts those six slots into the superclass fields, reordered to match
 * its parameters. The layout has no variables, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must stay below the 7 passed to mapBindings, and each must match the cast
        // position in the private constructor.
        sViewsWithIds.put(R.id.webview_container, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.main_webview, 3);
        sViewsWithIds.put(R.id.loaderSpinner, 4);
        sViewsWithIds.put(R.id.bg_load, 5);
        sViewsWithIds.put(R.id.progress_bar_reload, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent rootView, @NonNull View root) {
        // Seven slots: the root and the six id-mapped views.
        this(rootView, root, ViewDataBinding.mapBindings(rootView, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent rootView, View root, Object[] bindings ) {
        // The casts follow the superclass parameter order, not slot order: bg_load from slot 5
        // comes first and webview_container from slot 1 comes last. Mixing up two slots would
        // either store the wrong view or throw ClassCastException.
        super(rootView, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.calrozo.app.core.ui.part.LoaderSpinner) bindings[4]
            , (com.calrozo.app.core.web.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (com.calrozo.app.core.ui.part.SwipeRefreshLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // initialize components
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on it; invalidateAll runs
        // after all fields are set.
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
            // Returns true for every id without storing anything, since there are no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, which makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
