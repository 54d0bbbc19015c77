/*
 * Binds the home screen's layout to a HomeViewModel. Four Boolean observables drive header and bar
 * visibility, a URL observable drives the logo image, and a String observable drives the city
 * label; clicks on eight views go to the view model's onBottomTabClick. Each observable is
 * registered as a local field (1 to 6; the view model itself is 0), and its change sets one bit in
 * mDirtyFlags: 0x1 view model, 0x2 isMallSelected, 0x4 isMineSelected, 0x8 logoUrl, 0x10
 * isHomeSelected, 0x20 isInsuranceSelected, 0x40 cityName, 0x80 full invalidation. executeBindings
 * takes those bits, recomputes only the groups whose mask they hit, then applies the results to
 * the views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.HomeViewModel;
import com.nordaria.guohuibao.home.ImageBindingAdapters;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression go to slots 15 to 29. Slots 0 to 14 hold the root,
        // the bound views and the other layouts, for 30 slots in all.
        sViewsWithIds.put(R.id.rl_home_toolbar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.ll_badge, 18);
        sViewsWithIds.put(R.id.my_bell, 19);
        sViewsWithIds.put(R.id.fl, 20);
        sViewsWithIds.put(R.id.ll_modul, 21);
        sViewsWithIds.put(R.id.iv_home, 22);
        sViewsWithIds.put(R.id.tv_home, 23);
        sViewsWithIds.put(R.id.iv_insurance, 24);
        sViewsWithIds.put(R.id.tv_insurance, 25);
        sViewsWithIds.put(R.id.iv_mall, 26);
        sViewsWithIds.put(R.id.tv_mall, 27);
        sViewsWithIds.put(R.id.iv_mine, 28);
        sViewsWithIds.put(R.id.tv_mine, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final android.widget.RelativeLayout toolbarLayout;
    /**
     * Created on the first bind with a non-null view model and then reused, so a rebind only
     * re-points its target.
     */
    private HomeClickListener clickListener;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidation bit. Every mask executeBindings tests (0x83, 0x85,
                // 0x89, 0x91, 0xa1, 0x81, 0xc1) contains it, so this one bit forces every group to
                // recompute.
                mDirtyFlags = 0x80L;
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
        // Id 11 is the viewModel variable; other ids are refused with false.
        if (11 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Registers field 0 so the new model's notifications arrive through onFieldChange. Only
        // bit 0x1 is set, but every group's mask contains it, so the next pass re-reads and
        // re-registers all six observables from the new model.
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
        // Local field ids follow the updateRegistration calls in executeBindings: 1
        // isMallSelected, 2 isMineSelected, 3 logoUrl, 4 isHomeSelected, 5 isInsuranceSelected, 6
        // cityName. Returning true tells the base class this binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((HomeViewModel) object, fieldId);
            case 1 :
                return onFlagTwoChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFlagFourChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTextFlagEightChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFlagSixteenChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFlagThirtyTwoChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onTextFlagSixtyFourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(HomeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (field id 0) mark the view model dirty; no binding
            // reads a single property of it, so other ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFlagTwoChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagTwo, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports a set() with field id 0. That sets 0x2, which only the
            // 0x83 mall group tests, so a mall toggle does not re-read the other observables.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFlagFourChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagFour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets 0x4, which only the 0x85 mine group tests.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextFlagEightChanged(androidx.databinding.ObservableField<java.lang.String> TextFlagEight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets 0x8, which only the 0x89 logo group tests.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFlagSixteenChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagSixteen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets 0x10, which only the 0x91 home group tests.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFlagThirtyTwoChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagThirtyTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets 0x20, which only the 0xa1 insurance group tests.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextFlagSixtyFourChanged(androidx.databinding.ObservableField<java.lang.String> TextFlagSixtyFour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets 0x40, which only the 0xc1 city group tests.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 7 local fields: the view model plus six observables. Each cast must match the
        // slot mapBindings filled, or construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags of the bound views once they are mapped. The three root-level layouts
        // that the parent class does not expose are kept as private fields below.
        this.actionFrame.setTag(null);
        this.logoImage.setTag(null);
        this.actionImage.setTag(null);
        this.actionLayout.setTag(null);
        this.entryLayout.setTag(null);
        this.optionLayout.setTag(null);
        this.mineHeaderLayout.setTag(null);
        this.mallHeaderLayout.setTag(null);
        this.homeActionLayout.setTag(null);
        this.mallActionLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.toolbarLayout = (android.widget.RelativeLayout) bindings[6];
        this.toolbarLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.cityNameText.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass applies every binding, even with no view model set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so notifications that arrive mid-pass
            // set bits for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelKtOnBottomTabClickAndroidViewViewAndroidViewOnClickListener = null;
        java.lang.Boolean viewModelIsHomeObjectTrue = null;
        java.lang.String viewModelCityNameTextGet = null;
        java.lang.Boolean viewModelIsMallObjectTrue = null;
        java.lang.Boolean viewModelIsMineObjectTrue = null;
        boolean viewModelIsMine = false;
        com.nordaria.guohuibao.home.HomeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMallValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityNameText = null;
        boolean viewModelIsHome = false;
        java.lang.String viewModelLogoUrlValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogoUrlValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInsuranceValue = null;
        java.lang.Boolean viewModelIsInsuranceObjectTrue = null;
        boolean viewModelIsInsurance = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMineValue = null;
        int viewModelIsMineViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHomeValue = null;
        int viewModelIsHomeViewVISIBLEViewGONE = 0;
        int viewModelIsInsuranceViewVISIBLEViewGONE = 0;
        boolean viewModelIsMall = false;
        int viewModelIsMallViewVISIBLEViewGONE = 0;

        // 0xff covers all eight source bits; if none is set there is nothing to recompute.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mall group, run when the view model, isMallSelected or invalidation changed. For
            // example, a mall toggle sets 0x2: 0x2 & 0x83 = 0x2, so this block runs, while 0x2 &
            // 0x85 = 0 skips the mine group.
            if ((dirtyFlags & 0x83L) != 0) {

                    if ((dirtyFlags & 0x83L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isMall
                            viewModelIsMallValue = viewModel.isMallSelected;
                        }
                        // Called even when the value is null, so local field 1 follows the current
                        // model's field; a later set() on it arrives in onFieldChange as local
                        // field 1.
                        updateRegistration(1, viewModelIsMallValue);


                        if (viewModelIsMallValue != null) {
                            // read viewModel.isMall.get()
                            viewModelIsMallObjectTrue = viewModelIsMallValue.get();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing model or an
                        // unset field makes the mall header GONE.
                        viewModelIsMall = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMallObjectTrue);
                        if((dirtyFlags & 0x83L) != 0) {
                            if(viewModelIsMall) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                            // read viewModel.isMall.get() ? View.VISIBLE : View.GONE
                            viewModelIsMallViewVISIBLEViewGONE = ((viewModelIsMall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Mine group, following the same steps as the mall group for isMineSelected (local
            // field 2, bit 0x4) and ending in mineHeaderLayout's visibility.
            if ((dirtyFlags & 0x85L) != 0) {

                    if ((dirtyFlags & 0x85L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isMine
                            viewModelIsMineValue = viewModel.isMineSelected;
                        }
                        updateRegistration(2, viewModelIsMineValue);


                        if (viewModelIsMineValue != null) {
                            // read viewModel.isMine.get()
                            viewModelIsMineObjectTrue = viewModelIsMineValue.get();
                        }


                        viewModelIsMine = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMineObjectTrue);
                        if((dirtyFlags & 0x85L) != 0) {
                            if(viewModelIsMine) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                            // read viewModel.isMine.get() ? View.VISIBLE : View.GONE
                            viewModelIsMineViewVISIBLEViewGONE = ((viewModelIsMine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Logo group, which reads logoUrl as local field 3; a null model or value passes null
            // on to setImageUrl.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoUrl
                        viewModelLogoUrlValue = viewModel.logoUrl;
                    }
                    updateRegistration(3, viewModelLogoUrlValue);


                    if (viewModelLogoUrlValue != null) {
                        // read viewModel.logoUrl.get()
                        viewModelLogoUrlValueGet = viewModelLogoUrlValue.get();
                    }
            }
            // Home group, where isHomeSelected (local field 4, bit 0x10) decides bottomLayout's
            // visibility.
            if ((dirtyFlags & 0x91L) != 0) {

                    if ((dirtyFlags & 0x91L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHome
                            viewModelIsHomeValue = viewModel.isHomeSelected;
                        }
                        updateRegistration(4, viewModelIsHomeValue);


                        if (viewModelIsHomeValue != null) {
                            // read viewModel.isHome.get()
                            viewModelIsHomeObjectTrue = viewModelIsHomeValue.get();
                        }


                        viewModelIsHome = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHomeObjectTrue);
                        if((dirtyFlags & 0x91L) != 0) {
                            if(viewModelIsHome) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                            // read viewModel.isHome.get() ? View.VISIBLE : View.GONE
                            viewModelIsHomeViewVISIBLEViewGONE = ((viewModelIsHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Insurance group, where isInsuranceSelected (local field 5, bit 0x20) decides
            // toolbarLayout's visibility.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if ((dirtyFlags & 0xa1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isInsurance
                            viewModelIsInsuranceValue = viewModel.isInsuranceSelected;
                        }
                        updateRegistration(5, viewModelIsInsuranceValue);


                        if (viewModelIsInsuranceValue != null) {
                            // read viewModel.isInsurance.get()
                            viewModelIsInsuranceObjectTrue = viewModelIsInsuranceValue.get();
                        }


                        viewModelIsInsurance = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInsuranceObjectTrue);
                        if((dirtyFlags & 0xa1L) != 0) {
                            if(viewModelIsInsurance) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                            // read viewModel.isInsurance.get() ? View.VISIBLE : View.GONE
                            viewModelIsInsuranceViewVISIBLEViewGONE = ((viewModelIsInsurance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0x81 is only the view model or invalidation. The listener depends on no observable,
            // so field changes never rebuild it.
            if ((dirtyFlags & 0x81L) != 0) {

                    // With a null view model the listener stays null, and the click handlers below
                    // are cleared.
                    if (viewModel != null) {
                        // read viewModel::onBottomTabClick
                        viewModelKtOnBottomTabClickAndroidViewViewAndroidViewOnClickListener = ((HomeClickListener) (clickListener == null ? (clickListener = new HomeClickListener()) : clickListener)).setViewModel(viewModel);
                    }
            }
            // City group, where cityName is local field 6 (bit 0x40); its String goes to the text
            // adapter even when null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityName
                        viewModelCityNameText = viewModel.cityName;
                    }
                    updateRegistration(6, viewModelCityNameText);


                    if (viewModelCityNameText != null) {
                        // read viewModel.cityName.get()
                        viewModelCityNameTextGet = viewModelCityNameText.get();
                    }
            }
        }
        // Views are updated only after every value is computed. Each update reuses its group's
        // mask, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mallHeaderLayout.setVisibility(viewModelIsMallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mineHeaderLayout.setVisibility(viewModelIsMineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Loading is left to the app's adapter, and so is how a null URL is handled.
            ImageBindingAdapters.setImageUrl(this.logoImage, viewModelLogoUrlValueGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.toolbarLayout.setVisibility(viewModelIsInsuranceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.bottomLayout.setVisibility(viewModelIsHomeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // All eight views share one listener, and onBottomTabClick receives the clicked view
            // as its argument.
            this.actionFrame.setOnClickListener(viewModelKtOnBottomTabClickAndroidViewViewAndroidViewOnClickListener);
            this.actionImage.setOnClickListener(viewModelKtOnBottomTabClickAndroidViewViewAndroidViewOnClickListener);
            this.actionLayout.setOnClickListener(viewModelKtOnBottomTabClickAndroidViewViewAndroidViewOnClickListener);
            this.entryLayout.setOnClickListener(viewModelKtOnBottomTabClickAndroidViewViewAndroidViewOnClickListener);
            this.optionLayout.setOnClickListener(viewModelKtOnBottomTabClickAndroidViewViewAndroidViewOnClickListener);
            this.homeActionLayout.setOnClickListener(viewModelKtOnBottomTabClickAndroidViewViewAndroidViewOnClickListener);
            this.mallActionLayout.setOnClickListener(viewModelKtOnBottomTabClickAndroidViewViewAndroidViewOnClickListener);
            this.cityLayout.setOnClickListener(viewModelKtOnBottomTabClickAndroidViewViewAndroidViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The library's TextView adapter skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, viewModelCityNameTextGet);
        }
    }
    // Listener Stub Implementations
    public static class HomeClickListener implements android.view.View.OnClickListener{
        private HomeViewModel value;
        /**
         * Returns null for a null model, so the caller gets no listener rather than one that would
         * throw on click.
         */
        public HomeClickListener setViewModel(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBottomTabClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
