/*
 * Binds the activation-info form. Six views show the mobile number, company name, ID-card name,
 * identity number and ID-card start and end dates, each read from an ObservableField on the bound
 * fragment; the form also has an included toolbar. One dirty-flag word tracks everything: bits
 * 0x1, 0x2, 0x4, 0x10, 0x20 and 0x40 for the six fields, 0x8 for the toolbar, 0x80 for the
 * fragment and 0x100 for a full refresh. onFieldChange and setFragment set bits; executeBindings
 * re-fetches and re-registers only the affected fields, writes the matching views, then runs the
 * toolbar binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.login.activate.EditActivationInfoFragment;

public class FragmentEditActivationInfoBindingImpl extends FragmentEditActivationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(21);
        // The toolbar layout is included inside the root at slot 0, and its binding takes slot 7
        // of the 21-slot array.
        sIncludedLayouts.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        // These ids fill slots 8 to 20. Slot 0 is the root, and slots 1 to 6 are the tagged views
        // whose text the fragment's fields drive.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_a, 8);
        sViewsWithIds.put(R.id.tv_b, 9);
        sViewsWithIds.put(R.id.tv_c, 10);
        sViewsWithIds.put(R.id.tv_d, 11);
        sViewsWithIds.put(R.id.tv_e, 12);
        sViewsWithIds.put(R.id.cb_is_long_valid_date, 13);
        sViewsWithIds.put(R.id.tv_f, 14);
        sViewsWithIds.put(R.id.bt_send_msg, 15);
        sViewsWithIds.put(R.id.rl_captcha, 16);
        sViewsWithIds.put(R.id.tv_g, 17);
        sViewsWithIds.put(R.id.et_capture, 18);
        sViewsWithIds.put(R.id.tv_voice_verification, 19);
        sViewsWithIds.put(R.id.bt_next, 20);
    }

    public FragmentEditActivationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentEditActivationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6. These are the registration ids that updateRegistration
        // uses and that onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that marked these views for mapBindings.
        this.etCertId.setTag(null);
        this.etIdCardEffectiveEndDate.setTag(null);
        this.etIdCardEffectiveStartDate.setTag(null);
        this.corpName.setTag(null);
        this.etMobile.setTag(null);
        this.idCardName.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The initial -1 sets every bit until the constructor's invalidateAll narrows the word to
     * 0x100.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone forces a full refresh, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x100L;
        }
        // Cascades the refresh into the toolbar binding.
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
        // Reports pending work when only the toolbar is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setFragment((EditActivationInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EditActivationInfoFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x80 falls inside every field mask, so the next pass re-reads all six fields
            // from the new fragment, or clears them all if it is null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        // Schedules the pass that applies the new fragment.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order used in executeBindings: 0 mobile, 1 company
        // name, 2 ID-card name, 3 toolbar, 4 end date, 5 start date, 6 identity number.
        switch (localFieldId) {
            case 0 :
                return onChangeUserMobile((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCorpName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIdCardName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeIdCardEndDate((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeIdCardStartDate((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIdentityNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserMobile(ObservableField<String> UserMobile, int fieldId) {
        // Only field id 0 sets bit 0x1, which the mask 0x181 picks up; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies outside the mask 0x1f7, so a toolbar change rewrites none of
                    // this form's fields.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCorpName(ObservableField<String> CorpName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is matched by the company-name mask 0x182.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCardName(ObservableField<String> IdCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is matched by the ID-card-name mask 0x184.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCardEndDate(ObservableField<String> IdCardEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is matched by the end-date mask 0x190.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCardStartDate(ObservableField<String> IdCardStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is matched by the start-date mask 0x1a0.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdentityNumber(ObservableField<String> IdentityNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is matched by the identity-number mask 0x1c0.
                    mDirtyFlags |= 0x40L;
            }
            return true;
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
        EditActivationInfoFragment fragment = this.fragment;
        String identityNumberValue = null;
        String userMobileValue = null;
        String corpNameValue = null;
        String idCardNameValue = null;
        String idCardEndDateValue = null;
        String idCardStartDateValue = null;

        // 0x1f7 is every bit except the toolbar's 0x8, so a pure toolbar change skips the whole
        // fetch block.
        if ((dirtyFlags & 0x1f7L) != 0) {
            // 0x181 combines the full-refresh, fragment and mobile bits. A mobile change sets only
            // 0x1, so this block and the mobile write run while the other five are skipped. A new
            // fragment sets 0x80, and all six blocks run.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> userMobileField = null;
                if (fragment != null) {
                    userMobileField = fragment.getUserMobile();
                }
                // Re-registering under id 0 moves the listener onto the field the current fragment
                // returns. With no fragment, the null argument drops the previous registration.
                updateRegistration(0, userMobileField);
                if (userMobileField != null) {
                    // With no fragment or no field, the value stays null and the view receives
                    // null text.
                    userMobileValue = userMobileField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> corpNameField = null;
                if (fragment != null) {
                    corpNameField = fragment.getCorpName();
                }
                updateRegistration(1, corpNameField);
                if (corpNameField != null) {
                    corpNameValue = corpNameField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> idCardNameField = null;
                if (fragment != null) {
                    idCardNameField = fragment.getIdCardName();
                }
                updateRegistration(2, idCardNameField);
                if (idCardNameField != null) {
                    idCardNameValue = idCardNameField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> idCardEndDateField = null;
                if (fragment != null) {
                    idCardEndDateField = fragment.getIdCardEndDate();
                }
                updateRegistration(4, idCardEndDateField);
                if (idCardEndDateField != null) {
                    idCardEndDateValue = idCardEndDateField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> idCardStartDateField = null;
                if (fragment != null) {
                    idCardStartDateField = fragment.getIdCardStartDate();
                }
                updateRegistration(5, idCardStartDateField);
                if (idCardStartDateField != null) {
                    idCardStartDateValue = idCardStartDateField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> identityNumberField = null;
                if (fragment != null) {
                    identityNumberField = fragment.getIdentityNumber();
                }
                updateRegistration(6, identityNumberField);
                if (identityNumberField != null) {
                    identityNumberValue = identityNumberField.get();
                }
            }
        }

        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just fetched; otherwise the still-null local would wipe its text.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the view's text is unchanged.
            TextViewBindingAdapter.setText(this.etIdCardEffectiveStartDate, idCardStartDateValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.etIdCardEffectiveEndDate, idCardEndDateValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.etCertId, identityNumberValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.corpName, corpNameValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.etMobile, userMobileValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.idCardName, idCardNameValue);
        }
        // The toolbar binding runs last, after this binding's own views.
        executeBindingsOn(toolbar);
    }
}
