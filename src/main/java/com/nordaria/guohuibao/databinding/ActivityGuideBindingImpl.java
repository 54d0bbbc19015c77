/*
 * Binds the guide screen's layout to a GuideViewModel. The layout is mapped once into a five-slot
 * view array, and the only bound behavior is a click listener on guideText that forwards to the
 * view model's onStartClick. Setting the view model, or a change notification from it, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, and
 * reapplies the listener when bit 0x1 (view model) or 0x2 (full invalidation) is set. One
 * GuideClickListener is created lazily and reused across rebinds.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.guide.GuideViewModel;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 2 to 4. Slots 0 and 1 (the
        // root frame and guideText) are filled by mapBindings without an id entry, so the array
        // size passed below is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_guide, 2);
        sViewsWithIds.put(R.id.in_ll, 3);
        sViewsWithIds.put(R.id.iv_light_dots, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout3;
    private GuideClickListener clickListener;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and only field 0, the view model, is
        // registered. Each cast must match the slot mapBindings filled; for example, guideText is
        // slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.guideText.setTag(null);
        this.rootLayout3 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Tags are cleared after the views were mapped, and setRootTag marks the root so this
        // binding can be found from it.
        setRootTag(root);
        // Starts fully dirty so the first executeBindings applies the listener even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It is assigned rather than ORed because the
                // only mask executeBindings tests, 0x3, already covers it.
                mDirtyFlags = 0x2L;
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
        // 11 is the id this binding uses for the viewModel variable; any other id is reported as
        // not handled by returning false.
        if (11 == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        // Registering local field 0 makes property-change notifications from this view model come
        // back through onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists here, so every other id returns false and marks
                // nothing dirty.
                return onViewModelChanged((GuideViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(GuideViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (field id 0) sets the view-model bit; no binding
            // reads a specific property, so other ids leave the views as they are.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are read and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelKtOnStartClickAndroidViewViewAndroidViewOnClickListener = null;
        com.nordaria.guohuibao.home.guide.GuideViewModel viewModel = this.viewModel;

        // 0x3 combines the view-model bit and the invalidation bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the listener is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // reuse one listener instance and point it at the current view model
                viewModelKtOnStartClickAndroidViewViewAndroidViewOnClickListener = (((viewModel == null)) ? (null) : (((clickListener == null)) ? (clickListener = new GuideClickListener()) : clickListener).setViewModel(viewModel));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the listener stays null, so guideText is left without a click
            // handler.
            this.guideText.setOnClickListener(viewModelKtOnStartClickAndroidViewViewAndroidViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GuideClickListener implements android.view.View.OnClickListener{
        private GuideViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public GuideClickListener setViewModel(GuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setViewModel hands this listener out only for a
            // non-null model.
            value.onStartClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
