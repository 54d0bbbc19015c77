package com.nordaria.guohuibao;

import static com.nordaria.guohuibao.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.databinding.ActivityBusinessOnlineBinding;
import com.nordaria.guohuibao.databinding.ActivityDdkyBinding;
import com.nordaria.guohuibao.databinding.ActivityOPMBinding;
import com.nordaria.guohuibao.databinding.ActivityShopOnlineBinding;
import com.nordaria.guohuibao.databinding.ActivitySmallOceanOrderBinding;
import com.nordaria.guohuibao.databinding.ActivityStoreDetailBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.home.function.akgb.AKGBOrderActivity;
import com.nordaria.guohuibao.home.function.akgb.AppointmentAKGBActivity;
import com.nordaria.guohuibao.home.function.more.MoreFeaturesActivity;
import com.nordaria.guohuibao.home.function.online.BusinessOnlineActivity;
import com.nordaria.guohuibao.home.function.overseas.OverseasActivity;
import com.nordaria.guohuibao.home.function.overseas.OverseasPurchasingMedicineActivity;
import com.nordaria.guohuibao.home.inquiry.StoreDetailActivity;
import com.nordaria.guohuibao.home.inquiry.StoreOnlineActivity;
import com.nordaria.guohuibao.mall.ShopOnlineActivity;
import com.nordaria.guohuibao.model.ShopsListInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.personal.consume.ConsumptionRecordActivity;
import com.nordaria.guohuibao.personal.order.MyOrderActivity;
import com.nordaria.guohuibao.personal.order.SmallOceanOrderActivity;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.web.DingDangActivity;
import com.nordaria.guohuibao.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/**
 * 合作商: 四川网上药店、合作商门店、送药到家、海外购药、海外医疗、门店详情、体检套餐预约与订单、我的订单、消费记录、
 * 小洋轮订单: the jobs a user does there, from log-in, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PartnerJobsTest {

    private StandInServer server;
    /** The screens the test started, left at its end (destroyed, as Android destroys a left screen). */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        // 用户已允许定位和拨号
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        server.stop();
    }

    /** Creates, starts and resumes the screen the intent names, and keeps it to be left after the test. */
    private Activity start(Intent intent) {
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity home() {
        return AppHost.logInToHome("13800000001", "123456");
    }

    /** The next screen the app starts, which must be of the type given, started. */
    private Activity next(Class<? extends Activity> type) {
        Intent next = AppHost.nextStarted(5000);
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(next);
    }

    private Activity open(Activity activity, String text, Class<? extends Activity> type) {
        tap(activity, text);
        return next(type);
    }

    /** Taps the item at the position of the list and starts the screen it opens. */
    private Activity openItem(RecyclerView list, int position, Class<? extends Activity> type) {
        assertTrue(AppHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 5000));
        list.scrollToPosition(position);
        AppHost.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 1000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        return next(type);
    }

    private Activity mineTab() {
        Activity home = home();
        home.findViewById(R.id.ll_mine).performClick();
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(home, "设置") != null, 10000));
        return home;
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Calls the method of the bridge object the screen registered on its page, as the page's script would. */
    private static void callPage(WebView page, String bridge, String method, String argument) throws Exception {
        Object object = shadowOf(page).getJavascriptInterface(bridge);
        Method call = object.getClass().getMethod(method, String.class);
        call.setAccessible(true);
        call.invoke(object, argument);
    }

    /** Types the payment password into the pay dialog on top and taps 确定. */
    private static void pay(String password) {
        assertTrue(AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_input) != null, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(password);
        dialog.findViewById(R.id.bt_confirm).performClick();
    }

    private static boolean toastShown(String text) {
        return AppHost.waitUntil(() -> ShadowToast.showedToast(text), 5000);
    }

    private JsonArray partnerOrders() throws Exception {
        return server.data("partner").getAsJsonArray("commOrders");
    }

    private JsonObject lastPartnerOrder() throws Exception {
        return partnerOrders().get(partnerOrders().size() - 1).getAsJsonObject();
    }

    /** More, the entry at the position of the list (part 1 or 2), scrolled to. */
    private Activity moreEntry(Activity home, int list, int position, Class<? extends Activity> type) {
        Activity more = open(home, "更多", MoreFeaturesActivity.class);
        return openItem(more.findViewById(list), position, type);
    }

    /**
     * Job 34: more, the second 网上药店 (the Sichuan store, WSYD_SC): the partners' banner; its first page opens
     * that partner's shop; turning the pages names each partner.
     */
    @Test
    public void sichuanOnlineStore() {
        Activity store = moreEntry(home(), R.id.rv_more_part1, 3, BusinessOnlineActivity.class);
        ActivityBusinessOnlineBinding page = binding(store);
        assertTrue(AppHost.waitUntil(() -> "蜀康大药房".contentEquals(page.businessTitle.getText()), 5000));
        assertEquals("川内连锁药房，送药上门", page.intro.getText().toString());
        ViewPager pager = (ViewPager) page.banner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        Intent shop = AppHost.nextStarted(2000);
        assertEquals(WebActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("蜀康大药房", shop.getStringExtra("name"));
        assertEquals("https://h5.app.example/sichuan/shukang", shop.getStringExtra("Url"));
        pager.setCurrentItem(2);
        assertEquals("体检套餐预约", page.businessTitle.getText().toString());
    }

    /**
     * Job 35: the partner store list (started by the intent its code expects) lists the partner pharmacies,
     * one opening its shop; the pharmacy banner screen shows one page a partner.
     */
    @Test
    public void partnerStoreLists() {
        home();
        Intent list = new Intent(RuntimeEnvironment.getApplication(), StoreOnlineActivity.class).putExtra("type", "WSYD");
        Activity stores = start(list);
        RecyclerView partners = stores.findViewById(R.id.rv_store_online);
        assertTrue(AppHost.waitUntil(() -> partners.getAdapter() != null && partners.getAdapter().getItemCount() == 5, 5000));
        Activity shop = openItem(partners, 1, WebActivity.class);
        assertEquals("百草堂药房", shop.getIntent().getStringExtra("name"));
        assertEquals("https://h5.app.example/pharmacy/baicaotang", shop.getIntent().getStringExtra("Url"));
        partners.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertNull(AppHost.nextStarted(500));

        Activity banners = start(new Intent(RuntimeEnvironment.getApplication(), ShopOnlineActivity.class));
        ViewPager pager = (ViewPager) ((ActivityShopOnlineBinding) binding(banners)).bannerView.getChildAt(0);
        assertTrue(AppHost.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5, 5000));
        // a page shows its partner's picture, loaded from its URL
        ImageView picture = banners.findViewById(R.id.imageView);
        assertTrue(AppHost.waitUntil(() -> picture.getDrawable() != null, 10000));
    }

    /** Job 36: home, 送药到家: the switch is open, so the delivery shop's page that the server names loads. */
    @Test
    public void deliverMedicine() {
        Activity shop = open(home(), "送药到家", DingDangActivity.class);
        WebView page = ((ActivityDdkyBinding) binding(shop)).webView;
        assertTrue(AppHost.waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null, 5000));
        assertEquals("https://h5.app.example/ddky", shadowOf(page).getLastLoadedUrl());
        assertFalse(AppHost.texts(shop).contains("客官，您的保单暂未提供叮当快药的功能哦"));
    }

    /**
     * Job 37: more, 海外购药: the page submits an order (stored unpaid); a wrong payment password leaves it unpaid
     * and asks again, the right one pays it and closes the page.
     */
    @Test
    public void buyMedicineOverseas() throws Exception {
        Activity home = home();
        // 首页已取得海外购药的网址
        assertTrue(AppHost.waitUntil(() -> !"".equals(SharedPrefsUtils.getSharedPreference(home, "OPM_Url", "")), 5000));
        Activity shop = moreEntry(home, R.id.rv_more_part2, 9, OverseasPurchasingMedicineActivity.class);
        WebView page = ((ActivityOPMBinding) binding(shop)).webView;
        assertEquals("https://h5.app.example/abroad", shadowOf(page).getLastLoadedUrl());
        int before = partnerOrders().size();
        callPage(page, "jsCallClient", "aikang_submitOrder", "{\"orderTitle\":\"维生素D3 2瓶\",\"orderPrice\":258.0,"
                + "\"orderConsigneeName\":\"张明\",\"orderConsigneeMobile\":\"13800000001\",\"orderConsigneeProvince\":\"北京市\","
                + "\"orderConsigneeCity\":\"北京市\",\"orderConsigneeDistrict\":\"东城区\",\"orderConsigneeAddress\":\"示例路1号\"}");
        pay("000000");
        assertTrue(toastShown("支付密码错误"));
        assertEquals(before + 1, partnerOrders().size());
        JsonObject order = lastPartnerOrder();
        assertEquals("维生素D3 2瓶", order.get("orderTitle").getAsString());
        assertEquals(0, order.get("orderPayStatus").getAsInt());
        pay("135790");
        assertTrue(toastShown("支付成功"));
        assertEquals(1, order.get("orderPayStatus").getAsInt());
        assertTrue(shop.isFinishing());
    }

    /** Job 38: more, 海外医疗: the services that are open; one tapped opens its page on the server. */
    @Test
    public void overseasMedicalServices() {
        Activity overseas = moreEntry(home(), R.id.rv_more_part2, 2, OverseasActivity.class);
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(overseas).containsAll(Arrays.asList("海外就医咨询", "海外第二诊疗意见")), 5000));
        assertFalse(AppHost.texts(overseas).contains("海外质子治疗"));
        Activity service = open(overseas, "海外第二诊疗意见", WebActivity.class);
        assertEquals("海外第二诊疗意见", service.getIntent().getStringExtra("name"));
        assertEquals(UrlConfig.baseUrl + "h5/overseas/2", service.getIntent().getStringExtra("Url"));
    }

    /** Job 41: a store's detail (started with the store row, as its code expects): the merchant's intro, then a call. */
    @Test
    public void storeDetail() throws Exception {
        home();
        JsonObject store = null;
        for (JsonElement row : server.data("shop").getAsJsonArray("stores")) {
            store = "S003".equals(row.getAsJsonObject().get("shopCode").getAsString()) ? row.getAsJsonObject() : store;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class)
                .putExtra("rowBean", new Gson().fromJson(store, ShopsListInfo.RowsBean.class));
        Activity detail = start(intent);
        assertTrue(AppHost.texts(detail).toString(), AppHost.waitUntil(() -> AppHost.texts(detail).containsAll(
                Arrays.asList("仁心诊所", "朝阳路88号", "社区综合诊所", "全科门诊、慢病管理", "医保定点")), 5000));
        assertTrue(((ActivityStoreDetailBinding) binding(detail)).emptyImage.isShown());
        detail.findViewById(R.id.rl_store_detail_tel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = AppHost.nextStarted(2000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-65000003", dial.getDataString());
    }

    /**
     * Job 44: the package booking page (started with its name and address, as its code expects): when it has
     * loaded, the app hands it the default address; the order it submits with that address is stored and paid
     * with the payment password.
     */
    @Test
    public void bookCheckupPackage() throws Exception {
        home();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentAKGBActivity.class)
                .putExtra("name", "体检套餐预约").putExtra("Url", "https://h5.app.example/checkup/booking");
        Activity booking = start(intent);
        WebView page = booking.findViewById(R.id.wv_drug_store);
        assertEquals("https://h5.app.example/checkup/booking", shadowOf(page).getLastLoadedUrl());
        // 页面加载完成，如 WebView 所报
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://h5.app.example/checkup/booking");
        // the page asks to confirm before any payment dialog: the answer reaches it
        boolean[] answered = new boolean[1];
        shadowOf(page).getWebChromeClient().onJsConfirm(page, "https://h5.app.example/checkup/booking", "确认预约？",
                new JsResult(result -> answered[0] = true));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitUntil(() -> answered[0], 2000));
        assertTrue(AppHost.waitUntil(() -> shadowOf(page).getLastEvaluatedJavascript() != null, 5000));
        String script = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("userAddress('"));
        JsonObject address = new JsonParser().parse(script.substring(13, script.length() - 2)).getAsJsonObject();
        JsonObject order = new JsonObject();
        order.addProperty("orderTitle", "中老年体检套餐");
        order.addProperty("orderPrice", 899.0);
        order.addProperty("orderGift1Name", "早餐券");
        order.add("orderConsigneeName", address.get("uaConsigneeName"));
        order.add("orderConsigneeMobile", address.get("uaConsigneeTelephone"));
        order.add("orderConsigneeAddress", address.get("uaAddress"));
        callPage(page, "jsCallClient", "aikang_submitOrder", order.toString());
        pay("135790");
        assertTrue(toastShown("支付成功"));
        assertTrue(booking.isFinishing());
        JsonObject stored = lastPartnerOrder();
        assertEquals("中老年体检套餐", stored.get("orderTitle").getAsString());
        assertEquals("张明", stored.get("orderConsigneeName").getAsString());
        assertEquals("示例路1号", stored.get("orderConsigneeAddress").getAsString());
        assertEquals(1, stored.get("orderPayStatus").getAsInt());
    }

    /**
     * Jobs 48 and 45: mine, 我的订单 lists the partners, each opening its order page; the other 我的订单 (Sichuan)
     * ends with the local partner orders, whose list opens an unpaid order; 立即支付 with the payment password pays
     * it, and the list shows it paid.
     */
    @Test
    public void myOrders() throws Exception {
        Activity home = mineTab();
        RecyclerView grid = home.findViewById(R.id.rv_mine);
        Activity orders = openItem(grid, 1, MyOrderActivity.class);
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(orders).containsAll(Arrays.asList("康健大药房", "安心医药")), 5000));
        Activity page = open(orders, "康健大药房", WebActivity.class);
        assertEquals("订单详情", page.getIntent().getStringExtra("name"));
        assertEquals("https://h5.app.example/pharmacy/kangjian/orders", page.getIntent().getStringExtra("Url"));

        Activity sichuan = openItem(grid, 5, MyOrderActivity.class);
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(sichuan).containsAll(Arrays.asList("蜀康大药房", "体检套餐预约")), 5000));
        Activity list = openItem(sichuan.findViewById(R.id.rv_order_list), 2, AKGBOrderActivity.class);
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("入职体检套餐", "未支付")));
        tap(list, "查看详情");
        Intent open = AppHost.nextStarted(2000);
        Activity detail = start(open);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("AK2026120100001", "张明", "示例路1号", "早餐券")));
        tap(detail, "立即支付");
        pay("135790");
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(detail).contains("已支付"), 5000));
        assertEquals(1, partnerOrders().get(0).getAsJsonObject().get("orderPayStatus").getAsInt());
        assertEquals(24, shadowOf(detail).getResultCode());
        shadowOf(list).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(list).contains("已支付"), 5000));
    }

    /** Job 47: mine, 消费记录: the card's direct-pay records only; once closed, the screen takes no time filter. */
    @Test
    public void consumptionRecords() {
        Activity mine = mineTab();
        tap(mine, "消费记录");
        ActivityController<ConsumptionRecordActivity> screen = Robolectric.buildActivity(ConsumptionRecordActivity.class, AppHost.nextStarted(5000)).setup();
        Activity records = screen.get();
        assertTrue(AppHost.texts(records).toString(), AppHost.waitUntil(() -> AppHost.texts(records).contains("示例大药房"), 5000));
        assertFalse(AppHost.texts(records).contains("示例医院"));
        SwipeRefreshLayout refresh = records.findViewById(R.id.srl_consumption);
        assertTrue(AppHost.waitUntil(() -> !refresh.isRefreshing(), 5000));
        screen.pause().stop().destroy();
        RxBus.getInstance().post(new ActionBean("selectTime", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());
    }

    /** Job 49: mine, 小洋轮订单: the switch is open, so the order page the server names for the user loads. */
    @Test
    public void smallOceanOrders() {
        Activity orders = open(mineTab(), "小洋轮订单", SmallOceanOrderActivity.class);
        WebView page = ((ActivitySmallOceanOrderBinding) binding(orders)).webView;
        assertTrue(AppHost.waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null, 5000));
        assertEquals("https://h5.app.example/xyl", shadowOf(page).getLastLoadedUrl());
        assertFalse(AppHost.texts(orders).contains("客官，您的保单暂未提供小洋轮订单的功能哦"));
    }
}
