/*
 * Binds the address management screen, routing add button clicks to
 * AddressManagePresenter.onAddAddressClick and driving the included toolbar. Dirty bits record
 * pending work: 0x1 for a toolbar change, 0x2 for a new presenter, 0x4 for a full invalidate.
 * Setters mark bits and request a rebind. executeBindings clears them, swaps the button listener
 * when 0x2 or 0x4 is present, and always runs the toolbar's bindings at the end.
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
import com.nordaria.guohuibao.personal.address.AddressManagePresenter;

public class ActivityAddressManageBindingImpl extends ActivityAddressManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the toolbar layout is included under the root (slot 0) and its
        // binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Id-mapped views with no expressions: slot 3 is the refresh layout and slot 4 the list,
        // as the constructor casts expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_my_address, 3);
        sViewsWithIds.put(R.id.rv_my_address, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on first need and reused, so setting a new presenter only updates its reference.
     */
    private AddressManageClickListener mViewModelOnAddAddressClickAndroidIdViewView;

    public ActivityAddressManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (ToolbarBinding) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The add button fills slot 1 through its tag rather than the id map, so the tag is
        // cleared once mapped.
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4 and also invalidates the toolbar, so both rebind on
                // the next pass.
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
        // Reports true if only the toolbar has work, since this binding's executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((AddressManagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressManagePresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the listener; observers are notified with id 11,
            // the id setVariable routes here.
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
        // Only fieldId 0 marks the toolbar bit and counts as handled; other ids return false.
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
        AddressManagePresenter viewModel = mViewModel;
        AddressManageClickListener viewModelOnAddAddressClickAndroidIdViewView = null;

        // Example: a full invalidate leaves 0x4 and 0x4 & 0x6 is 0x4, so the listener is rebuilt;
        // a pass with only 0x1 leaves the button untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null presenter leaves the local null, so the button ends up without a click
                // listener.
                if (viewModel != null) {
                    viewModelOnAddAddressClickAndroidIdViewView = (((mViewModelOnAddAddressClickAndroidIdViewView == null) ? (mViewModelOnAddAddressClickAndroidIdViewView = new AddressManageClickListener()) : mViewModelOnAddAddressClickAndroidIdViewView).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null removes a handler installed by an earlier pass.
            this.addButton.setOnClickListener(viewModelOnAddAddressClickAndroidIdViewView);
        }
        // Executed on every pass, independent of this binding's own bits.
        executeBindingsOn(toolbar);
    }
    // forwards clicks on the add button to the view model
    public static class AddressManageClickListener implements View.OnClickListener{
        private AddressManagePresenter value;
        public AddressManageClickListener setValue(AddressManagePresenter value) {
            this.value = value;
            // A null presenter yields null, so no listener that would fail on click is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Safe to call only with a presenter set; executeBindings installs the listener only
            // after a non-null check.
            this.value.onAddAddressClick(arg0);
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
