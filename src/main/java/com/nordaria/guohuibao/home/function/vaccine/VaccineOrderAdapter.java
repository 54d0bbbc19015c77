/*
 * Fills each item_aof row of a vaccine order list through BaseQuickAdapter. convert sets the order
 * code, status text, vaccine name, price, time and summary, and loads the icon view with a
 * placeholder. Pay and cancel buttons are shown by status, and taps on pay, cancel and details go
 * to the adapter's child click listener.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.VaccineOrderList;

public class VaccineOrderAdapter extends BaseQuickAdapter<VaccineOrderList.GetVaccineOrderList, BaseViewHolder> {

    /**
     * Indexed directly by order status, so only statuses 0 to 4 have text; any other value throws
     * in getStatusText.
     */
    private static String[] statusNames = {"全部订单", "待支付", "已支付", "已完成", "已取消"};

    /**
     * Prefixes "¥ " and shrinks only index 0, the yen sign, to 10 dp: "12.5" becomes "¥ 12.5" with
     * the span on its first character.
     */
    private SpannableString formatPrice(String prices) {
        String price = "¥ " + prices;
        SpannableString string = new SpannableString(price);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(10, true);
        string.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return string;
    }

    private String getStatusText(int status) {
        return statusNames[status];
    }

    public VaccineOrderAdapter() {
        super(R.layout.item_aof);
    }

    @Override
    protected void convert(BaseViewHolder helper, VaccineOrderList.GetVaccineOrderList item) {
        String uiOrderID = item.getVaordCode();
        String orderId = "订单编号：" + uiOrderID;//订单编号
        int orderState = item.getVaordStatus();//订单状态
        String orderHappenTime = item.getVaordTime();//订单时间
        // Shown through plain double-to-string conversion, so 12.5 reads "12.5" and 12 reads
        // "12.0".
        double orderPriceForAll = item.getVaordAmt();//订单总价格
        String orderTitle = item.getVaordVacName();//订单标题
        String iconUrl = "";

        Glide.with(mContext).applyDefaultRequestOptions(RequestOptions.placeholderOf(R.mipmap.vaccine_order_icon)).load(iconUrl).into((ImageView) helper.getView(R.id.iv_gene_all_order_img));

        helper.setText(R.id.tv_order_id, orderId)
                .setText(R.id.tv_order_state, getStatusText(orderState))
                .setText(R.id.tv_order_title, orderTitle)
                .setText(R.id.tv_order_price, formatPrice(String.valueOf(orderPriceForAll)))
                .setText(R.id.tv_order_time, orderHappenTime)
                .setText(R.id.tv_order_info, "共1件商品，合计" + orderPriceForAll + "元")
                .setGone(R.id.bt_cancel_order, orderState == 1 || orderState == 2)
                .setGone(R.id.bt_gene_pay, orderState == 1)
                .addOnClickListener(R.id.bt_gene_pay)
                .addOnClickListener(R.id.bt_cancel_order)
                .addOnClickListener(R.id.bt_see_details);
    }
}
