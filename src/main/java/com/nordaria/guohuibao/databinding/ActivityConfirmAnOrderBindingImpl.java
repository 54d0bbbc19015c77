/*
 * Binds the order confirmation screen, which is a RelativeLayout root holding an ImageView bound
 * to the view model's imageUrl, an included toolbar, and twenty views found by id and passed to
 * the parent class. setViewModel registers the model in observer slot 0, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads viewModel.imageUrl and registers that field in
 * slot 2, so later changes to it set bit 0x4. It then passes the field's string to
 * ImageBindingAdapters.setImageUrl. The change handlers and executeBindings share mDirtyFlags
 * under the instance lock. The family bean is stored, but no binding reads it.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ActivityConfirmAnOrderBindingImpl extends ActivityConfirmAnOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 23 slots: 0 is the root, 1 is the bound ImageView, 2 is the toolbar include, and 3 to 22
        // are the views listed below. The count must equal the 23 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. Each is found by id at the slot given here and
        // passed to the parent constructor, and no value is ever written to it.
        sViewsWithIds.put(R.id.rl_address_cao, 3);
        sViewsWithIds.put(R.id.ll_address_cao, 4);
        sViewsWithIds.put(R.id.tv_cao_name, 5);
        sViewsWithIds.put(R.id.tv_cao_phone, 6);
        sViewsWithIds.put(R.id.tv_cao_address0, 7);
        sViewsWithIds.put(R.id.tv_cao_address1, 8);
        sViewsWithIds.put(R.id.tv_cao_title, 9);
        sViewsWithIds.put(R.id.tv_cao_price, 10);
        sViewsWithIds.put(R.id.rl_info_cao, 11);
        sViewsWithIds.put(R.id.ll_info_cao, 12);
        sViewsWithIds.put(R.id.tv_gene_name, 13);
        sViewsWithIds.put(R.id.tv_gene_phone, 14);
        sViewsWithIds.put(R.id.tv_gene_sex, 15);
        sViewsWithIds.put(R.id.tv_gene_nation, 16);
        sViewsWithIds.put(R.id.tv_gene_stature, 17);
        sViewsWithIds.put(R.id.tv_gene_weight, 18);
        sViewsWithIds.put(R.id.cao_hint, 19);
        sViewsWithIds.put(R.id.ll_cao, 20);
        sViewsWithIds.put(R.id.tv_total_price, 21);
        sViewsWithIds.put(R.id.tv_confirm_payment, 22);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityConfirmAnOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmAnOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is the view model, 1 is the toolbar and 2 is the imageUrl field.
        // The order of the casts below follows the parent constructor's parameters, not the slot
        // numbers.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ImageView is the only view with an expression, so it stays a private field here and
        // is not passed to the parent.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. It lies inside the 0x15 mask tested in executeBindings,
            // so an invalidate always reloads the image.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 goes to setViewModel and id 13 goes to setFamilyBean. Any other id
        // returns false, telling the caller the value was not taken.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.gene.ConfirmAnOrderViewModel) variable);
        } else if (13 == variableId) {
            setFamilyBean((com.nordaria.guohuibao.model.FamilyInfo.PkecUserFamilyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.gene.ConfirmAnOrderViewModel ViewModel) {
        // Registering before assigning moves the slot 0 observer from the old model to the new
        // one. A null model only removes the old observer.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that property 11 changed. The rebind request then
        // schedules executeBindings so the image follows the new model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setFamilyBean(@Nullable com.nordaria.guohuibao.model.FamilyInfo.PkecUserFamilyBean FamilyBean) {
        // Only stores the bean: no flag is set, no rebind is requested, and executeBindings never
        // reads it.
        this.familyBean = FamilyBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((com.nordaria.guohuibao.home.function.gene.ConfirmAnOrderViewModel) object, fieldId);
            }
            case 1: {
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            }
            case 2: {
                // Slot 2 holds the viewModel.imageUrl field registered in executeBindings, so
                // changes to that field reach this handler despite its name.
                return onChangeAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.nordaria.guohuibao.home.function.gene.ConfirmAnOrderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressField(androidx.databinding.ObservableField<java.lang.String> AddressFieldObservableField, int fieldId) {
        // Only fieldId 0 sets bit 0x4 and returns true. Other ids leave the flags unchanged and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        com.nordaria.guohuibao.home.function.gene.ConfirmAnOrderViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        // The mask 0x15 combines 0x1 (model), 0x4 (imageUrl) and 0x10 (invalidate). Example: after
        // setViewModel the flags are 0x1, and 0x1 & 0x15 = 0x1, so the image is read again. A
        // toolbar-only change gives 0x2 & 0x15 = 0, so this block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {


            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.imageUrl;
            }
            // This runs even when the field is null. Re-registering slot 2 detaches the observer
            // from the previous model's field, so changes to that stale field no longer mark this
            // binding dirty.
            updateRegistration(2, viewModelImageUrl);

            if (viewModelImageUrl != null) {
                // read viewModel.imageUrl.get()
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The adapter receives null when the model is null, the field is null, or the field's
            // get() returns null.
            com.nordaria.guohuibao.home.ImageBindingAdapters.setImageUrl(this.mboundView1, viewModelImageUrlGet);
        }
        // The toolbar's pending bindings run after this binding's own views are set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.imageUrl
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included toolbar shares this binding's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
