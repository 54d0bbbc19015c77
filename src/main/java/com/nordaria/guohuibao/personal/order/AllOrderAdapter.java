/*
 * Binds one order row per AllOrderInfo into the item_aof layout. The order status decides which
 * action buttons show, the product image loads through Glide from a path appended to
 * UrlConfig.defaultUrl, and the text fields get the code, status label, name, price and time. Taps
 * on the pay, details and cancel buttons are registered as child clicks, so they reach the owner's
 * OnItemChildClickListener with the row position.
 */
package com.nordaria.guohuibao.personal.order;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.model.OrderBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 全部订单
 */
public class AllOrderAdapter extends BaseQuickAdapter<OrderBean.AllOrderInfo, BaseViewHolder> {

    //0:"待支付", 1:"已支付",2: "已完成",3:"已取消"
    private static String[] statusLabels = {"待支付", "已支付", "已完成", "已取消"};
    private Context context;
    /**
     * Overwritten on every bind, so it holds the id of the most recently bound row, not of any
     * clicked or visible row.
     */
    private int currentOrderId;

    public AllOrderAdapter(Context context) {
        super(R.layout.item_aof);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.AllOrderInfo item) {
        currentOrderId = item.getGeneordId();
        Button btPayOrder = helper.getView(R.id.bt_gene_pay);
        Button bt_cancel_order = helper.getView(R.id.bt_cancel_order);
        // Status 0 (pending payment) shows both buttons; 1 hides pay only; 2 and 3
        // hide pay and cancel. Views are recycled, so both are set back to visible first.
        btPayOrder.setVisibility(View.VISIBLE);
        bt_cancel_order.setVisibility(View.VISIBLE);
        switch (item.getGeneordStatus()) {
            case 1:
                btPayOrder.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                btPayOrder.setVisibility(View.GONE);
                bt_cancel_order.setVisibility(View.GONE);
                break;
        }
        ImageView view = helper.getView(R.id.iv_gene_all_order_img);
        if (view != null && context != null) {
            Glide.with(context).load(UrlConfig.defaultUrl + item.getOrderProLittleImg()).into(view);
        }
        // Pending orders (status 0) show their creation time and every other status shows the
        // update time. The price line goes through formatPrice and buildPriceSpan, while the
        // summary line prints the raw double, so 12.0 appears as "12.0" there.
        helper
                .setText(R.id.tv_order_id, "订单编号:" + textOrPlaceholder(item.getGeneordCode()))
                .setText(R.id.tv_order_state, getStatusText(item.getGeneordStatus()))
                .setText(R.id.tv_order_title, textOrPlaceholder(item.getOrderProName()))
                .setText(R.id.tv_order_price, buildPriceSpan(formatPrice(item.getGeneordPrice())))
                .setText(R.id.tv_order_time, textOrPlaceholder(item.getGeneordStatus() ==0 ?item.getGeneordCreateTime() :item.getGeneordUpdateTime()))
                .setText(R.id.tv_order_info, "共1件商品,合计" + item.getGeneordPrice() + "元")
                .addOnClickListener(R.id.bt_gene_pay)
                .addOnClickListener(R.id.bt_see_details)
                .addOnClickListener(R.id.bt_cancel_order);
    }

    /**
     * Rounds up to two decimals, then drops the fraction when the result is whole: 12.341 becomes
     * "12.35", 12.0 becomes "12", and 12.5 stays "12.5" because Math.round(12.5) is 13. Going
     * through Double.toString gives BigDecimal the short decimal form instead of the double's
     * binary expansion.
     */
    private static String formatPrice(double orderPrice) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(orderPrice));
        double result = bigDecimal.setScale(2, RoundingMode.UP).doubleValue();
        return Math.round(result)  - result == 0 ?String.valueOf((long) result) : String.valueOf(result);
    }

    /**
     * A null value shows a visible placeholder text instead of an empty TextView.
     */
    private String textOrPlaceholder(String s){
        return s ==null ? "null[数据显示为空]" : s;
    }

    /**
     * 价格前加上¥符号，符号字号设为10dp
     *
     * @param price
     * @return
     */
    private SpannableString buildPriceSpan(String price) {
        String priceUnit = "¥" + price;
        SpannableString ss = new SpannableString(priceUnit);
        // Only index 0, the ¥ sign, gets the size span, and the second argument true makes 10 a
        // dip value.
        ss.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Indexes the four labels directly, so status must be 0 to 3.
     */
    private String getStatusText(int status) {
        return statusLabels[status];
    }

}
