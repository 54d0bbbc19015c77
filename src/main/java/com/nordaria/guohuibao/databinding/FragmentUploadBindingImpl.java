/*
 * Binds the upload fragment layout to an UploadFragmentViewModel. The view model's showPreview
 * flag drives the PhotoView's visibility, its userName text fills the status TextView, and the
 * action button's clicks go to its onUploadClick. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and
 * refreshes just the views whose bits are set. The bits are 0x1 view model, 0x2 showPreview, 0x4
 * userName, 0x8 toolbar and 0x10 full rebind. The included toolbar binding is invalidated,
 * checked, given the lifecycle owner and executed together with this layout.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.fastrecord.UploadFragmentViewModel;

import uk.co.senab.photoview.PhotoView;

public class FragmentUploadBindingImpl extends FragmentUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: 0 root FrameLayout, 1 LinearLayout, 2 status text, 3 button, 4
        // photo view, 5 the included toolbar and 6 the RecyclerView. The toolbar layout is
        // included inside slot 1 and its binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"toolbar"},
                new int[]{5}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // rv_upload carries no expression, so it is located by its id and placed in slot 6.
        sViewsWithIds.put(R.id.rv_upload, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout rootFrame;
    // pending-change bits; -1 forces a full first binding
    private long mDirtyFlags = -1L;
    private UploadClickListener mOnClickListener;

    public FragmentUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four observed sources that onFieldChange dispatches:
        // view model, showPreview, userName and toolbar.
        super(bindingComponent, root, 4, (Button) bindings[3], (PhotoView) bindings[4],
                (RecyclerView) bindings[6], (ToolbarBinding) bindings[5], (TextView) bindings[2]);
        // Clears the tag that mapBindings used to locate each expression view.
        this.actionButton.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which every mask in executeBindings contains (e.g. 0x10 & 0x13 = 0x10),
        // so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable UploadFragmentViewModel viewModel) {
        // Moves observed slot 0 from the previous view model to this one, so its notifications
        // reach onViewModelChanged; passing null just drops the old registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same variable id that setVariable routes here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        UploadFragmentViewModel viewModel = this.viewModel;
        ObservableField<Boolean> showPreview = null;
        ObservableField<String> userName = null;
        UploadClickListener newClickListener = null;
        boolean showPreviewV = false;
        int showPreviewV1 = 0;
        java.lang.String userNameV = null;

        if ((boolean) ((dirtyFlags & 0x17L) != 0)) {
            // Mask 0x13 = view model, showPreview or full rebind.
            if ((boolean) ((dirtyFlags & 0x13L) != 0)) {
                if (viewModel != null) {
                    showPreview = viewModel.showPreview;
                }
                // Re-registering slot 1 on each such pass moves the listener to the current view
                // model's showPreview field, or drops it when there is none.
                updateRegistration(1, showPreview);
                // safeUnbox maps a null field or a null value to false, so a missing view model
                // hides the preview: null -> false -> View.GONE.
                showPreviewV = ViewDataBinding.safeUnbox((java.lang.Boolean) ((showPreview != null) ? showPreview.get() : null));
                if ((boolean) ((dirtyFlags & 0x13L) != 0)) {
                    if (showPreviewV) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                showPreviewV1 = (showPreviewV) ? View.VISIBLE : View.GONE;
            }

            // Mask 0x15 = view model, userName or full rebind. With no view model or field,
            // userNameV stays null and the status text is set to null.
            if ((boolean) ((dirtyFlags & 0x15L) != 0)) {
                if (viewModel != null) {
                    userName = viewModel.userName;
                }
                updateRegistration(2, userName);

                if (userName != null) {
                    userNameV = userName.get();
                }
            }

            // The listener depends only on the view model reference (0x1) or a full rebind.
            if ((boolean) ((dirtyFlags & 0x11L) != 0)) {
                if (viewModel != null) {
                    // One listener instance is cached and re-pointed at each new view model. With
                    // a null view model, newClickListener stays null and the button's click
                    // listener is cleared below.
                    newClickListener = mOnClickListener;
                    if (newClickListener == null) {
                        newClickListener = new UploadClickListener();
                        mOnClickListener = newClickListener;
                    }
                    newClickListener = newClickListener.setViewModel(viewModel);
                }
            }
        }

        if ((boolean) ((dirtyFlags & 0x11L) != 0)) {
            this.actionButton.setOnClickListener(newClickListener);
        }
        if ((boolean) ((dirtyFlags & 0x13L) != 0)) {
            this.photoView.setVisibility(showPreviewV1);
        }
        if ((boolean) ((dirtyFlags & 0x15L) != 0)) {
            TextViewBindingAdapter.setText(this.statusText, userNameV);
        }


        // Applies any pending toolbar bindings in the same pass, after this layout's own views.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if any of this binding's bits is set or the included toolbar
        // has pending bindings of its own.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone already selects every branch, so earlier bits
            // add nothing.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((UploadFragmentViewModel) object, fieldId);
            case 1:
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner, so both layouts observe under one
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 (the view model) is handled; any other id returns false so the caller knows
        // the variable was not applied.
        if (11 == variableId) {
            setViewModel((UploadFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x8 keeps hasPendingBindings true until the next executeBindings clears
                    // it; the toolbar's own views are refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(UploadFragmentViewModel viewModel, int fieldId) {
        // Only fieldId 0 (BR._all, a whole-object change) marks the view model dirty. A
        // notification for a single property returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTextChanged(ObservableField<String> userName, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so a new userName value sets 0x4 and the
        // 0x15 branch reloads the text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFlagChanged(ObservableField<Boolean> showPreview, int fieldId) {
        // A new showPreview value sets 0x2, which mask 0x13 picks up to recompute the visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards clicks to the view model.
     */
    public static class UploadClickListener implements View.OnClickListener {
        private UploadFragmentViewModel viewModel;

        public UploadClickListener setViewModel(UploadFragmentViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the caller install no listener at all.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings calls setViewModel only with a non-null view model, so viewModel is
            // set whenever this listener is installed there.
            viewModel.onUploadClick(arg0);
        }
    }
}
