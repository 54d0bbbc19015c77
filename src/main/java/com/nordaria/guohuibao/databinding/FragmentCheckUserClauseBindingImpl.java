/*
 * Binds the user-clause screen to a CheckUserClauseFragment, whose only bound effect is one shared
 * click listener on the three clause texts and the agree checkbox. The fragment is not observed.
 * The listeners are re-applied only after setFragment or invalidateAll, which set bits 0x4 and
 * 0x8. The two included toolbar bindings are invalidated, checked, given the lifecycle owner and
 * executed along with this one. Their change callbacks only set bits that the listener step
 * ignores.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.login.activate.CheckUserClauseFragment;

public class FragmentCheckUserClauseBindingImpl extends FragmentCheckUserClauseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots. Slot 5, the bottom LinearLayout, includes a toolbar bound in slot 8, and
        // slot 1, the inner LinearLayout, includes another toolbar bound in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id: wv_content, iv_signature, center and tv_success_title land in slots
        // 9 to 12.
        sViewsWithIds.put(R.id.wv_content, 9);
        sViewsWithIds.put(R.id.iv_signature, 10);
        sViewsWithIds.put(R.id.center, 11);
        sViewsWithIds.put(R.id.tv_success_title, 12);
    }

    private final android.widget.FrameLayout rootFrame;
    private @NonNull
    final LinearLayout rootLayout;

    private com.nordaria.guohuibao.databinding.FragmentCheckUserClauseBindingImpl.UserClauseClickListener userClauseClickListenerImpl;
    // goes from dirty to clean at the beginning of executeBindings
    private long dirtyFlags = -1L;

    public FragmentCheckUserClauseBindingImpl(
            @Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private FragmentCheckUserClauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, serve the two included toolbars. Slot 8 becomes toolbar,
        // slot 7 becomes secondaryToolbar, and the divider comes from slot 11, the center view.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6]
                , (android.widget.CheckBox) bindings[2], (android.view.View) bindings[11], (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[5], (ToolbarBinding) bindings[8], (ToolbarBinding) bindings[7]
                , (android.widget.TextView) bindings[12], (android.webkit.WebView) bindings[9]
        );
        this.firstClauseText.setTag(null);
        this.secondClauseText.setTag(null);
        this.thirdClauseText.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit. Because executeBindings tests the 0xc mask, this
            // bit forces the click listeners to be re-applied.
            dirtyFlags = 0x8L;
        }
        secondaryToolbar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (secondaryToolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 carries the fragment here, and any other id is rejected.
        if (11 == variableId) {
            setFragment((com.nordaria.guohuibao.login.activate.CheckUserClauseFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.nordaria.guohuibao.login.activate.CheckUserClauseFragment fragment) {
        // The fragment is stored without registration, so only this call, by setting 0x4, causes a
        // rebind. Changes inside the fragment do not.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondaryToolbar.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the secondary one. Their bits 0x1 and 0x2
        // fall outside the 0xc mask, so they only mark the binding as pending.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 1:
                return onSecondToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondToolbarChanged(ToolbarBinding SecondaryToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.nordaria.guohuibao.login.activate.CheckUserClauseFragment fragment = this.fragment;
        UserClauseClickListener fragmentOnViewClick = null;

        // 0xc is 0x4 (fragment set) plus 0x8 (invalidate all). After setFragment the flags are
        // 0x4, and 0x4 & 0xc = 0x4, so the listener is refreshed. A toolbar change alone (0x1)
        // skips this step.
        if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
            // The listener object is created once and reused. A null fragment leaves
            // fragmentOnViewClick null, which removes all four click listeners below.
            if (this.userClauseClickListenerImpl == null) {
                this.userClauseClickListenerImpl = new UserClauseClickListener();
            }
            fragmentOnViewClick = this.userClauseClickListenerImpl.setValue(fragment);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One shared listener serves all four views, and onClick receives the clicked
            // view.
            this.firstClauseText.setOnClickListener(fragmentOnViewClick);
            this.secondClauseText.setOnClickListener(fragmentOnViewClick);
            this.thirdClauseText.setOnClickListener(fragmentOnViewClick);
            this.agreeCheckBox.setOnClickListener(fragmentOnViewClick);
        }
        // Both toolbars are executed on every pass, secondaryToolbar first.
        executeBindingsOn(secondaryToolbar);
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class UserClauseClickListener implements android.view.View.OnClickListener{
        private CheckUserClauseFragment value;
        /**
         * Retargets the shared listener and returns null when given null, so no listener is
         * installed without a fragment.
         */
        public UserClauseClickListener setValue(CheckUserClauseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment set by the last setValue.
            this.value.onClick(arg0);
        }
    }
}
