/*
 * Binds one record row: three text views show a claim bean's needed type, status and time, and a
 * detail button passes its clicks to the row's view model. Each setter ORs a bit into a dirty mask
 * and requests a rebind. executeBindings later takes and clears the mask, then refreshes only the
 * views whose bits are set. Bit 1 tracks the view model, bit 2 the claim bean, and bit 4 means a
 * full refresh, so the checks test 5 and 6. The view model also fills observed slot 0, so its
 * notifications reach onFieldChange and set bit 1.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.record.RecorderItemViewModel;
import com.nordaria.guohuibao.model.RecordListInfo;

public class ItemRecordBindingImpl extends ItemRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_record_amt_key, 5);
        sViewsWithIds.put(R.id.tv_record_amt_value, 6);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView typeView;
    @NonNull
    private final TextView detailButton;
    // variables
    private ItemRecordBindingImpl.ViewModelClickListener mClickListener;
    // values
    private long mDirtyFlags = -1L;

    public ItemRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 5 and 6 are the amount key and value views that sViewsWithIds locates. The 1
        // reserves one observed-field slot, which the view model uses.
        super(bindingComponent, root, 1,
                (TextView) bindings[5], (TextView) bindings[6]);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has found it, so that only the root carries
        // a tag, set by setRootTag.
        this.layoutRoot.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.typeView = (TextView) bindings[3];
        this.typeView.setTag(null);
        this.detailButton = (TextView) bindings[4];
        this.detailButton.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    private boolean onViewModelChange(RecorderItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecorderItemViewModel viewModel) {
        // Moves the change observer from any earlier view model to this one in slot 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClaimBean(@Nullable RecordListInfo.ClaimListBean claimBean) {
        this.claimBean = claimBean;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is read and zeroed under the lock. A setter that runs during this pass
        // therefore leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // values
        RecorderItemViewModel viewModel = this.viewModel;
        RecordListInfo.ClaimListBean claimBean = this.claimBean;
        // variables
        String neededStatus = null;
        String neededTime = null;
        String neededType = null;
        ItemRecordBindingImpl.ViewModelClickListener clickListener = null;

        // Example: after setViewModel the mask is 1. Since 1 & 5 is non-zero, the listener is
        // rebound, and since 1 & 6 is zero, the texts are left alone.
        if ((dirtyFlags & 5L) != 0 && viewModel != null) {
            if (mClickListener == null) {
                mClickListener = new ItemRecordBindingImpl.ViewModelClickListener();
            }
            // One listener instance is kept and reused; bindViewModel only swaps its target.
            clickListener = mClickListener.bindViewModel(viewModel);
        }


        if ((dirtyFlags & 6L) != 0) {

            // With a null bean all three strings stay null, and the text views are set to null.
            if (claimBean != null) {
                // read claimBean.neededType
                neededType = claimBean.getNeededType();
                // read claimBean.neededStatus
                neededStatus = claimBean.getNeededStatus();
                // read claimBean.neededTime
                neededTime = claimBean.getNeededTime();
            }
        }
        // viewModel
        if ((dirtyFlags & 5L) != 0) {

            // When the view model is null, clickListener stays null, so the button is left with no
            // click handler.
            this.detailButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, neededTime);
            TextViewBindingAdapter.setText(this.statusView, neededStatus);
            TextViewBindingAdapter.setText(this.typeView, neededType);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements View.OnClickListener{
        private RecorderItemViewModel value;
        public ItemRecordBindingImpl.ViewModelClickListener bindViewModel(RecorderItemViewModel viewModel){
            this.value = viewModel;
            // Returning null for a null model makes the caller install no listener, rather than
            // one whose onClick would dereference null.
            if (value == null){
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onItemClick(view);
        }
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 alone satisfies both the 5 and the 6
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((RecorderItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((RecorderItemViewModel) variable);
        }
        else if (14 == variableId) {
            setClaimBean((RecordListInfo.ClaimListBean) variable);
        }
        else {
            // An id other than 11 or 14 returns false, because this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }


}
