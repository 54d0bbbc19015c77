/*
 * Keeps the views of the "mine" screen in step with a MineFragmentViewModel. The view model and
 * three of its observable fields are watched through numbered listener slots, and each change sets
 * one bit in dirtyFlags and requests a rebind. executeBindings then takes the bits under the lock
 * and refreshes only the views whose mask they hit: card status, phone and card code text, card
 * code visibility, and the avatar click listener. invalidateAll sets bit 16, which is in every
 * mask, so a full refresh touches every bound view.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.personal.MineFragmentViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the "mine" layout to MineFragmentViewModel. Dirty bits: 1 view model, 2 balanceVisible, 4
 * userInfoObservable, 8 cardStatusText, 16 invalidate-all.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Maps view ids that have no binding expression to fixed indexes 5 to 9 of the bindings
        // array. The constructor reads indexes 0 to 4 as the root, the avatar and three text
        // views, and mapBindings is given a size of 10 to cover all of them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line_view, 5);
        viewIdMap.put(R.id.ll_left, 6);
        viewIdMap.put(R.id.ll_right, 7);
        viewIdMap.put(R.id.tv_account_money, 8);
        viewIdMap.put(R.id.rv_mine, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on first need in executeBindings and then reused, so binding a new view model
     * rebinds this one listener object instead of making another.
     */
    private MineClickListener clickListener;
    /**
     * Pending-change bits, read and written only inside synchronized (this); the class comment
     * lists their meaning. Zero means nothing is waiting.
     */
    private long dirtyFlags;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 10, includes, viewIdMap));
    }

    // Views are taken from the bindings array by index, as laid out by mapBindings.
    private FragmentMineBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 4 local observable slots: 0 view model, 1 balanceVisible, 2 userInfoObservable, 3 cardStatusText. This
        // must match the cases in onFieldChange.
        super(component, view, 4, (CircleImageView) bindings[1],
                (View) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (RecyclerView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 16
        // set.
        dirtyFlags = -1L;

        avatarImage.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        cardStatusText.setTag(null);
        phoneText.setTag(null);
        cardCodeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the bits.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings (31, 19, 21, 25, 17), so the next
            // pass recomputes every view and re-registers every slot.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only variable id 11 is accepted and handed to setViewModel; any other id returns false,
        // so the caller can tell the value was not taken.
        boolean valueSet = (11 == variableId);
        if (valueSet) {
            this.setViewModel((com.nordaria.guohuibao.personal.MineFragmentViewModel) object);
        }
        return valueSet;
    }

    @Override
    public void setViewModel(@Nullable MineFragmentViewModel ViewModel) {
        // Moves the slot 0 listener onto the new view model; with null, nothing is watched in that
        // slot.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in every mask, so all nested fields are read again from the new view model
            // and their slots re-registered. For example, a null view model leaves all three texts
            // null, cardCodeText GONE and the avatar without a listener.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from listener slot 0 to 3 to the handler that sets the matching dirty
        // bit. An unknown slot returns false, meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MineFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeFlagField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeUserInfo((ObservableField<UserInfo>) object, fieldId);
            case 3 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MineFragmentViewModel ViewModel, int fieldId) {
        // Only a field id of 0 marks the view model dirty and returns true, which lets the base
        // class schedule a rebind. Any other id returns false and causes no rebind here.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFlagField(ObservableField<Boolean> ObservableField, int fieldId) {
        // Same rule as onChangeViewModel; bit 2 makes the next pass redo cardCodeText visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserInfo(ObservableField<UserInfo> ObservableField, int fieldId) {
        // Bit 4 makes the next pass redo the phone and card code text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        // Bit 8 makes the next pass redo the card status text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        ObservableField<Boolean> flagObservable = null;
        ObservableField<String> cardStatusObservable = null;
        android.view.View.OnClickListener avatarImageandroidViewViewOnClickListener = null;
        ObservableField<UserInfo> viewModelUserInfo = null;
        UserInfo viewModelUserInfoGet = null;
        boolean viewModelShowCardCodeGet = false;
        int cardCodeTextAndroidVisibility = 0;
        String viewModelCardStatusGet = null;
        String viewModelUserInfoGetMobile = null;
        String viewModelUserInfoGetCardCode = null;
        MineFragmentViewModel ViewModel;

        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // set mark new bits for the next pass instead of being lost.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ViewModel = this.viewModel;
        // 31 covers bits 1 to 16, so this block runs for any pending change; each view write
        // further down checks its own mask again.
        if ((localDirtyFlags & 31 /* 0x1f */) != 0) {

            // 19 = 16 | 2 | 1: invalidate-all, balanceVisible or a new view model. Example: dirty
            // 2 gives 2 & 19 = 2, so this block runs, while 2 & 21 and 2 & 25 are 0 and the texts
            // are left alone.
            if ((localDirtyFlags & 19 /* 0x13 */) != 0) {
                if (ViewModel != null) {
                    // read viewModel.balanceVisible
                    flagObservable = ViewModel.balanceVisible;
                }
                // Re-registers slot 1 on the current field, or clears it when there is no view
                // model, so later set calls on that field reach onChangeFlagField.
                updateRegistration(1, flagObservable);
                // safeUnbox turns a null field or null value into false, which makes cardCodeText
                // GONE.
                viewModelShowCardCodeGet = ViewDataBinding.safeUnbox(flagObservable != null ? flagObservable.get() : null);
                if ((localDirtyFlags & 19 /* 0x13 */) != 0) {
                    if (viewModelShowCardCodeGet) {
                        localDirtyFlags |= 64 /* 0x40 */;
                    } else {
                        localDirtyFlags |= 32 /* 0x20 */;
                    }
                }
                // read viewModel.balanceVisible.get() ? View.VISIBLE : View.GONE
                cardCodeTextAndroidVisibility = viewModelShowCardCodeGet ? View.VISIBLE : View.GONE;
            }
            // 21 = 16 | 4 | 1: invalidate-all, userInfoObservable or a new view model.
            if ((localDirtyFlags & 21 /* 0x15 */) != 0) {
                if (ViewModel != null) {
                    // read viewModel.userInfoObservable
                    viewModelUserInfo = ViewModel.userInfoObservable;
                }
                updateRegistration(2, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfoObservable.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }

                // With no view model, no field or a null UserInfo, mobile and card code stay null
                // and both text views are set to null.
                if ((viewModelUserInfoGet) != null) {
                    // read viewModel.userInfoObservable.get().getMobile()
                    viewModelUserInfoGetMobile = viewModelUserInfoGet.getMobile();
                    // read viewModel.userInfoObservable.get().getCardCode()
                    viewModelUserInfoGetCardCode = viewModelUserInfoGet.getCardCode();
                }
            }
            // 25 = 16 | 8 | 1: invalidate-all, cardStatusText or a new view model. A null field or
            // value leaves the status text null.
            if ((localDirtyFlags & 25 /* 0x19 */) != 0) {
                if (ViewModel != null) {
                    // read viewModel.cardStatusText
                    cardStatusObservable = ViewModel.cardStatusText;
                }
                updateRegistration(3, cardStatusObservable);

                if (cardStatusObservable != null) {
                    // read viewModel.cardStatusText.get()
                    viewModelCardStatusGet = cardStatusObservable.get();
                }
            }
            // 17 = 16 | 1: the listener depends only on the view model itself, so field changes
            // never rebuild it.
            if ((localDirtyFlags & 17 /* 0x11 */) != 0) {
                if (ViewModel != null) {
                    MineClickListener localizedListener = (clickListener == null) ? (clickListener = new MineClickListener()) : clickListener;
                    avatarImageandroidViewViewOnClickListener = localizedListener.bind(ViewModel);
                }
            }
        }
        // When there is no view model the listener is still null here, so the avatar's click
        // listener is cleared rather than left on an earlier view model.
        if ((localDirtyFlags & 17 /* 0x11 */) != 0) {
            this.avatarImage.setOnClickListener(avatarImageandroidViewViewOnClickListener);
        }
        if ((localDirtyFlags & 25 /* 0x19 */) != 0) {
            TextViewBindingAdapter.setText(this.cardStatusText, viewModelCardStatusGet);
        }
        if ((localDirtyFlags & 21 /* 0x15 */) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelUserInfoGetMobile);
            TextViewBindingAdapter.setText(this.cardCodeText, viewModelUserInfoGetCardCode);
        }
        if ((localDirtyFlags & 19 /* 0x13 */) != 0) {
            this.cardCodeText.setVisibility(cardCodeTextAndroidVisibility);
        }
    }
    /**
     * Forwards avatar clicks to the bound view model's onAvatarClick. bind stores the view model
     * and returns this listener, or null for a null view model, so the result can go straight to
     * setOnClickListener.
     */
    public static class MineClickListener implements android.view.View.OnClickListener {
        private MineFragmentViewModel viewModel;
        public MineClickListener bind(MineFragmentViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onAvatarClick(arg0);
        }
    }

}
