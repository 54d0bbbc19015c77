/*
 * Binds the store detail layout to a StoreDetailViewModel. The constructor maps the inflated views
 * into a slot array, and the view model plus four of its ObservableFields are watched under local
 * field ids. Each change handler only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads just the fields whose bits are
 * set, and pushes text, image URL, visibility and click listeners into the views before binding
 * the included toolbar. invalidateAll sets the bit that every mask in executeBindings includes,
 * which forces a full pass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;

public class ActivityStoreDetailBindingImpl extends ActivityStoreDetailBinding {

  /**
   * Describes the one included layout: the toolbar is included inside slot 0 (the root) and lands
   * in slot 12 of the 14-slot array that mapBindings fills.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {R.layout.toolbar});
    // Views found by resource id rather than by binding tag; the support text view goes to slot
    // 13, which the constructor passes as supportText.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_store_detail_support, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Bound views with no public field, kept for executeBindings: slot 0 is the root, slot 1 the
   * shop image, 2 the shop name, 4 the address, 6 the phone text, and 7 to 9 the intro texts.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  /**
   * One listener instance is cached and re-pointed at the current view model on each pass instead
   * of being recreated.
   */
  private com.nordaria.guohuibao.databinding.ActivityStoreDetailBindingImpl.DetailClickListener mViewModelOnClick9AndroidViewViewOnClickListener;

  /**
   * Builds the slot array from the root view with 14 slots, using the include and id tables above,
   * then delegates.
   */
  public ActivityStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 6 is the number of local field ids that onFieldChange handles (0 to 5); the casts pick
      // slots 10, 3, 5, 12, 13 and 11 for the public fields in constructor order.
      super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        // Views located by binding tags get their tag reset to null; supportText, found by id, is
        // left alone.
        this.emptyImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.callLayout.setTag(null);
        this.consultLayout.setTag(null);
        this.bottomView.setTag(null);
        // After the root is tagged with this binding, invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x40 alone is enough because
                // every mask in executeBindings includes it, and it also overwrites the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated too, so its own pass runs when executeBindingsOn(toolbar) is
        // reached.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or if the included toolbar has work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; anything else returns false, so the caller knows it was not
        // handled.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.inquiry.StoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.inquiry.StoreDetailViewModel ViewModel) {
        // Moves the observer at local id 0 to the new view model before storing it; with null, the
        // old registration is dropped.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new view model re-reads shop,
            // intro, loaded and phone and rewires the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id the changed observable was registered under: 0 view model, 1
        // phone, 2 intro, 3 loaded, 4 toolbar, 5 shop; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.inquiry.StoreDetailViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSupportInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIntro((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.StoreDetailInfo.IntroBean>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShop((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.ShopsListInfo.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.inquiry.StoreDetailViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the bit; any other property id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelSupportInfo, int fieldId) {
        // A change in the phone ObservableField sets 0x2; executeBindings then enters, among the
        // inner branches, only the 0x43 one and rewrites the text of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntro(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.StoreDetailInfo.IntroBean> ViewModelIntro, int fieldId) {
        // Intro changes set 0x4, which falls under the 0x45 masks that refresh the three intro
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBottomVisible, int fieldId) {
        // Loaded changes set 0x8, caught by the 0x49 masks that recompute bottomView visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // The toolbar bit 0x10 is in none of executeBindings' masks; it only keeps
        // hasPendingBindings true until the next pass, which ends with executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShop(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.ShopsListInfo.RowsBean> ViewModelShop, int fieldId) {
        // Shop changes set 0x20, matched by the 0x61 masks that refresh the empty image, shop
        // image, name and address.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMcDescription = null;
        java.lang.String viewModelShopAddress = null;
        int viewModelBottomVisibleBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.ShopsListInfo.RowsBean> viewModelShop = null;
        java.lang.String viewModelShopShopName = null;
        java.lang.String viewModelMcProducts = null;
        // The view model is read once into a local; every branch below tolerates it being null,
        // leaving its derived values null, false or 0.
        com.nordaria.guohuibao.home.inquiry.StoreDetailViewModel viewModel = this.viewModel;
        com.nordaria.guohuibao.model.ShopsListInfo.RowsBean viewModelShopJavaLangObjectNull = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.StoreDetailInfo.IntroBean> viewModelIntro = null;
        java.lang.String viewModelMcFeature = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBottomVisible = null;
        boolean viewModelShopJavaLangObjectNullBoolean = false;
        java.lang.Boolean viewModelBottomVisibleBoolean = null;
        java.lang.String viewModelSupportInfoJavaLangObjectNull = null;
        com.nordaria.guohuibao.model.StoreDetailInfo.IntroBean viewModelIntroJavaLangObjectNull = null;
        int viewModelShopJavaLangObjectNullBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSupportInfo = null;
        java.lang.String viewModelShopImgUrl = null;
        boolean viewModelBottomVisibleBoolean_1 = false;
        com.nordaria.guohuibao.databinding.ActivityStoreDetailBindingImpl.DetailClickListener viewModelOnClick9AndroidViewViewOnClickListener = null;

        // 0x6f is the union of the four read masks below (0x61, 0x45, 0x49, 0x43), so the reads
        // are skipped when only the toolbar bit 0x10 is set.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shop
                        viewModelShop = viewModel.shop;
                    }
                    // Shop is registered under local id 5 even when it is null, so replacing the
                    // field on the view model drops the old observer.
                    updateRegistration(5, viewModelShop);


                    if (viewModelShop != null) {
                        // read viewModel.shop.get()
                        viewModelShopJavaLangObjectNull = viewModelShop.get();
                    }


                    // A null view model and a null shop field both count as no shop.
                    viewModelShopJavaLangObjectNullBoolean = (viewModelShopJavaLangObjectNull) == (null);
                // The 0x100 (no shop) or 0x80 (shop present) bit is recorded in the local copy
                // only, since mDirtyFlags was already cleared.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShopJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // With no shop, the name and address stay null, which clears those texts, and
                    // a null URL is handed to the image adapter.
                    if (viewModelShopJavaLangObjectNull != null) {
                        // read viewModel.shop.get().shopName
                        viewModelShopShopName = viewModelShopJavaLangObjectNull.getShopName();
                        // read viewModel.shop.get().imgUrl
                        viewModelShopImgUrl = viewModelShopJavaLangObjectNull.getImgUrl();
                        // read viewModel.shop.get().shopAddress
                        viewModelShopAddress = viewModelShopJavaLangObjectNull.getShopAddress();
                    }

                    // The empty image is GONE while there is no shop and shows once one is set.
                    viewModelShopJavaLangObjectNullBooleanViewGONEViewVISIBLE = ((viewModelShopJavaLangObjectNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x45 covers invalidate all, intro and view model; a null intro leaves all three
            // intro strings null.
            if ((dirtyFlags & 0x45L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.intro
                        viewModelIntro = viewModel.intro;
                    }
                    updateRegistration(2, viewModelIntro);


                    if (viewModelIntro != null) {
                        // read viewModel.intro.get()
                        viewModelIntroJavaLangObjectNull = viewModelIntro.get();
                    }


                    if (viewModelIntroJavaLangObjectNull != null) {
                        // read viewModel.intro.get().mcDescription
                        viewModelMcDescription = viewModelIntroJavaLangObjectNull.getMcDescription();
                        // read viewModel.intro.get().mcProducts
                        viewModelMcProducts = viewModelIntroJavaLangObjectNull.getMcProducts();
                        // read viewModel.intro.get().mcFeature
                        viewModelMcFeature = viewModelIntroJavaLangObjectNull.getMcFeature();
                    }
            }
            // 0x49 = invalidate all + loaded (0x8) + viewModel.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelBottomVisible = viewModel.loaded;
                    }
                    // Registered under local id 3, so later set calls on loaded reach
                    // onChangeViewModelBottomVisible.
                    updateRegistration(3, viewModelBottomVisible);


                    if (viewModelBottomVisible != null) {
                        // read viewModel.loaded.get()
                        viewModelBottomVisibleBoolean = viewModelBottomVisible.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing loaded value shows
                    // bottomView and true hides it.
                    viewModelBottomVisibleBoolean_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomVisibleBoolean);
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewModelBottomVisibleBoolean_1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    if(viewModelBottomVisibleBoolean_1) {
                            viewModelBottomVisibleBooleanViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                    else {
                            viewModelBottomVisibleBooleanViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
            }
            // 0x43 = invalidate all + phone (0x2) + viewModel.
            if ((dirtyFlags & 0x43L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelSupportInfo = viewModel.phone;
                    }
                    // Phone is watched under local id 1, which onFieldChange routes to
                    // onChangeViewModelSupportInfo.
                    updateRegistration(1, viewModelSupportInfo);


                    if (viewModelSupportInfo != null) {
                        // read viewModel.phone.get()
                        viewModelSupportInfoJavaLangObjectNull = viewModelSupportInfo.get();
                    }
            }
        }
        // The listener depends only on the view model itself, so it is rebuilt only when bit 0x1
        // or 0x40 is set; with a null view model it stays null and both layouts lose their click
        // handler.
        if ((dirtyFlags & 0x41L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick9
                    viewModelOnClick9AndroidViewViewOnClickListener = ((mViewModelOnClick9AndroidViewViewOnClickListener == null) ? (mViewModelOnClick9AndroidViewViewOnClickListener = new com.nordaria.guohuibao.databinding.ActivityStoreDetailBindingImpl.DetailClickListener()) : mViewModelOnClick9AndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // Views are written only for the masks that fired; for example, with dirtyFlags 0x20 only
        // this block and the toolbar pass run.
        if ((dirtyFlags & 0x61L) != 0) {

            this.emptyImage.setVisibility(viewModelShopJavaLangObjectNullBooleanViewGONEViewVISIBLE);
            com.nordaria.guohuibao.home.ImageBindingAdapters.setImageUrl(this.mboundView1, viewModelShopImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelShopShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShopAddress);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMcDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMcProducts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMcFeature);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // callLayout and consultLayout share one listener; onClick9 receives the clicked view.
            this.callLayout.setOnClickListener(viewModelOnClick9AndroidViewViewOnClickListener);
            this.consultLayout.setOnClickListener(viewModelOnClick9AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSupportInfoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.bottomView.setVisibility(viewModelBottomVisibleBooleanViewGONEViewVISIBLE);
        }
        // The included toolbar binds last, after this binding's own views.
        executeBindingsOn(toolbar);
    }

    // Listener Stub Implementations
    public static class DetailClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.inquiry.StoreDetailViewModel value;
        /**
         * Returns null for a null view model so callers install no listener; otherwise it stores
         * the target and returns itself.
         */
        public DetailClickListener setValue(com.nordaria.guohuibao.home.inquiry.StoreDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Forwards every click to the stored view model's onClick9.
            this.value.onClick9(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.intro
        flag 3 (0x8L): viewModel.loaded
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel.shop
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.shop.get() != null
        flag 8 (0x100L): viewModel.shop.get() == null
        flag 9 (0x200L): viewModel.loaded.get() is false
        flag 10 (0x400L): viewModel.loaded.get() is true
    flag mapping end*/
}
