/*
 * Loads the view model's url string into the WebView through MallFragmentViewModel.loadUrl and
 * runs the bindings of the included no-data and no-permission layouts. Four observed slots each
 * own a dirty bit: the model (0x1), its url field (0x2), the no-permission binding (0x4) and the
 * no-data binding (0x8), plus 0x10 for a full invalidation. Setters and change callbacks only set
 * bits. executeBindings consumes them, reloads the url when the model, the url field or a full
 * invalidation is involved, and then rebinds both included layouts.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class FragmentMallBindingImpl extends FragmentMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit inside view 1, the FrameLayout: no-data fills slot 3 and
        // no-permission fills slot 4. Slot 5 is found by id, and slot 2, the WebView, carries a
        // binding tag that the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_permission"},
            new int[] {3, 4},
            new int[] {R.layout.layout_no_data, R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, dispatched in onFieldChange: 0 is the model, 1 the url field, 2 the
        // no-permission binding and 3 the no-data binding.
        super(bindingComponent, root, 4
            , (com.coolindicator.sdk.CoolIndicator) bindings[5]
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[4]
            , (com.nordaria.guohuibao.databinding.LayoutNoDataBinding) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit survives. It lies inside mask 0x13, so the next pass
                // reloads the url, and both included bindings are invalidated as well.
                mDirtyFlags = 0x10L;
        }
        noDataLayout.invalidateAll();
        noPermissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (noPermissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.mall.MallFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.mall.MallFragmentViewModel ViewModel) {
        // Slot 0 watches the model. Bit 0x1 makes the next pass reread url and rerun loadUrl.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.mall.MallFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoPermissionLayout((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 3 :
                return onChangeNoDataLayout((com.nordaria.guohuibao.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.mall.MallFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Replacing the url value sets 0x2, which lies inside mask 0x13, so the WebView receives the
     * new url on the next pass.
     */
    private boolean onChangeViewModelUrl(ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoPermissionLayout(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding NoPermissionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.nordaria.guohuibao.databinding.LayoutNoDataBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelUrlGet = null;
        com.nordaria.guohuibao.mall.MallFragmentViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelUrl = null;

        // Copy and clear under the lock, so changes arriving during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x13 is 0x10 | 0x2 | 0x1. Example: a change from the no-data binding alone gives
        // 0x8, and 0x8 & 0x13 is 0, so loadUrl is skipped and only the included bindings below are
        // run.
        if ((dirtyFlags & 0x13L) != 0) {



                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                // Repeating the registration keeps slot 1 on the url field of the current model
                // after a model swap.
                updateRegistration(1, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // loadUrl is a static method on the model class that takes the WebView and the string.
            // A null model, field or value passes null here.
            com.nordaria.guohuibao.mall.MallFragmentViewModel.loadUrl(this.webView, viewModelUrlGet);
        }
        // Both included bindings are asked to execute on every pass, after this binding's own work
        // and whatever the dirty bits were.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(noPermissionLayout);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): noPermissionLayout
        flag 3 (0x8L): noDataLayout
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
