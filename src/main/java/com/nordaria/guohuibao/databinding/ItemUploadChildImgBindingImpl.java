/*
 * Binds one upload thumbnail to an ItemUploadImgViewModel and a checked flag. Five observable
 * fields of the view model set the visibility of the loading and retry layouts and of the status
 * and error icons, plus the progress bar value; checked shows or hides the delete icon. Setters
 * and change callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings takes
 * and clears the bits under the lock and writes only the views whose inputs changed. The view
 * model sits in observed slot 0 and its fields in slots 1 to 5, re-registered on each pass.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUploadChildImgBindingImpl extends ItemUploadChildImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One click stub per binding, created on first need and reused; each pass only swaps its
     * target view model.
     */
    private ItemUploadImgViewModelOnClickAndroidViewViewOnClickListener mItemUploadImgViewModelOnClickAndroidViewViewOnClickListener;

    public ItemUploadChildImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at index 0 and seven child views at 1 to 7, all found
        // by layout tag because there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUploadChildImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots: the view model plus its five observable fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears each bound view's tag once mapBindings has matched it to its slot.
        this.imageAdd.setTag(null);
        this.imageDelete.setTag(null);
        this.imageError.setTag(null);
        this.imageStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.loadingLayout.setTag(null);
        this.retryLayout.setTag(null);
        // Links the binding to the root view, then sets the full-rebind bit so the first pass
        // fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 view model, 0x2 isUploading, 0x4 uploadProgress, 0x8 isUploadSucceeded, 0x10
     * isUploadFailed, 0x20 isUploadFinished, 0x40 checked, 0x80 full rebind. Setting 0x80 alone
     * matches every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any change bit waits for executeBindings, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 11 routes to setViewModel and id 3 to setChecked. Any other id returns false,
     * and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.fastrecord.ItemUploadImgViewModel) variable);
        }
        else if (3 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.fastrecord.ItemUploadImgViewModel ViewModel) {
        // Moves slot 0's listener to the new view model, or drops it for null, before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * checked is a plain Boolean and is not registered for changes, so only another setChecked
     * call updates the delete icon, through bit 0x40.
     */
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed object by slot number; an unknown slot returns false and
     * causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.insure.fastrecord.ItemUploadImgViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsUploading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUploadProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUploadSucceeded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsUploadFailed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUploadFinished((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here accepts only field id 0, as sent by notifyChange or ObservableField.set,
     * marks its own bit and returns true. For example, isUploadFailed.set(true) arrives as case 4,
     * sets 0x10, and reruns only the imageStatus visibility.
     */
    private boolean onChangeViewModel(com.nordaria.guohuibao.insure.fastrecord.ItemUploadImgViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUploadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploadSucceeded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUploadSucceeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploadFailed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUploadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploadFinished(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUploadFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nulls collapse to defaults: a null view model or field gives false for every flag, so all
     * those views are GONE, along with a progress of 0 and no click listener. This happens because
     * safeUnbox maps null to false or 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a change arriving afterwards sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.insure.fastrecord.ItemUploadImgViewModel viewModel = mViewModel;
        java.lang.Boolean checked = mChecked;
        java.lang.Integer viewModelUploadProgressGetValue = null;
        java.lang.Boolean viewModelIsUploadFailedGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUploadFinished = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUploading = null;
        int viewModelIsUploadFailedViewVISIBLEViewGONE = 0;
        int viewModelIsUploadFinishedViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsUploadSucceededGetValue = null;
        java.lang.Boolean viewModelIsUploadFinishedGetValue = null;
        boolean viewModelIsUploadFinishedJavaLangBooleanUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUploadProgress = null;
        int viewModelUploadProgressJavaLangIntegerUnboxed = 0;
        java.lang.Boolean viewModelIsUploadingGetValue = null;
        boolean viewModelIsUploadSucceededJavaLangBooleanUnboxed = false;
        boolean viewModelIsUploadingJavaLangBooleanUnboxed = false;
        int viewModelIsUploadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsUploadFailedJavaLangBooleanUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUploadFailed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUploadSucceeded = null;
        int viewModelIsUploadSucceededViewVISIBLEViewGONE = 0;
        ItemUploadImgViewModelOnClickAndroidViewViewOnClickListener viewModel_onClickAndroidViewViewOnClickListenerNull = null;
        int checkedViewVISIBLEViewGONE = 0;
        boolean checkedJavaLangBooleanUnboxed = false;

        // The outer mask 0xbf covers every bit except checked, so a checked-only change skips all
        // view model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // isUploading group (0x83): view model, isUploading or full rebind.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUploading
                        viewModelIsUploading = viewModel.isUploading;
                    }
                // Re-registers slot 1 on the isUploading field the current view model holds, so
                // its set() calls reach onChangeViewModelIsUploading; the later groups do the same
                // for slots 2 to 5.
                updateRegistration(1, viewModelIsUploading);


                    if (viewModelIsUploading != null) {
                        // read viewModel.isUploading.get()
                        viewModelIsUploadingGetValue = viewModelIsUploading.get();
                    }
                    // read safeUnbox(viewModel.isUploading.get())
                    viewModelIsUploadingJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUploadingGetValue);
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelIsUploadingJavaLangBooleanUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.isUploading.get()) ? View.VISIBLE : View.GONE
                    viewModelIsUploadingViewVISIBLEViewGONE = ((viewModelIsUploadingJavaLangBooleanUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Progress group (0x85). A null field, or one holding null, unboxes to 0, so the bar
            // is set to 0.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uploadProgress
                        viewModelUploadProgress = viewModel.uploadProgress;
                    }
                updateRegistration(2, viewModelUploadProgress);


                    if (viewModelUploadProgress != null) {
                        // read viewModel.uploadProgress.get()
                        viewModelUploadProgressGetValue = viewModelUploadProgress.get();
                    }
                    // read safeUnbox(viewModel.uploadProgress.get())
                    viewModelUploadProgressJavaLangIntegerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadProgressGetValue);
            }
            // isUploadSucceeded group (0x89), feeding only imageError's visibility.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUploadSucceeded
                        viewModelIsUploadSucceeded = viewModel.isUploadSucceeded;
                    }
                updateRegistration(3, viewModelIsUploadSucceeded);


                    if (viewModelIsUploadSucceeded != null) {
                        // read viewModel.isUploadSucceeded.get()
                        viewModelIsUploadSucceededGetValue = viewModelIsUploadSucceeded.get();
                    }
                    // read safeUnbox(viewModel.isUploadSucceeded.get())
                    viewModelIsUploadSucceededJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUploadSucceededGetValue);
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelIsUploadSucceededJavaLangBooleanUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(viewModel.isUploadSucceeded.get()) ? View.VISIBLE : View.GONE
                    viewModelIsUploadSucceededViewVISIBLEViewGONE = ((viewModelIsUploadSucceededJavaLangBooleanUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isUploadFailed group (0x91), feeding only imageStatus's visibility.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUploadFailed
                        viewModelIsUploadFailed = viewModel.isUploadFailed;
                    }
                updateRegistration(4, viewModelIsUploadFailed);


                    if (viewModelIsUploadFailed != null) {
                        // read viewModel.isUploadFailed.get()
                        viewModelIsUploadFailedGetValue = viewModelIsUploadFailed.get();
                    }
                    // read safeUnbox(viewModel.isUploadFailed.get())
                    viewModelIsUploadFailedJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUploadFailedGetValue);
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelIsUploadFailedJavaLangBooleanUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(viewModel.isUploadFailed.get()) ? View.VISIBLE : View.GONE
                    viewModelIsUploadFailedViewVISIBLEViewGONE = ((viewModelIsUploadFailedJavaLangBooleanUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isUploadFinished group (0xa1), feeding only retryLayout's visibility.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUploadFinished
                        viewModelIsUploadFinished = viewModel.isUploadFinished;
                    }
                updateRegistration(5, viewModelIsUploadFinished);


                    if (viewModelIsUploadFinished != null) {
                        // read viewModel.isUploadFinished.get()
                        viewModelIsUploadFinishedGetValue = viewModelIsUploadFinished.get();
                    }
                    // read safeUnbox(viewModel.isUploadFinished.get())
                    viewModelIsUploadFinishedJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUploadFinishedGetValue);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelIsUploadFinishedJavaLangBooleanUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.isUploadFinished.get()) ? View.VISIBLE : View.GONE
                    viewModelIsUploadFinishedViewVISIBLEViewGONE = ((viewModelIsUploadFinishedJavaLangBooleanUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click stub is rebound only for a new view model or a full rebind (0x81); with a
            // null view model it stays null.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel)::onClick
                        viewModel_onClickAndroidViewViewOnClickListenerNull = (((mItemUploadImgViewModelOnClickAndroidViewViewOnClickListener == null) ? (mItemUploadImgViewModelOnClickAndroidViewViewOnClickListener = new ItemUploadImgViewModelOnClickAndroidViewViewOnClickListener()) : (mItemUploadImgViewModelOnClickAndroidViewViewOnClickListener)).setValue(viewModel));
                            }
            }
        }
        // Checked group (0xc0): checked or full rebind. For example, setChecked(null) unboxes to
        // false and hides imageDelete.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read safeUnbox(checked)
                checkedJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(checked);

                if ((dirtyFlags & 0xc0L) != 0) {
                    if (checkedJavaLangBooleanUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read safeUnbox(checked) ? View.VISIBLE : View.GONE
                checkedViewVISIBLEViewGONE = ((checkedJavaLangBooleanUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // imageAdd and imageDelete share one stub, so taps on either call the view model's single
        // onClick with the tapped view.
        if ((dirtyFlags & 0x81L) != 0) {

            this.imageAdd.setOnClickListener(viewModel_onClickAndroidViewViewOnClickListenerNull);
            this.imageDelete.setOnClickListener(viewModel_onClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.imageDelete.setVisibility(checkedViewVISIBLEViewGONE);
        }
        // imageStatus follows isUploadFailed and imageError follows isUploadSucceeded; each is
        // VISIBLE when its flag is true and GONE otherwise.
        if ((dirtyFlags & 0x91L) != 0) {

            this.imageStatus.setVisibility(viewModelIsUploadFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.imageError.setVisibility(viewModelIsUploadSucceededViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Takes the unboxed progress value, which is 0 when the field or its value is null.
            this.progressBar.setProgress(viewModelUploadProgressJavaLangIntegerUnboxed);
        }
        // loadingLayout is shown only while isUploading is true.
        if ((dirtyFlags & 0x83L) != 0) {

            this.loadingLayout.setVisibility(viewModelIsUploadingViewVISIBLEViewGONE);
        }
        // retryLayout is shown only while isUploadFinished is true.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.retryLayout.setVisibility(viewModelIsUploadFinishedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class ItemUploadImgViewModelOnClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.insure.fastrecord.ItemUploadImgViewModel value;
        /**
         * Stores the target and returns null for a null view model, so setOnClickListener clears
         * the listener instead of installing one with no target.
         */
        public ItemUploadImgViewModelOnClickAndroidViewViewOnClickListener setValue(com.nordaria.guohuibao.insure.fastrecord.ItemUploadImgViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to the view model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
