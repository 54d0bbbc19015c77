/*
 * Adapter for one group of uploaded claim images. It lists each URL in uploadInfo, followed by a
 * trailing add cell, and binds each cell through a new
 * InsuranceClaimsInformationUploadChildItemViewModel. The fragment given to setFragment is passed
 * to every cell view model. setUploadInfo swaps the data source, but the adapter triggers no
 * refresh on its own.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemInsuranceClaimsInformationUploadChildBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.UploadImgInfo;

public class InsuranceClaimsInformationUploadChildAdapter extends PKRecyclerViewAdapter {

    /**
     * Null until setFragment is called. It must be set before any image cell is bound, because
     * those cells call setUploadItem on it.
     */
    private InsuranceClaimsInformationUploadFragment fragment;
    private UploadImgInfo uploadInfo;
    private int groupPosition;

    public InsuranceClaimsInformationUploadChildAdapter(Context context, UploadImgInfo uploadInfo, int groupPosition) {
        super(context);
        this.uploadInfo = uploadInfo;
        this.groupPosition = groupPosition;
    }

    public void setFragment(InsuranceClaimsInformationUploadFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only replaces the reference. The caller has to notify the adapter for the list to redraw.
     */
    public void setUploadInfo(UploadImgInfo uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

    @Override
    public int getItemCount() {
        int count;
        // With no data, only the add cell is shown.
        if(uploadInfo == null)
            return 1;

        // getUrls must not return null here. Two URLs give 3 cells: positions 0 and 1 show images,
        // and position 2 is the add cell.
        int childSize = uploadInfo.getUrls().size();
        if (childSize > 0) {
            count =  childSize + 1;
        } else {
            count = 1;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChildBindingHolder bindingHolder = (ChildBindingHolder) holder;
        if(position + 1 == getItemCount()) {
            // The last position gets a null URL, which makes the view model draw the add icon. The
            // item count is passed too, so the cell can tell that it is last when clicked.
            bindingHolder.getBinding().setViewModel(new InsuranceClaimsInformationUploadChildItemViewModel(null, (BaseActivity) context, bindingHolder.getBinding(), groupPosition, position, getItemCount(), fragment));
        } else {
            // Positions below the last map directly to indexes in getUrls.
            bindingHolder.getBinding().setViewModel(new InsuranceClaimsInformationUploadChildItemViewModel(uploadInfo.getUrls().get(position), (BaseActivity) context, bindingHolder.getBinding(), groupPosition, position, getItemCount(), fragment));
        }
        bindingHolder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInsuranceClaimsInformationUploadChildBinding levelTwoBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_insurance_claims_information_upload_child, parent, false);
        return new ChildBindingHolder(levelTwoBinding, listener);
    }

    class ChildBindingHolder extends PKRecyclerViewHolder<ItemInsuranceClaimsInformationUploadChildBinding> {

        ChildBindingHolder(ItemInsuranceClaimsInformationUploadChildBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
