/*
 * Binds the hospital appointment detail screen: a view model decides which sections are visible
 * and what the button and image do on click, and a separate appointment bean fills twelve text
 * views. Setters and observable-field callbacks OR bits into mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later swaps the flags to zero and refreshes only the views
 * whose masks match the bits it took. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for the view model,
 * its isPending field, its canCancel field, the included toolbar and the bean, and 0x20 forces a
 * full pass. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.personal.order.MyHospitalAppointmentDetailViewModel;

/**
 * Holds the views taken from the layout's binding tags, the two bound variables' effects on them,
 * and one click listener that is reused across passes.
 */
public class ActivityMyHospitalAppointmentDetailBindingImpl extends ActivityMyHospitalAppointmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots are prepared; the toolbar layout is included inside the view in slot 1
        // and its binding lands in slot 18, which the constructor hands to the base class as the
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {18},
            new int[] {R.layout.toolbar});
        // With no id-only views, every slot is filled through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private ViewModelClickListener mActionButtonAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyHospitalAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-entry array indexed by each
        // view's binding tag, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyHospitalAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches cases 0 to 3 in onFieldChange; each
        // cast reads the slot mapBindings filled, e.g. 16 for the action button, 15 for
        // contentLayout and 18 for the toolbar binding.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[18]
            );
        // Tags are cleared once the views are mapped, so the binding markers no longer sit on the
        // views.
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.infoLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.contentLayout.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass, so the views are filled before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 is part of every mask
                // executeBindings tests (0x27, 0x23, 0x25, 0x21 and 0x30), so one pass refreshes
                // everything.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated on its own as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding still holds any bit or the toolbar reports pending work;
        // the lock keeps the read consistent with setters on other threads.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11 and 14 are routed to the two typed setters; any other id returns false so the
        // caller learns this layout has no such variable, and an object of the wrong type for a
        // known id fails the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setDetailViewModel((MyHospitalAppointmentDetailViewModel) variable);
        }
        else if (14 == variableId) {
            setRegistInfo((com.nordaria.guohuibao.model.MyHospitalAppointmentInfo.RegistInfosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable MyHospitalAppointmentDetailViewModel DetailViewModel) {
        // Registering slot 0 routes property notifications from the view model to
        // onChangeDetailViewModel; passing a different model moves observation to it.
        updateRegistration(0, DetailViewModel);
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            // 0x1 is contained in 0x27, 0x23, 0x25 and 0x21, so a new view model re-reads both
            // observable fields, both visibilities and the click listener while the twelve texts
            // stay as they are.
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to anything observing this binding itself.
        notifyPropertyChanged(11);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // end up in one pass.
        super.requestRebind();
    }
    @Override
    public void setRegistInfo(@Nullable com.nordaria.guohuibao.model.MyHospitalAppointmentInfo.RegistInfosBean RegistInfo) {
        // The bean is not registered for observation, so changes made inside it show only after
        // setRegistInfo is called again or the binding is invalidated.
        this.registInfo = RegistInfo;
        synchronized(this) {
            // 0x10 matches only mask 0x30, so only the twelve text views are rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar receives the same owner so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 for the view model, 1 for isPending, 2 for canCancel and 3 for the toolbar
        // binding; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailViewModel((MyHospitalAppointmentDetailViewModel) object, fieldId);
            case 1 :
                return onChangeDetailViewModelIsPending((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailViewModelCanCancel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailViewModel(MyHospitalAppointmentDetailViewModel DetailViewModel, int fieldId) {
        // Only fieldId 0, the notification that all properties changed, sets 0x1; a notification
        // for a single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModelIsPending(androidx.databinding.ObservableField<java.lang.Boolean> DetailViewModelIsPending, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so e.g. isPending turning true arrives as
        // 0x2, which passes 0x27 and 0x23 but not 0x25, 0x21 or 0x30, and only contentLayout
        // becomes VISIBLE on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModelCanCancel(androidx.databinding.ObservableField<java.lang.Boolean> DetailViewModelCanCancel, int fieldId) {
        // canCancel works the same with 0x4, which only the shared mask 0x27 and bottomLayout's
        // mask 0x25 contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // A toolbar notification sets 0x8, which none of the masks here test; the toolbar's own
        // views are refreshed by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay whenever a mask misses, and each local is then only used by view
        // updates behind that same mask, so a stale default is never written.
        boolean androidxDatabindingViewDataBindingSafeUnboxDetailViewModelCanCancelGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDetailViewModelIsPendingGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxDetailViewModelCanCancelGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDetailViewModelIsPendingGetViewVISIBLEViewGONE = 0;
        // Both variables are read into locals once, so the whole pass works on one snapshot even
        // if a setter runs meanwhile.
        com.nordaria.guohuibao.model.MyHospitalAppointmentInfo.RegistInfosBean registInfo = this.registInfo;
        java.lang.String registInfoRegistVisitDisplay = null;
        java.lang.String registInfoRegistAmt = null;
        java.lang.String registInfoPersonName = null;
        com.nordaria.guohuibao.personal.order.MyHospitalAppointmentDetailViewModel detailViewModel = this.detailViewModel;
        java.lang.String registInfoPersonTel = null;
        java.lang.String registInfoRegistComment = null;
        java.lang.String registInfoRegistStatDisplay = null;
        java.lang.String registInfoRegistCode = null;
        java.lang.String registInfoHospitalName = null;
        java.lang.String registInfoHospitalAddress = null;
        java.lang.String registInfoRegistTime = null;
        java.lang.String registInfoRegistActualTime = null;
        java.lang.String registInfoDepartmentName = null;
        ViewModelClickListener detailViewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailViewModelCanCancel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailViewModelIsPending = null;

        // 0x27 collects every bit that needs the view model's fields; with a null view model both
        // fields stay null and both sections end up GONE.
        if ((dirtyFlags & 0x27L) != 0) {



                if (detailViewModel != null) {
                    // read DetailViewModel.canCancel
                    detailViewModelCanCancel = detailViewModel.canCancel;
                    // read DetailViewModel.isPending
                    detailViewModelIsPending = detailViewModel.isPending;
                }


                if ((dirtyFlags & 0x23L) != 0) {
                        // Registering again on every pass moves observation to a replaced
                        // ObservableField, and null unregisters slot 1. safeUnbox reads a null
                        // field or null value as false, which hides contentLayout.
                        updateRegistration(1, detailViewModelIsPending);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(DetailViewModel.isPending.get())
                        androidxDatabindingViewDataBindingSafeUnboxDetailViewModelIsPendingGet = androidx.databinding.ViewDataBinding.safeUnbox(detailViewModelIsPending != null ? detailViewModelIsPending.get() : null);
                    // The branch taken is recorded on the local copy only, 0x80 for visible and
                    // 0x40 for gone, and never reaches mDirtyFlags.
                    if((dirtyFlags & 0x23L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDetailViewModelIsPendingGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(DetailViewModel.isPending.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxDetailViewModelIsPendingGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDetailViewModelIsPendingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        // Slot 2 follows the same pattern: a null canCancel field or value reads
                        // as false and hides bottomLayout.
                        updateRegistration(2, detailViewModelCanCancel);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(DetailViewModel.canCancel.get())
                        androidxDatabindingViewDataBindingSafeUnboxDetailViewModelCanCancelGet = androidx.databinding.ViewDataBinding.safeUnbox(detailViewModelCanCancel != null ? detailViewModelCanCancel.get() : null);
                    // As above, 0x200 marks visible and 0x100 gone for canCancel, on the local
                    // copy only.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDetailViewModelCanCancelGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(DetailViewModel.canCancel.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxDetailViewModelCanCancelGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDetailViewModelCanCancelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {


            // One listener is created the first time it is needed and re-pointed at the current
            // view model on later passes; setValue hands back the listener itself for a non-null
            // model.
            if (detailViewModel != null) {
                // read DetailViewModel::onClick
                detailViewModelOnClickListener = (((mActionButtonAndroidViewViewOnClickListener == null) ? (mActionButtonAndroidViewViewOnClickListener = new ViewModelClickListener()) : mActionButtonAndroidViewViewOnClickListener).setValue(detailViewModel));
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Visibility is written only on passes that recomputed it, so when the mask misses the
            // previous visibility remains.
            this.bottomLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDetailViewModelCanCancelGetViewVISIBLEViewGONE);
        }



        if ((dirtyFlags & 0x30L) != 0) {

                // With a null bean all twelve strings stay null and null is still passed to every
                // text view below.
                if (registInfo != null) {
                    // read registInfo.registVisitDisplay
                    registInfoRegistVisitDisplay = registInfo.getRegistVisitDisplay();
                    // read registInfo.registAmt
                    registInfoRegistAmt = registInfo.getRegistAmt();
                    // read registInfo.personName
                    registInfoPersonName = registInfo.getPersonName();
                    // read registInfo.personTel
                    registInfoPersonTel = registInfo.getPersonTel();
                    // read registInfo.registComment
                    registInfoRegistComment = registInfo.getRegistComment();
                    // read registInfo.registStatDisplay
                    registInfoRegistStatDisplay = registInfo.getRegistStatDisplay();
                    // read registInfo.registCode
                    registInfoRegistCode = registInfo.getRegistCode();
                    // read registInfo.hospitalName
                    registInfoHospitalName = registInfo.getHospitalName();
                    // read registInfo.hospitalAddress
                    registInfoHospitalAddress = registInfo.getHospitalAddress();
                    // read registInfo.registTime
                    registInfoRegistTime = registInfo.getRegistTime();
                    // read registInfo.registActualTime
                    registInfoRegistActualTime = registInfo.getRegistActualTime();
                    // read registInfo.departmentName
                    registInfoDepartmentName = registInfo.getDepartmentName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // A null view model yields a null listener here, which removes the click handler from
            // both the button and the image.
            this.actionButton.setOnClickListener(detailViewModelOnClickListener);
            this.imageView.setOnClickListener(detailViewModelOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDetailViewModelIsPendingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each getter result goes to a fixed slot, e.g. registStatDisplay to slot 2,
            // hospitalName to slot 4 and departmentName to slot 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, registInfoRegistVisitDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, registInfoRegistAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, registInfoPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, registInfoPersonTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, registInfoRegistComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, registInfoRegistStatDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, registInfoRegistCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, registInfoHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, registInfoHospitalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, registInfoRegistTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, registInfoRegistActualTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, registInfoDepartmentName);
        }
        // The toolbar runs its own pending bindings at the end of every pass, whatever bits were
        // set here.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private MyHospitalAppointmentDetailViewModel value;
        /**
         * Returning null for a null model lets the caller install no listener at all instead of
         * one whose onClick would dereference null.
         */
        public ViewModelClickListener setValue(MyHospitalAppointmentDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The same listener serves actionButton and imageView, so the view model receives
            // whichever of the two was tapped.
            this.value.onClick(view);
        }
    }

}
