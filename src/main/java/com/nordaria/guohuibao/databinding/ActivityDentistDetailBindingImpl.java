/*
 * Fills in the dentist detail binding. It maps the view tree, observes the view model and its
 * shop, loadFailed and intro fields, and pushes their values into texts, an image, two
 * visibilities and two click listeners. Each source owns one dirty bit: setViewModel sets the
 * model bit, and onFieldChange sets a field's bit when that field fires. executeBindings then
 * takes the bits and updates only the views whose mask matches. The constructor calls
 * invalidateAll, so the first pass reads everything, and the toolbar child is invalidated and
 * executed together with this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.home.ImageBindingAdapters;

import com.nordaria.guohuibao.R;

public class ActivityDentistDetailBindingImpl extends ActivityDentistDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The twelve slots match mapBindings. The root at index 0 includes the toolbar layout,
        // which lands in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {R.layout.toolbar});
        // Null because no view here is located by its id alone. mapBindings finds every slot
        // through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views are held privately because only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView tvDescription;
    @NonNull
    private final android.widget.TextView tvProducts;
    @NonNull
    private final android.widget.TextView tvFeature;
    @NonNull
    private final android.widget.TextView tvShopName;
    @NonNull
    private final android.widget.RelativeLayout rlFeatures;
    // click listener, reused across rebinds
    private DentistDetailClickListener mViewModelDentistDetailClickListener;

    public ActivityDentistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDentistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are unpacked out of layout order: 10 is ivCall, 3 ivBack, 1 ivBigImage, 11 the
        // toolbar, 8 tvBook and 2 tvShopAddress. The 5 is the number of observation slots that
        // onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCall.setTag(null);
        this.ivBack.setTag(null);
        this.ivBigImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[4];
        this.tvDescription.setTag(null);
        this.tvProducts = (android.widget.TextView) bindings[5];
        this.tvProducts.setTag(null);
        this.tvFeature = (android.widget.TextView) bindings[6];
        this.tvFeature.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[7];
        this.tvShopName.setTag(null);
        this.rlFeatures = (android.widget.RelativeLayout) bindings[9];
        this.rlFeatures.setTag(null);
        this.tvBook.setTag(null);
        this.tvShopAddress.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass reads every expression even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask that executeBindings tests, namely 0x2f, 0x25,
                // 0x23, 0x29 and 0x21.
                mDirtyFlags = 0x20L;
        }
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
        // The toolbar child's pending work counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also reports is accepted. Any other id returns false.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.dentist.DentistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.dentist.DentistDetailViewModel ViewModel) {
        // Moves observation slot 0 to the new model before the field changes, so the old model
        // stops triggering rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the model and its shop, loadFailed and intro fields, and slot 4 is the
        // toolbar child. Each handler sets that source's bit from the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.function.dentist.DentistDetailViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShop((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.ShopsListInfo.RowsBean>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIntro((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.StoreDetailInfo.IntroBean>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.function.dentist.DentistDetailViewModel ViewModel, int fieldId) {
        // Only fieldId 0, meaning that all properties changed, sets a bit. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShop(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.ShopsListInfo.RowsBean> ViewModelShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntro(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.StoreDetailInfo.IntroBean> ViewModelIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the lock, so changes made during this pass schedule a
        // new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntroMcProducts = null;
        java.lang.String viewModelShopShopName = null;
        boolean viewModelFlagGet = false;
        com.nordaria.guohuibao.model.ShopsListInfo.RowsBean viewModelShop = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlag = null;
        int viewModelFlagViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIntroMcFeature = null;
        com.nordaria.guohuibao.model.StoreDetailInfo.IntroBean viewModelIntro = null;
        java.lang.String viewModelIntroMcDescription = null;
        com.nordaria.guohuibao.home.function.dentist.DentistDetailViewModel viewModel = mViewModel;
        DentistDetailClickListener viewModelDentistDetailClickListener = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.ShopsListInfo.RowsBean> viewModelShop1 = null;
        int viewModelIntroNullViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.StoreDetailInfo.IntroBean> viewModelIntro1 = null;
        java.lang.String viewModelShopMcBigImg = null;
        java.lang.String viewModelShopShopAddress = null;

        // 0x2f joins the model, shop, loadFailed, intro and full-rebind bits. A toolbar-only
        // change (0x10) reads nothing from the model.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: if loadFailed alone fires, it sets 0x4, which passes only the 0x25 test, so
            // only ivCall's visibility is recomputed.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadFailed
                        viewModelFlag = viewModel.loadFailed;
                    }
                    // The registration runs even when the field is null, so a model swap stops
                    // observing the previous model's loadFailed.
                    updateRegistration(2, viewModelFlag);


                    // safeUnbox turns a null Boolean into false, so an unset loadFailed leaves
                    // ivCall GONE.
                    if (viewModelFlag != null) {
                        // read viewModel.loadFailed.get()
                        viewModelFlagGet = safeUnbox(viewModelFlag.get());
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelFlagGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelFlagGet ? View.VISIBLE : View.GONE
                    viewModelFlagViewVISIBLEViewGONE = ((viewModelFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The shop field drives three views at once. If shop.get() is null, all three receive
            // null, which clears both texts and passes a null URL to the image adapter.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shop
                        viewModelShop1 = viewModel.shop;
                    }
                    updateRegistration(1, viewModelShop1);


                    if (viewModelShop1 != null) {
                        // read viewModel.shop.get()
                        viewModelShop = viewModelShop1.get();
                    }


                    if (viewModelShop != null) {
                        // read viewModel.shop.get().shopName
                        viewModelShopShopName = viewModelShop.getShopName();
                        // read viewModel.shop.get().mcBigImg
                        viewModelShopMcBigImg = viewModelShop.getMcBigImg();
                        // read viewModel.shop.get().shopAddress
                        viewModelShopShopAddress = viewModelShop.getShopAddress();
                    }
            }
            // Example: if intro changes from null to a bean, it sets 0x8. viewModelIntroNull
            // becomes false, the three texts take the bean's strings, and rlFeatures switches from
            // VISIBLE to GONE.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.intro
                        viewModelIntro1 = viewModel.intro;
                    }
                    updateRegistration(3, viewModelIntro1);


                    if (viewModelIntro1 != null) {
                        // read viewModel.intro.get()
                        viewModelIntro = viewModelIntro1.get();
                    }


                    // With a null bean the three strings stay null, so the texts are cleared
                    // rather than left showing the previous intro.
                    if (viewModelIntro != null) {
                        // read viewModel.intro.get().mcProducts
                        viewModelIntroMcProducts = viewModelIntro.getMcProducts();
                        // read viewModel.intro.get().mcFeature
                        viewModelIntroMcFeature = viewModelIntro.getMcFeature();
                        // read viewModel.intro.get().mcDescription
                        viewModelIntroMcDescription = viewModelIntro.getMcDescription();
                    }


                // read viewModel.intro.get() == null
                boolean viewModelIntroNull = (viewModelIntro) == (null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelIntroNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.intro.get() == null ? View.VISIBLE : View.GONE
                    viewModelIntroNullViewVISIBLEViewGONE = ((viewModelIntroNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // A single listener instance is created lazily and reused, and setValue
                        // points it at the current model.
                        if (mViewModelDentistDetailClickListener == null) {
                            mViewModelDentistDetailClickListener = new DentistDetailClickListener();
                        }
                        // This stays null when viewModel is null, which removes the listeners from
                        // ivBack and tvBook below.
                        viewModelDentistDetailClickListener = mViewModelDentistDetailClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The value comes from loadFailed: VISIBLE when it is true, GONE when it is false or
            // null.
            this.ivCall.setVisibility(viewModelFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Both views share the one listener, so either tap calls the same model method.
            this.ivBack.setOnClickListener(viewModelDentistDetailClickListener);
            this.tvBook.setOnClickListener(viewModelDentistDetailClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Image loading is delegated to ImageBindingAdapters.setImageUrl with the shop's
            // mcBigImg string.
            ImageBindingAdapters.setImageUrl(this.ivBigImage, viewModelShopMcBigImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, viewModelShopShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, viewModelShopShopAddress);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelIntroMcDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProducts, viewModelIntroMcProducts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature, viewModelIntroMcFeature);
            // The visibility comes from the null check on the intro bean computed above, not from
            // the text values.
            this.rlFeatures.setVisibility(viewModelIntroNullViewVISIBLEViewGONE);
        }
        // The toolbar child runs last and applies only its own dirty bits.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.shop
        flag 2 (0x4L): viewModel.loadFailed
        flag 3 (0x8L): viewModel.intro
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): viewModel.intro.get() != null
        flag 7 (0x80L): viewModel.intro.get() == null
        flag 8 (0x100L): viewModel.loadFailed.get() is false
        flag 9 (0x200L): viewModel.loadFailed.get() is true
    flag mapping end*/
    public static class DentistDetailClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.function.dentist.DentistDetailViewModel value;

        @Override
        public void onClick(View arg0) {
            // The field holds the model from the last setValue, and the listener is only attached
            // when that model was non-null.
            this.value.callStore(arg0);
        }
        public DentistDetailClickListener setValue(com.nordaria.guohuibao.home.function.dentist.DentistDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
    }
}
