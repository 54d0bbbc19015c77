/*
 * Keeps the views of this layout in step with a ReviceDateViewModel. Setting the model, or a
 * change in its orderInfo field, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits, copies the order's checkup time, product name and shop name into three
 * text views, and attaches one click listener to two views. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner together with this one. Flag bits are only
 * touched under the object's lock, and executeBindings reads and clears them in one step before it
 * reads any model data.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ActivityReviceDateBindingImpl extends ActivityReviceDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The toolbar layout is included inside slot 0 (the root)
        // and lands in slot 5, and the two id-only views take slots 6 and 7. Slots 1 to 4 hold the
        // views whose tags the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_appointment_human_num, 6);
        sViewsWithIds.put(R.id.tv_appointment_human_num, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * A single listener instance is created on the first bind and re-pointed at each new view
     * model, so rebinding does not allocate a new listener.
     */
    private ReviceDateClickListener clickListener;

    public ActivityReviceDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an eight-entry array with views and included
        // bindings at the slot numbers set up in the static block; the private constructor then
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReviceDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 view model, 1 toolbar, 2 orderInfo) that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate this view; the same is done below for
        // each tagged view and the root.
        this.tvConfirmModify.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUpdateDate.setTag(null);
        this.tvVisitDate.setTag(null);
        this.tvVisitTime.setTag(null);
        // Marks the root view as belonging to this binding, then invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside both masks in executeBindings (0xd
                // and 0x9), so the next pass rewrites every text and listener. Assigning rather
                // than OR-ing drops older bits, whose work 0x8 already triggers.
                mDirtyFlags = 0x8L;
        }
        // The toolbar include keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts, since executeBindings ends by running
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and routed to setViewModel; any other id leaves the
        // binding untouched and returns false so the caller knows nothing was set.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.appointment.ReviceDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.appointment.ReviceDateViewModel ViewModel) {
        // Registering slot 0 first means later change notifications from the new model reach
        // onChangeViewModel; passing null drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 11 that setVariable accepts, then schedules executeBindings.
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
        // localFieldId is the slot number given to updateRegistration. The returned boolean
        // reports whether a dirty bit was set, and a true result is what leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.personal.appointment.ReviceDateViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeAppointment((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.MyAppointmentInfo.MecOrdersBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.personal.appointment.ReviceDateViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other field id returns false and schedules
        // nothing.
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
                    // Bit 0x2 belongs to neither mask in executeBindings, so a toolbar change
                    // redraws nothing here; it only keeps hasPendingBindings true until the next
                    // pass clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppointment(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.MyAppointmentInfo.MecOrdersBean> Appointment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is inside mask 0xd but outside 0x9, so a new value in orderInfo
                    // rewrites the three texts and leaves the click listeners as they were.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while this pass runs sets
        // fresh bits and is bound on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.personal.appointment.ReviceDateViewModel viewModel = mViewModel;
        java.lang.String orderInfoOrderProductNameViewModel = null;
        java.lang.String orderInfoMecShopName = null;
        ReviceDateClickListener viewModelConfirmModifyListener = null;
        com.nordaria.guohuibao.model.MyAppointmentInfo.MecOrdersBean orderInfoGet = null;
        java.lang.String orderInfoCheckupTime = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.MyAppointmentInfo.MecOrdersBean> orderInfo = null;

        // 0xd covers the view model (0x1), orderInfo (0x4) and invalidate-all (0x8). For example,
        // after only orderInfo.set(...) dirtyFlags is 0x4: 0x4 & 0xd is non-zero, so the texts
        // refresh, while 0x4 & 0x9 is 0, so the listeners stay.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.orderInfo
                orderInfo = viewModel.orderInfo;
            }
            // Re-registers slot 2 on whichever ObservableField the current model holds, or on null
            // when there is no model, so a replaced model stops feeding changes from its old
            // field.
            updateRegistration(2, orderInfo);


            if ((dirtyFlags & 0xdL) != 0) {
                if (orderInfo != null) {
                    // read viewModel.orderInfo.get()
                    orderInfoGet = orderInfo.get();
                }


                // With no view model the listener stays null, and setValue also returns null for a
                // null model, so the click views end up with no listener rather than one that
                // would call into null.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::confirmModify
                        viewModelConfirmModifyListener = ((clickListener == null) ? (clickListener = new ReviceDateClickListener()) : clickListener).setValue(viewModel);
                    }
                }
                // If the field holds null, all three strings stay null and the three text views
                // are set to null.
                if (orderInfoGet != null) {
                    // read viewModel.orderInfo.get().orderProductName
                    orderInfoOrderProductNameViewModel = orderInfoGet.getOrderProductName();
                    // read viewModel.orderInfo.get().checkupTime
                    orderInfoCheckupTime = orderInfoGet.getCheckupTime();
                    // read viewModel.orderInfo.get().mecShopName
                    orderInfoMecShopName = orderInfoGet.getMecShopName();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both views share one listener, so a tap on either calls confirmModify on the model
            // with the tapped view.
            this.tvConfirmModify.setOnClickListener(viewModelConfirmModifyListener);
            this.tvUpdateDate.setOnClickListener(viewModelConfirmModifyListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateDate, orderInfoCheckupTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitDate, orderInfoOrderProductNameViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitTime, orderInfoMecShopName);
        }
        // The toolbar include's own pending bindings run after this layout's, on every pass
        // whatever the flags hold.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ReviceDateClickListener implements android.view.View.OnClickListener{
        /**
         * This is the model that clicks are forwarded to, replaced on each bind that has the model
         * bit set.
         */
        private com.nordaria.guohuibao.personal.appointment.ReviceDateViewModel value;
        /**
         * Returns null for a null model so the result can go straight to setOnClickListener and
         * clear the click handler.
         */
        public ReviceDateClickListener setValue(com.nordaria.guohuibao.personal.appointment.ReviceDateViewModel value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is non-null here whenever the listener was attached through setValue's result.
            value.confirmModify(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): orderInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
