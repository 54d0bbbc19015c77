/*
 * Lists every partner store after the first three as a column of images under a header view. All
 * work happens in initData: it sets up the toolbar, reads a serialized PartnerOrderInfo from the
 * "orderInfo" extra, and builds full image URLs for partners at index 3 and above. It then fills
 * an OnlineMedicamentariuAdapter with those URLs. Tapping a row maps the row back to its partner
 * and opens that partner's page in WebActivity when the partner has an index URL. loadData does
 * nothing.
 */
package com.nordaria.guohuibao.home.function.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityOnlineMedicamentariuMoreBinding;
import com.nordaria.guohuibao.model.PartnerOrderInfo;
import com.nordaria.guohuibao.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class OnlineMedicamentariuMoreViewModel extends BaseViewModel<OnlineMedicamentariuMoreActivity, ActivityOnlineMedicamentariuMoreBinding>{
    /**
     * Holds full URLs, with UrlConfig.defaultUrl already prefixed, because the adapter loads items
     * unchanged.
     */
    private List<String> imageUrls;
    private PartnerOrderInfo orderInfo;
    private View headerView;

    public OnlineMedicamentariuMoreViewModel(OnlineMedicamentariuMoreActivity context, ActivityOnlineMedicamentariuMoreBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle bundle) {
        binding.toolbar.setTitle(getString2(R.string.store_online));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        orderInfo = (PartnerOrderInfo) context.getIntent().getSerializableExtra("orderInfo");
        imageUrls = new ArrayList<>();
        // A missing extra, a null list or three or fewer partners leaves the list empty, so only
        // the header shows. Example: five partners give indices 3 and 4, which is two images.
        if (orderInfo != null && orderInfo.getPartnerOrderList() != null && orderInfo.getPartnerOrderList().size() > 3) {
            for (int i = 3; i < orderInfo.getPartnerOrderList().size(); i++) {
                String image = orderInfo.getPartnerOrderList().get(i).getPartnerImage();
                imageUrls.add(UrlConfig.defaultUrl + image);
            }
        }
        // The header is inflated without a parent. It is added after the data, so it sits above
        // the image rows.
        headerView = LinearLayout.inflate(context, R.layout.item_head_omm, null);

        OnlineMedicamentariuAdapter adapter = new OnlineMedicamentariuAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(imageUrls);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Adding 3 maps a row position back to the partner index, since the rows start at
                // the fourth partner. For example, row 0 is partner 3.
                PartnerOrderInfo.PartnerOrderListBean info = orderInfo.getPartnerOrderList().get(i + 3);
                String partnerName = info.getPartnerName();
                String partnerUrl = info.getIndexUrl();
                if (partnerUrl == null || "".equals(partnerUrl)) return;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("name", partnerName);
                intent.putExtra("Url", partnerUrl);
                context.startActivity(intent);
            }
        });
    }
}
