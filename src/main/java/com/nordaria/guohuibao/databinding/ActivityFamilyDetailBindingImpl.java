/*
 * Binds a family member detail form to a FamilyDetailViewModel and a PkecUserFamilyBean.
 * setFamilyInfo sets bit 0x4. setViewModel sets bit 0x1 and registers the view model under slot 0,
 * so its later whole-object notifications set the same bit; both setters request a rebind.
 * executeBindings copies and clears the bits, then acts in two parts. When 0x4 or 0x8 is set, it
 * copies the bean's strings into the text fields and shows or hides the extra-info views. When 0x1
 * or 0x8 is set, it points four clickable views at one listener, and the included toolbar's pass
 * runs last.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ActivityFamilyDetailBindingImpl extends ActivityFamilyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots. The toolbar is included inside the relative layout at slot 1 and lands in slot
        // 14; slots 15 to 22 are found by id and have no bound expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {14},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_family_relation, 15);
        sViewsWithIds.put(R.id.rg_gender, 16);
        sViewsWithIds.put(R.id.cb_man, 17);
        sViewsWithIds.put(R.id.cb_woman, 18);
        sViewsWithIds.put(R.id.rg_ismarried, 19);
        sViewsWithIds.put(R.id.cb_married, 20);
        sViewsWithIds.put(R.id.cb_bachelordom, 21);
        sViewsWithIds.put(R.id.ll_relation, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    /**
     * Slot 3. Its visibility follows familyInfo: GONE when it is null, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout extraInfoLayout;
    /**
     * A single listener object is reused across passes and pointed at the current view model by
     * setValue.
     */
    private FamilyDetailClickListener clickListener;

    public ActivityFamilyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 23 entries. Tagged views occupy slots 0 to 13, the toolbar binding
        // slot 14, and the views found by id slots 15 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for the view model and 1 for the toolbar, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (EditText) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[12]
            , (EditText) bindings[10]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (TextView) bindings[7]
            );
        // Only tagged views have their lookup tags cleared; the views found by id at slots 15 to
        // 22 never carried such a tag.
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.etNation.setTag(null);
        this.etHeight.setTag(null);
        this.etPhone.setTag(null);
        this.etWeight.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.extraInfoLayout = (android.widget.LinearLayout) bindings[3];
        this.extraInfoLayout.setTag(null);
        this.birthdayText.setTag(null);
        this.tvMarried.setTag(null);
        this.tvExtraToggle.setTag(null);
        this.tvFamilyName.setTag(null);
        this.relationEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both masks used in executeBindings (0xc and 0x9)
                // contain it, so the first pass sets every text, visibility and listener.
                mDirtyFlags = 0x8L;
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
        // The nested toolbar's pending work also makes this binding report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 11 is the viewModel variable id, 13 the familyInfo variable id
            if (11 == variableId) {
                setViewModel((com.nordaria.guohuibao.personal.familly.FamilyDetailViewModel) variable);
            }
            else if (13 == variableId) {
                setFamilyInfo((com.nordaria.guohuibao.model.FamilyInfo.PkecUserFamilyBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFamilyInfo(@Nullable com.nordaria.guohuibao.model.FamilyInfo.PkecUserFamilyBean FamilyInfo) {
        this.mFamilyInfo = FamilyInfo;
        synchronized(this) {
            // 0x4 passes the 0xc mask but not 0x9, so texts and visibility are recomputed while
            // the click listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.familly.FamilyDetailViewModel ViewModel) {
        // Registering before the assignment moves the slot 0 change listener from the previous
        // view model to this one; a null argument removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 passes only the 0x9 mask, so a new view model rebinds the click listeners and
            // leaves the text fields as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the toolbar. Any other slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.nordaria.guohuibao.personal.familly.FamilyDetailViewModel) object, fieldId);
            case 1 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.guohuibao.personal.familly.FamilyDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (fieldId 0) sets bit 0x1; notifications for single
            // properties are ignored.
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
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every step of this pass works from the same
        // view model and bean.
        com.nordaria.guohuibao.personal.familly.FamilyDetailViewModel viewModel = mViewModel;
        java.lang.String familyInfoPkecUserFamilyBeanGetFamilyNation = null;
        FamilyDetailClickListener androidViewViewOnClickListenerOnClick = null;
        int familyInfoPkecUserFamilyBeanGetFamilyNationViewGONEViewVISIBLE = 0;
        boolean familyInfoPkecUserFamilyBeanJavaLangObjectNull = false;
        java.lang.String familyInfoPkecUserFamilyBeanGetFamilyIdCard = null;
        com.nordaria.guohuibao.model.FamilyInfo.PkecUserFamilyBean familyInfo = mFamilyInfo;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String familyInfoPkecUserFamilyBeanGetFamilyHeight = null;
        java.lang.String familyInfoPkecUserFamilyBeanGetFamilyName = null;
        java.lang.String familyInfoPkecUserFamilyBeanGetFamilyPhone = null;
        java.lang.String familyInfoPkecUserFamilyBeanGetFamilyWeight = null;

        // Example: after setFamilyInfo(null), dirtyFlags is 0x4, which passes 0xc. The null check
        // gives View.GONE for extraInfoLayout and tvExtraToggle, and every text field gets null.
        // With a bean set, the same views become VISIBLE and the six getters fill the fields.
        if ((dirtyFlags & 0xcL) != 0) {



                // read familyInfo == null
                familyInfoPkecUserFamilyBeanJavaLangObjectNull = (familyInfo) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(familyInfoPkecUserFamilyBeanJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read familyInfo == null ? View.GONE : View.VISIBLE
                familyInfoPkecUserFamilyBeanGetFamilyNationViewGONEViewVISIBLE = ((familyInfoPkecUserFamilyBeanJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));

            if (familyInfo != null) {


                    // read familyInfo.getFamilyNation()
                    familyInfoPkecUserFamilyBeanGetFamilyNation = familyInfo.getFamilyNation();
                    // read familyInfo.getFamilyPhone()
                    familyInfoPkecUserFamilyBeanGetFamilyPhone = familyInfo.getFamilyPhone();
                    // read familyInfo.getFamilyHeight()
                    familyInfoPkecUserFamilyBeanGetFamilyHeight = familyInfo.getFamilyHeight();
                    // read familyInfo.getFamilyName()
                    familyInfoPkecUserFamilyBeanGetFamilyName = familyInfo.getFamilyName();
                    // read familyInfo.getFamilyWeight()
                    familyInfoPkecUserFamilyBeanGetFamilyWeight = familyInfo.getFamilyWeight();
                    // read familyInfo.getFamilyIdCard()
                    familyInfoPkecUserFamilyBeanGetFamilyIdCard = familyInfo.getFamilyIdCard();
            }
        }
            // 0x9 covers the view model bit and invalidate-all. With a null view model the
            // listener local stays null, and the four views end up with no click listener.
            if ((dirtyFlags & 0x9L) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    if (viewModel != null) {
                        // read viewModel::onClick
                        androidViewViewOnClickListenerOnClick = (((clickListener == null) ? (clickListener = new FamilyDetailClickListener()) : clickListener).setValue(viewModel));
                    }
                }
            }
        if ((dirtyFlags & 0xcL) != 0) {

            // etName and tvFamilyName both receive getFamilyName, so a pass that sees bit 0x4
            // writes the same name into the editable field and the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, familyInfoPkecUserFamilyBeanGetFamilyIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, familyInfoPkecUserFamilyBeanGetFamilyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNation, familyInfoPkecUserFamilyBeanGetFamilyNation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, familyInfoPkecUserFamilyBeanGetFamilyHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, familyInfoPkecUserFamilyBeanGetFamilyPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, familyInfoPkecUserFamilyBeanGetFamilyWeight);

            // One computed visibility drives both views, so the toggle is hidden exactly when the
            // extra-info block is.
            this.extraInfoLayout.setVisibility(familyInfoPkecUserFamilyBeanGetFamilyNationViewGONEViewVISIBLE);
            this.tvExtraToggle.setVisibility(familyInfoPkecUserFamilyBeanGetFamilyNationViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyName, familyInfoPkecUserFamilyBeanGetFamilyName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The birthday, married, extra toggle and relation views share one listener that
            // forwards to onClick21 with the clicked view.
            this.birthdayText.setOnClickListener(androidViewViewOnClickListenerOnClick);
            this.tvMarried.setOnClickListener(androidViewViewOnClickListenerOnClick);
            this.tvExtraToggle.setOnClickListener(androidViewViewOnClickListenerOnClick);
            this.relationEdit.setOnClickListener(androidViewViewOnClickListenerOnClick);
        }
        // Runs the toolbar's pending bindings at the end of this pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class FamilyDetailClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.personal.familly.FamilyDetailViewModel value;
        /**
         * Returns null for a null view model, so a view given the result gets no listener. onClick
         * relies on value having been set.
         */
        public FamilyDetailClickListener setValue(com.nordaria.guohuibao.personal.familly.FamilyDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick21(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): familyInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): familyInfo == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): familyInfo == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
