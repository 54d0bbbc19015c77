/*
 * Binds the appointment dialog: the title and message strings go into two text views, and the
 * confirm button forwards clicks to the view model. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then updates only the views whose mask matches
 * the collected bits, so a new title leaves the message and the listener untouched. Only the view
 * model is observed, as local field 0.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The confirm button calls the view model's onClick. Dirty bits: 0x1 the view model, 0x2 title,
 * 0x4 message, 0x8 a full rebind.
 */
public class DialogAppointmentBindingImpl extends DialogAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by binding tag, so no id table is needed. The four slots hold
        // the root, title, content and button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClick7AndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, slot 2 the content text and slot 1 the title text.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppointmentDialogTitle.setTag(null);
        this.tvAppointmentDialogContent.setTag(null);
        this.btAppointmentDialogConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own forces every block in executeBindings, since each mask includes
                // it.
                mDirtyFlags = 0x8L;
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
        // Ids 11, 8 and 9 map to the view model, title and message; any other id returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel) variable);
        }
        else if (8 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel ViewModel) {
        // The observed view model is swapped first, so only the current one's whole-object changes
        // set 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // A plain string needs no registration; the dirty bit alone drives the refresh.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel ViewModel, int fieldId) {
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
        // Each value is read once into a local, so every block in this pass uses the same
        // snapshot.
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;
        com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClick7AndroidViewViewOnClickListener = null;

        // 0x9 means view model or full rebind. For example, after only setTitle the flags are 0x2,
        // and 0x2 & 0x9 is 0, so the listener is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null view model leaves the listener null, which clears the button's click
                // handler.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClick7AndroidViewViewOnClickListener = (((mViewModelOnClick7AndroidViewViewOnClickListener == null) ? (mViewModelOnClick7AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClick7AndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.btAppointmentDialogConfirm.setOnClickListener(viewModelOnClick7AndroidViewViewOnClickListener);
        }
        // 0xc means message or full rebind, so setMessage alone (0x4) updates only the content
        // text.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvAppointmentDialogContent, message);
        }
        // 0xa means title or full rebind, so setTitle alone (0x2) updates only the title text.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvAppointmentDialogTitle, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives confirm clicks. setValue updates it on each pass where the view model bits
         * match and the view model is non-null.
         */
        private com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel value;
        public OnClickListenerImpl setValue(com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel value) {
            this.value = value;
            // Returns null for a null target, otherwise this, so one cached instance serves every
            // pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): title
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
