/*
 * Loads the gene-test product list from the API and shows each package as a row with its name and
 * price. Tapping a row opens PackageDetailsActivity with the package's fields as extras. initData
 * wires the toolbar, the layout manager and swipe refresh. loadData runs the request on the io
 * scheduler and delivers results on the main thread. The packages list is the shared state: onNext
 * refills it, and the inner adapter reads it for both the row count and the bound data. Both
 * onError and onCompleted end the loading state through finishLoading.
 */
package com.nordaria.guohuibao.home.function.gene;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityPackageClassificationBinding;
import com.nordaria.guohuibao.model.PackageClassificationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 基因检测套餐列表，点击进入套餐详情
 */
public class PackageClassificationViewModel extends BaseViewModel<PackageClassificationActivity, ActivityPackageClassificationBinding> {
    /**
     * The list is cleared and refilled rather than replaced, so the adapter always reads this same
     * instance. It is only changed in onNext, which runs on the main thread.
     */
    private final List<PackageClassificationInfo.Lists> packages = new ArrayList<>();
    /**
     * One adapter instance is reused across refreshes. It is swapped out for NoDataAdapter
     * whenever the list comes back empty.
     */
    private final PackageAdapter adapter = new PackageAdapter();

    public PackageClassificationViewModel(PackageClassificationActivity context, ActivityPackageClassificationBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("基因检测");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
    }

    @Override
    public void loadData() {
        // The bar is shown on every load, pull-to-refresh included, and only finishLoading hides
        // it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitFactory.createApi(context).getGeneProductList()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<PackageClassificationInfo>(context) {
                    @Override
                    public void onNext(PackageClassificationInfo info) {
                        // The list is cleared first, so a null response or a null list leaves an
                        // empty list instead of keeping stale rows.
                        packages.clear();
                        if (info != null && info.getList() != null) {
                            packages.addAll(info.getList());
                        }
                        // The adapter is chosen per response. For example, a refresh that goes
                        // from 0 rows to 3 swaps the placeholder out for the package adapter, and
                        // one that goes back to 0 swaps the placeholder in again.
                        binding.recyclerView.setAdapter(packages.isEmpty() ? new NoDataAdapter(context) : adapter);
                        // This makes the package adapter rebind its rows from the refilled list,
                        // even if it was already attached.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }

                    @Override
                    public void onCompleted() {
                        finishLoading();
                    }
                });
    }

    /**
     * This cleanup is shared by the error and completion paths. It clears both indicators,
     * whichever of them started the load.
     */
    private void finishLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 每行一个套餐：名称和价格
     */
    private class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform two-line item layout is used, so text1 holds the package name and text2
            // holds the price.
            View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. No
            // view references are cached, so text1 and text2 are looked up on every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The item is final so the click listener captures the package bound at this moment,
            // not whatever later sits at this position.
            final PackageClassificationInfo.Lists item = packages.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getGeneproName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("¥" + item.getGeneproPrice());
            // A new listener is set on every bind. It replaces the listener left on a recycled
            // view by the row it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These extra keys must match the ones PackageDetailsViewModel reads. That
                    // screen reads the price with getDoubleExtra, so the price arrives only if it
                    // was put as a double.
                    Intent intent = new Intent(context, PackageDetailsActivity.class);
                    intent.putExtra("geneproCode", item.getGeneproCode());
                    intent.putExtra("geneproName", item.getGeneproName());
                    intent.putExtra("geneproPrice", item.getGeneproPrice());
                    intent.putExtra("geneproLink", item.getGeneproLink());
                    intent.putExtra("geneproContext", item.getGeneproContext());
                    intent.putExtra("geneproLittleImg", item.getGeneproLittleImg());
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows packages directly, so new rows appear after onNext refills the
            // list and notifies the adapter.
            return packages.size();
        }
    }
}
