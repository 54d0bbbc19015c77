/*
 * Binds the version information layout to a view model. It sets the current version text and the
 * new version text, switches between the phone row and its value text, and makes a click on a row
 * call the model's onCheckClick. setViewModel registers the model in slot 0. While binding, each
 * of the model's three observable fields is registered in its own slot, so a change to one sets
 * only its bit and re-runs just the branches that test that bit. executeBindings takes the bits
 * under the lock, reads values into locals, writes the views, and finally binds the toolbar and
 * no-permission includes.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.personal.setting.VersionViewModel;

public class ActivityVersionInfoBindingImpl extends ActivityVersionInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: 0 root, 1 the FrameLayout holding the no-permission include in
        // slot 7, 2 to 5 tagged views, 6 the toolbar include under the root, and 8 to 13 the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {7},
            new int[] {com.nordaria.guohuibao.R.layout.layout_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_version, 8);
        sViewsWithIds.put(R.id.rl_update_info, 9);
        sViewsWithIds.put(R.id.tv_1, 10);
        sViewsWithIds.put(R.id.tv_2, 11);
        sViewsWithIds.put(R.id.version_tel, 12);
        sViewsWithIds.put(R.id.iv_qrcode, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvVersionName;
    @NonNull
    private final android.widget.TextView tvVersionTelValue;
    // listeners
    @Nullable
    private com.nordaria.guohuibao.databinding.ActivityVersionInfoBindingImpl.VersionInfoClickListener clickListener;

    public ActivityVersionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVersionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots: the model, the three observable fields and the two includes,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.frameLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.versionTelLayout.setTag(null);
        // The root and the two text views that executeBindings writes are kept private, unlike the
        // handles passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVersionName = (android.widget.TextView) bindings[2];
        this.tvVersionName.setTag(null);
        this.tvVersionTelValue = (android.widget.TextView) bindings[5];
        this.tvVersionTelValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every branch mask in executeBindings includes it,
                // so the first pass after construction sets all views.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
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
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.setting.VersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.setting.VersionViewModel ViewModel) {
        // Registering the model in slot 0 routes its whole-object changes to onChangeViewModel,
        // which sets bit 0x1 and so makes the next pass re-read every field.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 4 and 5 are filled by updateRegistration calls in executeBindings, not at
        // construction, so a field is only observed after it has been read once.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.personal.setting.VersionViewModel) object, fieldId);
            case 1 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutNoPermission((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeVersionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.personal.setting.VersionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoPermission(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVersionField(androidx.databinding.ObservableField<java.lang.String> VersionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> VisibleField, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a field change that lands during this pass
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VersionViewModel viewModel = this.viewModel;
        java.lang.String nameFieldGet = null;
        VersionInfoClickListener viewModelOnCheckClick = null;
        java.lang.String versionFieldGet = null;
        // Both visibilities default to 0, which is View.VISIBLE, but they reach the views only
        // when the 0x61 branch has set them.
        int versionTelLayoutVisibility = 0;
        int versionTelValueVisibility = 0;

        // 0x73 is the union of the four masks below: full rebind 0x40, model 0x1, and the field
        // bits 0x2, 0x10 and 0x20. The include bits 0x4 and 0x8 never lead in here.
        if ((dirtyFlags & 0x73L) != 0) {
            // Re-read when the model, the currentVersion field or a full rebind is flagged. For
            // example, a change to currentVersion alone sets 0x2 and enters only this branch.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<java.lang.String> nameField = null;
                if (viewModel != null) {
                    // read viewModel.currentVersion
                    nameField = viewModel.currentVersion;
                }
                // Passing null, when there is no model, drops the listener on any previously
                // registered field, so a stale field no longer triggers rebinds.
                updateRegistration(1, nameField);
                if (nameField != null) {
                    nameFieldGet = nameField.get();
                }
            }
            // The listener depends only on the model itself, so just 0x1 and 0x40 are tested.
            if ((dirtyFlags & 0x41L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onCheckClick
                    viewModelOnCheckClick = (((clickListener == null) ? (clickListener = new com.nordaria.guohuibao.databinding.ActivityVersionInfoBindingImpl.VersionInfoClickListener()) : clickListener)).bindViewModel(viewModel);
                }
            }
            // 0x51 pairs the newVersion field bit 0x10 with the model and full-rebind bits.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<java.lang.String> versionField = null;
                if (viewModel != null) {
                    // read viewModel.newVersion
                    versionField = viewModel.newVersion;
                }
                updateRegistration(4, versionField);
                if (versionField != null) {
                    versionFieldGet = versionField.get();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.Boolean> visibleField = null;
                java.lang.Boolean visibleFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.hasNewVersion
                    visibleField = viewModel.hasNewVersion;
                }
                updateRegistration(5, visibleField);
                if (visibleField != null) {
                    visibleFieldGet = visibleField.get();
                }
                // safeUnbox turns a missing model, field or value into false. With no model, the
                // phone row shows and the value text is hidden.
                boolean hasNewVersion = ViewDataBinding.safeUnbox(visibleFieldGet);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (hasNewVersion) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                // with a new version the value text is shown and the layout is hidden
                versionTelValueVisibility = hasNewVersion ? View.VISIBLE : View.GONE;
                versionTelLayoutVisibility = hasNewVersion ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // A null listener, when there is no model, removes any earlier click handler from the
            // row.
            this.linearLayout.setOnClickListener(viewModelOnCheckClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The two views are written together in opposite states, so after this branch one is
            // VISIBLE and the other GONE.
            this.versionTelLayout.setVisibility(versionTelLayoutVisibility);
            this.tvVersionTelValue.setVisibility(versionTelValueVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so repeated passes do not reset it. A missing model or field gives null text.
            TextViewBindingAdapter.setText(this.tvVersionName, nameFieldGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvVersionTelValue, versionFieldGet);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
    // Listener Stub Implementations
    public static class VersionInfoClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.personal.setting.VersionViewModel value;
        public VersionInfoClickListener bindViewModel(com.nordaria.guohuibao.personal.setting.VersionViewModel value) {
            this.value = value;
            // A null input gives a null result, so the row never gets a listener without a model
            // to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the model; value is non-null whenever the binding has
            // installed this listener.
            this.value.onCheckClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): nameField
        flag 2 (0x4L): layoutNoPermission
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): versionField
        flag 5 (0x20L): visibleField
        flag 6 (0x40L): null
    flag mapping end*/
}
