/*
 * Binds the add-or-edit patient information screen to its view model by attaching one shared click
 * listener to eight clickable views. The view model is the only observed object, so every state
 * change here is either "view model swapped or changed" or "rebind everything". These changes are
 * recorded as bits in mDirtyFlags under the instance lock. executeBindings then takes and clears
 * those bits and attaches or clears the listeners. A new view model must go through setViewModel
 * (or setVariable) so that its observer registration moves with it and a rebind is requested.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.tpa.AddOrEditPatientInformationViewModel;

public class FragmentAddOrEditPatientInformationBindingImpl extends FragmentAddOrEditPatientInformationBinding {

    /**
     * No layouts are included, so mapBindings has no child bindings to inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array (slots 9–23). The views in
        // slots 0–8 are instead located through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_aoe_pi_toolbar, 9);
        sViewsWithIds.put(R.id.tv_aoe_pi_title, 10);
        sViewsWithIds.put(R.id.srl_aoe_pi, 11);
        sViewsWithIds.put(R.id.tv_visitor_name_text, 12);
        sViewsWithIds.put(R.id.et_visitor_name, 13);
        sViewsWithIds.put(R.id.tv_visitor_gender, 14);
        sViewsWithIds.put(R.id.tv_visitor_relationship, 15);
        sViewsWithIds.put(R.id.tv_visitor_id_type, 16);
        sViewsWithIds.put(R.id.rl_visitor_id_code, 17);
        sViewsWithIds.put(R.id.tv_visitor_id_code_text, 18);
        sViewsWithIds.put(R.id.et_visitor_id_code, 19);
        sViewsWithIds.put(R.id.iv_aoe_positive_pic, 20);
        sViewsWithIds.put(R.id.iv_aoe_add_positive, 21);
        sViewsWithIds.put(R.id.iv_aoe_back_pic, 22);
        sViewsWithIds.put(R.id.iv_aoe_add_back, 23);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private PatientInfoClickListener clickListener;
    // bit 0: view model changed, bit 1: full rebind pending
    private long mDirtyFlags = -1L;

    public FragmentAddOrEditPatientInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots, 0 to 23, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentAddOrEditPatientInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only field 0, the view model, is observed. Each cast must
        // match the slot filled for that view, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (CardView) bindings[8]
                , (CardView) bindings[7]
                , (EditText) bindings[19]
                , (EditText) bindings[13]
                , (ImageView) bindings[23]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (SwipeRefreshLayout) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
        );
        // These views were found by their tags during mapBindings, so the tags are reset to null
        // once they have served that purpose.
        this.submitButton.setTag(null);
        this.backPicCard.setTag(null);
        this.positivePicCard.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.idTypeLayout.setTag(null);
        this.relationshipLayout.setTag(null);
        this.rightActionText.setTag(null);
        this.leftActionText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so listeners get attached even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and replaces the initial -1. executeBindings tests 0x3, so
            // either this bit or the view-model bit triggers listener setup.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or any change until executeBindings resets the flags to
            // 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the variable id this binding uses for its view model, the same id passed to
        // notifyPropertyChanged below. Any other id is rejected by returning false.
        if (11 == variableId) {
            setViewModel((AddOrEditPatientInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddOrEditPatientInformationViewModel viewModel) {
        // Moves the field-0 observer from the previous view model to the new one. Passing null
        // only removes the old registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AddOrEditPatientInformationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AddOrEditPatientInformationViewModel viewModel, int fieldId) {
        // Field id 0 is the id data binding uses for a change of the whole observable, so only
        // that marks the view model dirty. Changes to single properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while binding sets
            // fresh bits, which get a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddOrEditPatientInformationViewModel viewModel = this.viewModel;
        PatientInfoClickListener clickListenerX = null;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 != 0. With a non-null view
        // model, the cached listener is created once and pointed at it; with a null view model,
        // clickListenerX stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            clickListenerX = clickListener;
            if (clickListenerX == null) {
                clickListenerX = new PatientInfoClickListener();
                clickListener = clickListenerX;
            }
            // Because viewModel is non-null here, setViewModel returns the same listener instance,
            // so it is reused across passes.
            clickListenerX = clickListenerX.setViewModel(viewModel);
        }
        // This is tested separately so that a null view model still reaches these calls and
        // removes the listeners with null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(clickListenerX);
            this.backPicCard.setOnClickListener(clickListenerX);
            this.positivePicCard.setOnClickListener(clickListenerX);
            this.genderLayout.setOnClickListener(clickListenerX);
            this.idTypeLayout.setOnClickListener(clickListenerX);
            this.relationshipLayout.setOnClickListener(clickListenerX);
            this.rightActionText.setOnClickListener(clickListenerX);
            this.leftActionText.setOnClickListener(clickListenerX);
        }
    }

    // Forwards view clicks to the view model
    public static class PatientInfoClickListener implements android.view.View.OnClickListener {
        private AddOrEditPatientInformationViewModel viewModel;

        /**
         * Returns null for a null view model, so a caller that passes the result to
         * setOnClickListener clears the listener instead of attaching one with no target.
         */
        public PatientInfoClickListener setViewModel(AddOrEditPatientInformationViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Within this binding, the listener is attached only after a non-null view model is
            // set on it.
            this.viewModel.onClick(view);
        }
    }
}
