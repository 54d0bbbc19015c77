/*
 * Concrete binding for the image upload screen. It maps the layout into nine slots, with a nested
 * ToolbarBinding at slot 2, and binds one behavior: an ImageUploadClickListener on uploadButton
 * that forwards to the view model's onUploadClick. Dirty bits follow the flag mapping at the end
 * of the class, and changes from the view model or the toolbar set a bit and request a rebind.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are mirrored onto the nested toolbar,
 * and executeBindings runs the toolbar's bindings after applying its own.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.fastrecord.ImageUploadViewModel;

public class ActivityImageUploadBindingImpl extends ActivityImageUploadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The layout at slot 0 holds one include, tagged toolbar, that inflates R.layout.toolbar
        // and whose binding fills slot 2. The 9 is the slot count, matching mapBindings below.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_image_upload, 3);
        sViewsWithIds.put(R.id.pb_image_upload, 4);
        sViewsWithIds.put(R.id.tv_user_value, 5);
        sViewsWithIds.put(R.id.tv_fixation_txt, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.rv_father, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout0;
    private ImageUploadClickListener clickListener;

    public ActivityImageUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityImageUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: the view model (0) and the toolbar binding (1). Slot 2 already
        // holds a ToolbarBinding, not a View.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.uploadButton.setTag(null);
        this.rootLayout0 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass sets the upload listener and binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidation is passed down so the toolbar also rebinds fully; its own state is not
        // covered by this binding's 0x4 bit.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here too, so the answer covers the whole
        // screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the viewModel variable; other ids return false.
        if (11 == variableId) {
            setViewModel((ImageUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageUploadViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its bindings observe the same owner as this
        // one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ImageUploadViewModel) object, fieldId);
            case 1 :
                // Local field 1 is the toolbar binding; its notifications set bit 0x2, which keeps
                // hasPendingBindings true until the next pass.
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ImageUploadViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so changes during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelKtOnUploadClickAndroidViewViewAndroidViewOnClickListener = null;
        com.nordaria.guohuibao.insure.fastrecord.ImageUploadViewModel viewModel = this.viewModel;

        // 0x5 is the view-model bit plus the invalidation bit. For example, setViewModel sets 0x1,
        // and 0x1 & 0x5 is nonzero, so the listener is rebuilt for the new model.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read (viewModel::onUploadClick).()
                    viewModelKtOnUploadClickAndroidViewViewAndroidViewOnClickListener = (clickListener == null ? (clickListener = new ImageUploadClickListener()) : clickListener).setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model leaves the listener null, which removes any earlier click handler.
            this.uploadButton.setOnClickListener(viewModelKtOnUploadClickAndroidViewViewAndroidViewOnClickListener);
        }
        // Runs after this binding's own views, so the nested toolbar is brought up to date in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ImageUploadClickListener implements android.view.View.OnClickListener{
        private ImageUploadViewModel value;
        public ImageUploadClickListener setViewModel(ImageUploadViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is handed out that would throw on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onUploadClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
