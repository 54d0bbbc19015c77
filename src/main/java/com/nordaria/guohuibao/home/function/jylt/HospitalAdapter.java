/*
 * Binds a list of hospitals to item rows and, while hasMore is true, appends one footer row after
 * them. The list and the flag are held by reference and replaced only through setters, so the
 * caller must notify the adapter after changing them. Item rows get the base adapter's click
 * listener, while the footer gets none.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemFooterViewBinding;
import com.nordaria.guohuibao.databinding.ItemHospitalBinding;
import com.nordaria.guohuibao.model.HospitalListInfo;

import java.util.List;

/**
 * 医院列表Adapter，还有下一页时在最后多一行加载提示
 */
public class HospitalAdapter extends PKRecyclerViewAdapter {
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    /**
     * The list is not copied, and the caller's list is read directly. It must be non-null, because
     * getItemCount calls size without a check.
     */
    private List<HospitalListInfo.RegistedHosptListBean> hospitals;
    private boolean hasMore;

    public HospitalAdapter(Context context, List<HospitalListInfo.RegistedHosptListBean> hospitals, boolean hasMore) {
        super(context);
        this.hospitals = hospitals;
        this.hasMore = hasMore;
    }

    /**
     * 只替换引用，调用方负责刷新
     */
    public void setData(List<HospitalListInfo.RegistedHosptListBean> hospitals) {
        this.hospitals = hospitals;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public int getItemCount() {
        // For example, 10 hospitals with hasMore true gives 11 rows, and the footer sits at
        // position 10.
        return hasMore ? hospitals.size() + 1 : hospitals.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is only ever at position hospitals.size(), the one extra slot that
        // getItemCount adds.
        return hasMore && position == hospitals.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            ItemFooterViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_footer_view, parent, false);
            // The listener is null so that tapping the loading footer triggers no item click.
            return new PKRecyclerViewHolder<>(binding, null);
        }
        ItemHospitalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_hospital, parent, false);
        // The listener is read when the holder is created, so a listener set later reaches only
        // holders created after that.
        return new PKRecyclerViewHolder<>(binding, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows are left as inflated, with nothing to bind.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            // This cast matches onCreateViewHolder, which builds every item-type holder from
            // ItemHospitalBinding.
            ItemHospitalBinding binding = ((PKRecyclerViewHolder<ItemHospitalBinding>) holder).getBinding();
            binding.setHospital(hospitals.get(position));
            // Bindings are applied now so a recycled row never draws a frame with the previous
            // hospital's data.
            binding.executePendingBindings();
        }
    }
}
