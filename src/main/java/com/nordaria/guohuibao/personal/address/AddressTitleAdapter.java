/*
 * Shows the tabs of a three-step address picker: one tab per chosen name in titles, plus a
 * trailing prompt tab until three names are chosen. The tab at selectedPosition is drawn red and
 * all others grey. Callers change the tabs by editing the list from getTitles and by setting
 * selectedPosition; neither triggers a refresh here.
 */
package com.nordaria.guohuibao.personal.address;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.KotlinAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemEditAddressTitleBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class AddressTitleAdapter extends KotlinAdapter<AddressTitleAdapter.AddressTitleViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted until changed.
     */
    private int selectedPosition;
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public AddressTitleAdapter(EditAddressActivity context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.activity = context;
        this.titles = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list, not a copy, so edits to it change the row count.
     */
    public List<String> getTitles() {
        return this.titles;
    }

    private List<String> titles;
    public EditAddressActivity getActivity() {
        return this.activity;
    }

    private final EditAddressActivity activity;

    @Override
    public int getItemCount() {
        // Examples: no titles gives 1 row (the prompt), two titles give 3 rows (two names and the
        // prompt), three titles give 3 rows with no prompt.
        return titles.size() == 3 ? 3 : titles.size() + 1;
    }

    @Override
    public AddressTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        ItemEditAddressTitleBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.item_edit_address_title, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "inflate");
        OnItemClickListener listener = getListener();
        return new AddressTitleViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(AddressTitleViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        String text;
        // The last row shows the fixed prompt string unless three titles exist, in which case row
        // 2 is the third name; e.g. with two titles, rows 0 and 1 read titles and row 2 gets the
        // prompt.
        if (position != getItemCount() - 1 || (titles.size() == 3 && position == 2)) {
            text = titles.get(position);
        } else {
            text = "请选择";
        }
        holder.getBinding().setText(text);
        int color;
        // Colours are set on every bind because recycled rows keep the colour of their previous
        // position.
        if (position == selectedPosition) {
            color = 0xFFFF0000;
        } else {
            color = 0xFFCCCCCC;
        }
        holder.getBinding().titleText.setTextColor(color);
    }

    @Override
    public Context getContext() {
        return (Context) getActivity();
    }

    /**
     * ViewHolder
     */
    public final class AddressTitleViewHolder extends PKRecyclerViewHolder<ItemEditAddressTitleBinding> {

        private final ItemEditAddressTitleBinding binding;

        private final OnItemClickListener viewModel;

        public ItemEditAddressTitleBinding getBinding() {
            return this.binding;
        }

        public AddressTitleViewHolder(ItemEditAddressTitleBinding binding, OnItemClickListener viewModel) {
            super(binding, viewModel);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}
