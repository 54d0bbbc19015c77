/*
 * Binds the address screen, wiring the add button to AddressPresenter.onAddClick and driving the
 * included toolbar binding. Three dirty bits track work: 0x1 toolbar change, 0x2 new view model,
 * 0x4 full invalidate. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits, replaces the click listener when 0x2 or 0x4 is
 * set, and finishes by running the toolbar's own bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.personal.address.AddressPresenter;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the toolbar layout is included into the root at slot 0 and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // The refresh layout goes to slot 3 and the list to slot 4, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_my_address, 3);
        sViewsWithIds.put(R.id.rv_my_address, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * One listener object is kept and reused across rebinds; only its presenter reference changes.
     */
    private AddressClickListener mViewModelOnAddClickAndroidIdViewView;

    public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar alone, seen as localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (ToolbarBinding) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The add button, at slot 1 and not in the id map, is found by its tag, which is cleared
        // after use.
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, then invalidates the toolbar as well, so a full rebind
                // refreshes both.
                mDirtyFlags = 0x4L;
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
        // Toolbar work counts as pending here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding shares this screen's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((AddressPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the listener for replacement; the property notice uses the same id 11
            // that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a handled change; any other field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        AddressPresenter viewModel = mViewModel;
        AddressClickListener viewModelOnAddClickAndroidIdViewView = null;

        // 0x6 covers a new view model or a full invalidate. Example: after setViewModel,
        // dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the listener is refreshed; a toolbar-only
        // 0x1 skips this.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter the listener stays null, which removes the button's click
                // handling.
                if (viewModel != null) {
                    viewModelOnAddClickAndroidIdViewView = (((mViewModelOnAddClickAndroidIdViewView == null) ? (mViewModelOnAddClickAndroidIdViewView = new AddressClickListener()) : mViewModelOnAddClickAndroidIdViewView).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here clears any handler set on an earlier pass.
            this.addButton.setOnClickListener(viewModelOnAddClickAndroidIdViewView);
        }
        // Runs on every pass regardless of this binding's bits, so toolbar changes apply even when
        // nothing else is dirty.
        executeBindingsOn(toolbar);
    }
    // forwards clicks on the add button to the view model
    public static class AddressClickListener implements View.OnClickListener{
        private AddressPresenter value;
        public AddressClickListener setValue(AddressPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Relies on a non-null presenter; executeBindings installs this listener only after
            // checking that.
            this.value.onAddClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
