/*
 * Binds the ID-information upload layout to an UploadIdInformationFragment. The fragment's
 * frontHint text fills tvFrontHint, its backHint text fills tvIdNumber, and clicks on btNext and
 * both select areas go to the fragment's onViewClick. setFragment and the change callbacks only
 * set bits in mDirtyFlags; executeBindings reads and clears those bits to decide which texts and
 * listeners to refresh. The included toolbar is invalidated, checked and executed together with
 * this layout.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.activate.UploadIdInformationFragment;

public class FragmentUploadIdInformationBindingImpl extends FragmentUploadIdInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // 13 slots: 0 root LinearLayout, 1 to 5 views with expressions, 6 the toolbar included in
        // the root, and 7 to 12 views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.rl_id_card_locator_front_container, 7);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.iv_id_card_locator_front, 8);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.rl_id_card_locator_back_container, 9);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.iv_id_card_locator_back, 10);
        // cb_flag ends up in cbAgreement and pb_progress in progressBar, through the casts in the
        // constructor.
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.cb_flag, 11);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.pb_progress, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // cached click listener
    private IdInformationClickListener mOnClickListener;

    public FragmentUploadIdInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUploadIdInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers frontHint, toolbar and backHint. The casts follow the slot
        // numbers, e.g. btNext from slot 5 and cbAgreement from slot 11.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the expression views.
        this.btNext.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlFrontSelect.setTag(null);
        this.rlBackSelect.setTag(null);
        this.tvIdNumber.setTag(null);
        this.tvFrontHint.setTag(null);
        setRootTag(root);
        // 0x10 is in every mask (0x19, 0x18, 0x1c), so the first pass sets all texts and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the mDirtyFlags field declared at the bottom of the class. Assigning 0x10
                // discards other bits, since 0x10 alone selects every branch.
                mDirtyFlags = 0x10L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setFragment((UploadIdInformationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable UploadIdInformationFragment Fragment) {
        // The fragment itself is not registered for observation. Only a new reference (bit 0x8)
        // triggers a rebind, while its hint fields are observed separately in slots 0 and 2.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Slots 0 and 2 are the frontHint and backHint fields registered in executeBindings; slot
        // 1 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onFieldTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 2 :
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldTextChanged(ObservableField<String> FieldText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is only in mask 0x19, so only the front hint is re-read.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 keeps hasPendingBindings true until the next pass clears it; the
                        // toolbar's views are refreshed by executeBindingsOn.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondTextChanged(ObservableField<String> SecondText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is only in mask 0x1c, so only the back hint is re-read.
                        mDirtyFlags |= 0x4L;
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
        androidx.databinding.ObservableField<java.lang.String> fragmentFrontHint = null;
        java.lang.String fragmentFrontHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentBackHint = null;
        java.lang.String fragmentBackHintGet = null;
        com.nordaria.guohuibao.login.activate.UploadIdInformationFragment fragment = this.fragment;
        IdInformationClickListener fragmentOnClickAndroidViewViewFragmentOnViewClickAndroidViewViewAndroidViewViewClickListener = null;

        // Mask 0x19 = full rebind, fragment or frontHint changed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (fragment != null) {
                    // read fragment.frontHint
                    fragmentFrontHint = fragment.getFrontHint();
                }
                // Re-registering slot 0 on each pass follows the fragment to its current frontHint
                // field, and drops the registration when there is none.
                updateRegistration(0, fragmentFrontHint);


                if (fragmentFrontHint != null) {
                    // read fragment.frontHint.get()
                    fragmentFrontHintGet = fragmentFrontHint.get();
                }
        }
        // Mask 0x18: the listener depends only on the fragment reference or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null fragment the listener stays null, and the three views lose their
                // click listeners below.
                if (fragment != null) {
                    // reuse the cached listener, bound to the current fragment
                    fragmentOnClickAndroidViewViewFragmentOnViewClickAndroidViewViewAndroidViewViewClickListener = ((fragment) == null) ? null : (mOnClickListener == null ? (mOnClickListener = new IdInformationClickListener()) : mOnClickListener).setFragment(fragment);
                }
        }
        // Mask 0x1c = full rebind, fragment or backHint changed.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (fragment != null) {
                    // read fragment.backHint
                    fragmentBackHint = fragment.getBackHint();
                }
                updateRegistration(2, fragmentBackHint);


                if (fragmentBackHint != null) {
                    // read fragment.backHint.get()
                    fragmentBackHintGet = fragmentBackHint.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One listener serves all three views; onViewClick receives whichever View was
            // clicked.
            this.btNext.setOnClickListener(fragmentOnClickAndroidViewViewFragmentOnViewClickAndroidViewViewAndroidViewViewClickListener);
            this.rlFrontSelect.setOnClickListener(fragmentOnClickAndroidViewViewFragmentOnViewClickAndroidViewViewAndroidViewViewClickListener);
            this.rlBackSelect.setOnClickListener(fragmentOnClickAndroidViewViewFragmentOnViewClickAndroidViewViewAndroidViewViewClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The backHint value is shown in tvIdNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdNumber, fragmentBackHintGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrontHint, fragmentFrontHintGet);
        }
        // The toolbar's pending bindings run in the same pass, after this layout's own views.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class IdInformationClickListener implements android.view.View.OnClickListener{
        private UploadIdInformationFragment value;
        public IdInformationClickListener setFragment(UploadIdInformationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setFragment returns null for a null fragment and
            // executeBindings installs the listener only for a non-null one.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.frontHint
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): fragment.backHint
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
