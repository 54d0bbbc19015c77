/*
 * Drives the app's shop screens under Robolectric, from a logged-in home screen through vaccine
 * booking, online pharmacy partners, network store lists and maps, and gene test orders, against a
 * local server started for each test. Each test walks the screens by tapping visible text through
 * AppHost, takes the intents they start and launches them itself, then checks both the views and
 * the server's JSON store. Payment tests read the SMS code the server recorded and compare the
 * card's balance and frozen amount before and after a cancel. The order objects read from the
 * store are the live entries, so later reads of their status see the server's changes.
 */
package com.nordaria.guohuibao;

import static com.nordaria.guohuibao.AppHost.tap;
import static com.nordaria.guohuibao.AppHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.nordaria.guohuibao.home.function.gene.ConfirmAnOrderActivity;
import com.nordaria.guohuibao.home.function.gene.GeneOrderPayActivity;
import com.nordaria.guohuibao.home.function.gene.GeneSuccessPageActivity;
import com.nordaria.guohuibao.home.function.gene.PackageClassificationActivity;
import com.nordaria.guohuibao.home.function.gene.PackageDetailsActivity;
import com.nordaria.guohuibao.home.function.more.MoreFeaturesActivity;
import com.nordaria.guohuibao.home.function.online.OnlineMedicamentariuMoreActivity;
import com.nordaria.guohuibao.home.function.online.OnlineMedicamentariusActivity;
import com.nordaria.guohuibao.home.function.vaccine.VaccineBuyDoneActivity;
import com.nordaria.guohuibao.home.function.vaccine.VaccineOrderActivity;
import com.nordaria.guohuibao.personal.familly.FamilyDetailActivity;
import com.nordaria.guohuibao.home.inquiry.InquiryStoreActivity;
import com.nordaria.guohuibao.home.inquiry.StoreMapActivity;
import com.nordaria.guohuibao.personal.order.AllOrderFragment;
import com.nordaria.guohuibao.personal.order.GeneticTestOrderActivity;
import com.nordaria.guohuibao.home.function.vaccine.VaccineOrderContainActivity;
import com.nordaria.guohuibao.home.function.vaccine.VaccinePayActivity;
import com.nordaria.guohuibao.home.function.vaccine.VaccinePurchaseActivity;
import com.nordaria.guohuibao.home.function.vaccine.VaccineSellActivity;
import com.nordaria.guohuibao.home.function.vaccine.VaccineSellDetailActivity;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.web.WebActivity;

import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import server.StandInServer;

/** 疫苗、药店、门店、基因检测: the jobs a user does there, from home, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Created fresh in setUp for each test and stopped in tearDown; its store and sentCodes are
     * what the assertions read.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Must come before any screen is opened, since home() logs in against this server.
        server = AppHost.startServer();
        // 用户已允许定位和拨号
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() {
        // Stopping here keeps one test's orders and balance from carrying into the next.
        server.stop();
    }

    /** The home screen gets a fix in 北京 (the location service's own answer, none under Robolectric, sets no city). */
    private static void locateInBeijing(Activity home) throws ReflectiveOperationException {
        // The fix is injected through AppHost; the city name must match the seeded stores, as the
        // Beijing addresses asserted below show.
        AppHost.locate(home, 39.925, 116.42, "北京");
    }

    private static Activity home() {
        // Every test starts from this same account, whose phone number is also the key the server
        // files SMS codes under.
        return AppHost.logInToHome("13800000001", "123456");
    }

    /** Home, more: the health services listed to their end (疫苗接种, 基因检测). */
    private static Activity moreWithHealthShown() {
        Activity more = open(home(), "更多", MoreFeaturesActivity.class);
        RecyclerView health = more.findViewById(R.id.rv_more_part2);
        // Scrolling to the last item makes the rows at the end of the list exist as views, so the
        // later tap by text can reach them.
        health.scrollToPosition(health.getAdapter().getItemCount() - 1);
        return more;
    }

    /** Job 30: home, more, 疫苗接种: the vaccines on sale; one tapped opens its detail. */
    @Test
    public void browseVaccines() {
        Activity more = moreWithHealthShown();
        Activity sell = open(more, "疫苗接种", VaccineSellActivity.class);
        // The tap only records the started intent; the screen stays on the sale list, which is why
        // its texts are checked next.
        tap(sell, "流感疫苗");
        assertTrue(AppHost.texts(sell).contains("四价宫颈癌疫苗"));
        assertFalse(AppHost.texts(sell).contains("已下架疫苗"));
        // The detail intent is taken from AppHost's queue and launched by hand, so the extras can
        // be checked before the screen runs.
        Intent detail = AppHost.nextStarted(5000);
        assertEquals(VaccineSellDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("FLU", detail.getStringExtra("vaccineCode"));
        // vaccineId defaults to 0 here, so a missing extra fails rather than matching.
        assertEquals(2, detail.getIntExtra("vaccineId", 0));
        AppHost.start(detail);
    }

    /**
     * Job 31: a vaccine's detail, 立即购买: the first area and site with a fee, tomorrow, a family member chosen,
     * 提交预约 stores an unpaid order and opens payment; a wrong SMS code is refused, the right one takes the amount from
     * the card's balance, 购买成功 shows and 查看订单 lists the order under 已支付; opened and cancelled there, it is
     * 已取消 and the amount is back in the balance.
     */
    @Test
    public void buyVaccination() {
        Activity more = moreWithHealthShown();
        Activity sell = open(more, "疫苗接种", VaccineSellActivity.class);
        Activity detail = open(sell, "四价宫颈癌疫苗", VaccineSellDetailActivity.class);
        Activity purchase = open(detail, "立即购买", VaccinePurchaseActivity.class);
        // The first area and site are filled from the server's answer, so the test waits up to 5 s
        // for both before touching the form.
        assertTrue(AppHost.texts(purchase).toString(), AppHost.waitUntil(
                () -> AppHost.texts(purchase).contains("北京市 北京市 东城区")
                        && AppHost.texts(purchase).contains("东城区社区卫生服务中心"), 5000));
        // 编辑 only has to start FamilyDetailActivity with the member passed as a serializable
        // extra; that screen is never launched, and the test goes on on the purchase screen.
        tap(purchase, "编辑");
        Intent edit = AppHost.nextStarted(5000);
        assertEquals(FamilyDetailActivity.class.getName(), edit.getComponent().getClassName());
        assertNotNull(edit.getSerializableExtra("userFamily"));
        tap(purchase, "张丽");
        tap(purchase, "提交预约");
        Intent next = AppHost.nextStarted(5000);
        // The message carries the intent and its extras so a failed submit shows what was started
        // instead.
        assertNotNull(next.toString() + next.getExtras(), next.getComponent());
        assertEquals(VaccinePayActivity.class.getName(), next.getComponent().getClassName());
        // The newest order is the last element of vaccineOrders, the one 提交预约 just appended.
        JsonArray orders = server.store.getAsJsonObject("shop").getAsJsonArray("vaccineOrders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("HPV4", order.get("vaordVacCode").getAsString());
        assertEquals("东城区社区卫生服务中心", order.get("vaordSite").getAsString());
        assertEquals("张丽", order.get("vaordPersonName").getAsString());
        // This amount is what payment later moves: 2418.00 leaves amt and shows up in freezedAmt.
        assertEquals(2418.0, order.get("vaordAmt").getAsDouble(), 0.001);

        Activity pay = AppHost.start(next);
        assertTrue(AppHost.texts(pay).contains(order.get("vaordCode").getAsString()));
        tap(pay, "获取验证码");
        assertTrue(AppHost.waitUntil(() -> server.sentCodes.containsKey("13800000001"), 5000));
        EditText code = pay.findViewById(R.id.et_verify_code);
        // Appending a 0 makes the code differ from the one sent, to drive the refusal path.
        code.setText(server.sentCodes.get("13800000001") + "0");
        tap(pay, "我已阅读并同意支付协议");
        tap(pay, "确认支付");
        assertTrue(AppHost.texts(pay).toString(), AppHost.waitUntil(() -> AppHost.texts(pay).contains("短信验证码错误"), 5000));
        // A refused payment must start no screen; 500 ms is enough to see nothing was queued.
        assertNull(AppHost.nextStarted(500));
        // Status 1 is the unpaid state, so the wrong code left the order untouched.
        assertEquals(1, order.get("vaordStatus").getAsInt());
        code.setText(server.sentCodes.get("13800000001"));
        Activity done = open(pay, "确认支付", VaccineBuyDoneActivity.class);
        // Status 2 marks it paid once the right code is entered.
        assertEquals(2, order.get("vaordStatus").getAsInt());
        // The balance and frozen amount add up to 3000.00: 582.00 plus 2418.00 after paying,
        // 3000.00 plus 0.00 after the cancel below.
        assertEquals("582.00", AppHost.cardInfo(server).get("amt").getAsString());
        assertEquals("2418.00", AppHost.cardInfo(server).get("freezedAmt").getAsString());
        Activity list = open(done, "查看订单", VaccineOrderContainActivity.class);
        View paid = orderTab(list, R.id.view_pager, "已支付");
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(paid, "订单编号：" + order.get("vaordCode").getAsString()) != null, 5000));

        // 已支付的订单取消：冻结的金额回到余额
        tap(AppHost.viewWithText(paid, "订单编号：" + order.get("vaordCode").getAsString()));
        // AppHost.started gives the VaccineOrderActivity the tap started, rather than opening it
        // by hand.
        Activity paidDetail = AppHost.started(VaccineOrderActivity.class);
        tap(paidDetail, "取消订单");
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
        // The confirm button is found by its text inside the dialog's decor view, because the
        // dialog is not part of the activity's view tree.
        tap(AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Activity again = AppHost.started(VaccineOrderContainActivity.class);
        // Status 4 is the cancelled state, and the frozen 2418.00 returns to amt.
        assertEquals(4, order.get("vaordStatus").getAsInt());
        assertEquals("3000.00", AppHost.cardInfo(server).get("amt").getAsString());
        assertEquals("0.00", AppHost.cardInfo(server).get("freezedAmt").getAsString());
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(again).contains("已取消"), 5000));
    }

    /** Taps the order tab with the title and gives the view of the page it shows. */
    private static View orderTab(Activity list, int pager, String title) {
        // Tapping the tab title switches the pager; the page's view is then reached through the
        // adapter.
        tap(list, title);
        ViewPager pages = list.findViewById(pager);
        // The adapter is asked for the item at the current position, and the page already shown is
        // expected back so its view holds the loaded orders.
        return ((Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem())).getView();
    }

    /**
     * Job 32: mine, 疫苗订单: the account's own orders with their status; an unpaid one opened and cancelled
     * comes back in the list as 已取消.
     */
    @Test
    public void vaccineOrders() {
        Activity home = home();
        // ll_mine switches home to the mine tab, where the 疫苗订单 entry lives.
        home.findViewById(R.id.ll_mine).performClick();
        Activity list = open(home, "疫苗订单", VaccineOrderContainActivity.class);
        assertTrue(AppHost.texts(list).toString(), AppHost.waitUntil(
                () -> AppHost.texts(list).contains("订单编号：8100800001"), 5000));
        assertTrue(AppHost.texts(list).contains("订单编号：8100800002"));
        // 8100800003 is in the seeded data but must not appear in this account's list.
        assertFalse(AppHost.texts(list).contains("订单编号：8100800003"));
        // the unpaid order's 去支付, confirmed, opens the payment of that order
        tap(list, "去支付");
        // 去支付 asks for confirmation first; only after 确定 is the payment intent queued.
        AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Activity pay = AppHost.start(AppHost.nextStarted(2000));
        // The payment screen shows the order's amount as ¥128.0 with its code, taken from the
        // order it was opened for.
        assertTrue(AppHost.texts(pay).toString(), AppHost.texts(pay).containsAll(Arrays.asList("¥128.0", "8100800002")));
        // Opened from the list, which is still alive after the payment intent was taken, so the
        // same list serves both steps.
        Activity detail = open(list, "订单编号：8100800002", VaccineOrderActivity.class);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("待支付", "流感疫苗", "东城区疾控中心接种门诊")));
        tap(detail, "取消订单");
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
        View confirm = AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        confirm.performClick();
        // A cancel from the detail screen relaunches the order list, which is checked as the next
        // started intent.
        Intent again = AppHost.nextStarted(5000);
        assertEquals(VaccineOrderContainActivity.class.getName(), again.getComponent().getClassName());
        // Index 1 is the seeded 8100800002, the unpaid order just cancelled.
        JsonObject order = server.store.getAsJsonObject("shop").getAsJsonArray("vaccineOrders").get(1).getAsJsonObject();
        assertEquals(4, order.get("vaordStatus").getAsInt());
        Activity refreshed = AppHost.start(again);
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(refreshed).contains("已取消"), 5000));
    }

    /**
     * Jobs 32 and 43: the order screens, re-created by the system (a rotation), keep each tab's status: 待支付
     * lists the unpaid vaccine order alone, 已取消 no gene order.
     */
    @Test
    public void orderTabsKeepTheirStatusWhenRecreated() {
        Activity home = home();
        home.findViewById(R.id.ll_mine).performClick();
        tap(home, "疫苗订单");
        // The intent the tap queued is built into a controller and recreated after setup, as the
        // system does on a rotation; each tab has to rebuild its status from saved state.
        Activity vaccines = Robolectric.buildActivity(VaccineOrderContainActivity.class, AppHost.nextStarted(5000)).setup().recreate().get();
        View unpaid = orderTab(vaccines, R.id.view_pager, "待支付");
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(unpaid, "订单编号：8100800002") != null, 5000));
        // 8100800001 is a paid order, so its absence shows the recreated 待支付 tab still filters by
        // status.
        assertNull(AppHost.viewWithText(unpaid, "订单编号：8100800001"));
        tap(home, "基因检测订单");
        Activity genes = Robolectric.buildActivity(GeneticTestOrderActivity.class, AppHost.nextStarted(5000)).setup().recreate().get();
        View cancelled = orderTab(genes, R.id.vp_genetic_test_order, "已取消");
        // After recreating, 已取消 has to show the empty text, and the unpaid 7100800001 must not
        // slip into it.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(cancelled, "暂无数据") != null, 5000));
        assertNull(AppHost.viewWithText(cancelled, "订单编号:7100800001"));
    }

    /**
     * Job 33: home, 网上药店: the first three partner pharmacies, each opening its shop page; 查看更多 lists the
     * rest.
     */
    @Test
    public void onlinePharmacyPartners() {
        Activity online = open(home(), "网上药店", OnlineMedicamentariusActivity.class);
        RecyclerView partners = online.findViewById(R.id.recycler_view);
        // 合作药房, three partners, 查看更多
        assertTrue(AppHost.waitUntil(() -> partners.getAdapter().getItemCount() == 5, 5000));
        // Child 2 is the second partner row after the header, which opens 百草堂药房 in a WebActivity.
        partners.getChildAt(2).performClick();
        Intent shop = AppHost.nextStarted(2000);
        assertEquals(WebActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("百草堂药房", shop.getStringExtra("name"));
        assertEquals("https://h5.app.example/pharmacy/baicaotang", shop.getStringExtra("Url"));
        // The 查看更多 row is the fifth item; scrolling to it makes sure its view exists for the tap.
        partners.scrollToPosition(4);
        Activity more = open(online, "查看更多", OnlineMedicamentariuMoreActivity.class);
        RecyclerView rest = more.findViewById(R.id.recycler_view);
        assertTrue(AppHost.waitUntil(() -> rest.getAdapter().getItemCount() == 3, 2000));
        // The remaining list has three rows; the one at child 1 opens 安心医药.
        rest.getChildAt(1).performClick();
        assertEquals("安心医药", AppHost.nextStarted(2000).getStringExtra("name"));
        // Child 2 must start nothing, checked with a short 500 ms wait.
        rest.getChildAt(2).performClick();
        assertNull(AppHost.nextStarted(500));
    }

    /**
     * Job 39: home, 网点查询: the network stores of the city the phone is in; a name searched, then a store
     * type chosen, narrow the list.
     */
    @Test
    public void findNetworkStores() throws Exception {
        Activity home = home();
        locateInBeijing(home);
        Activity stores = open(home, "网点查询", InquiryStoreActivity.class);
        assertTrue(AppHost.texts(stores).toString(), AppHost.waitUntil(
                () -> AppHost.texts(stores).containsAll(Arrays.asList("东直门内大街10号", "建国门外大街1号")), 5000));
        RecyclerView list = stores.findViewById(R.id.rv_inquiry_store);
        // Scrolling to the last item brings the third Beijing store, 朝阳路88号, into view for the
        // text check.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(stores).contains("朝阳路88号"), 1000));
        // 陆家嘴环路100号 must not be listed, since only stores of the located city are shown.
        assertFalse(AppHost.texts(stores).contains("陆家嘴环路100号"));

        EditText search = stores.findViewById(R.id.et_inquiry_search);
        search.setText("康健");
        // The search runs on the IME search action, not on each change of text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.waitUntil(() -> !AppHost.texts(stores).contains("朝阳路88号"), 5000));
        assertTrue(AppHost.texts(stores).containsAll(Arrays.asList("东直门内大街10号", "建国门外大街1号")));

        // Clearing the search and searching again brings back the full list before the type filter
        // is tried.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The filter opens a popup window, reached through the application shadow because it is
        // not part of the activity's views.
        stores.findViewById(R.id.tv_inquiry_filter).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(popup, "诊所") != null, 2000));
        tap(AppHost.viewWithText(popup, "诊所"));
        assertTrue(AppHost.texts(stores).toString(), AppHost.waitUntil(() -> AppHost.texts(stores).contains("朝阳路88号")
                && !AppHost.texts(stores).contains("东直门内大街10号"), 5000));

        // once closed, the screen takes no store type picked
        tap(home, "网点查询");
        // A second screen is built through a controller so it can be destroyed while the bus event
        // is still posted later.
        ActivityController<InquiryStoreActivity> closed = Robolectric.buildActivity(InquiryStoreActivity.class, AppHost.nextStarted(5000)).setup();
        SwipeRefreshLayout refresh = closed.get().findViewById(R.id.srl_inquiry_store);
        // The first load must finish before destroying, so a later refresh can only come from the
        // bus event.
        assertTrue(AppHost.waitUntil(() -> !refresh.isRefreshing(), 5000));
        closed.pause().stop().destroy();
        // This is the event the type popup posts when a type is picked; a destroyed screen must
        // not start refreshing on it.
        RxBus.getInstance().post(new ActionBean("selectPopupItem", 0));
        // Idling the main looper runs any delivery of the event before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());
    }

    /**
     * Job 39, the subway tab of the area filter: the lines of the city the phone is in; a station picked lists the
     * stores by their distance from it.
     */
    @Test
    public void storesNearASubwayStation() throws Exception {
        Activity home = home();
        locateInBeijing(home);
        // The location fix loads the city's subway lines into App; the popup's subway tab reads
        // that list, so the test waits for its one line first.
        assertTrue(AppHost.waitUntil(() -> App.getSubwayList() != null && App.getSubwayList().getLineWithStationList().size() == 1, 5000));
        Activity stores = open(home, "网点查询", InquiryStoreActivity.class);
        // 1.22 km and 3.78 km from the phone
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(stores).containsAll(Arrays.asList("1.22", "3.78")), 5000));
        stores.findViewById(R.id.tv_inquiry_location).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewPager) popup.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(popup, "1号线") != null && AppHost.viewWithText(popup, "中心站") != null, 3000));
        tap(AppHost.viewWithText(popup, "中心站"));
        // After picking 中心站 the same stores show 3.84 and 4.82, their distances from that station.
        assertTrue(AppHost.texts(stores).toString(), AppHost.waitUntil(() -> AppHost.texts(stores).containsAll(Arrays.asList("3.84", "4.82")), 5000));
    }

    /**
     * Job 40: the store list's 地图: a marker for each store within 5 km of the phone; a marker tapped shows that
     * store in the bottom card; a store type chosen applies.
     */
    @Test
    public void storeMap() throws Exception {
        Activity home = home();
        locateInBeijing(home);
        Activity stores = open(home, "网点查询", InquiryStoreActivity.class);
        Activity map = open(stores, "地图", StoreMapActivity.class);
        MapView mapView = map.findViewById(R.id.mv_map_view);
        // The two children are the markers for the two Beijing stores within 5 km.
        assertTrue(AppHost.waitUntil(() -> mapView.getChildCount() == 2, 5000));
        // A condition that is never true just waits the full 300 ms, so any late card update would
        // have happened before the next check.
        AppHost.waitUntil(() -> false, 300);
        assertFalse(AppHost.texts(map).contains("东直门内大街10号"));
        // Marker 0 is the 东直门内大街10号 store and marker 1 the 建国门外大街1号 one; each tap replaces the
        // card's store.
        mapView.getChildAt(0).performClick();
        assertTrue(AppHost.texts(map).toString(), AppHost.waitUntil(() -> AppHost.texts(map).contains("东直门内大街10号"), 2000));
        mapView.getChildAt(1).performClick();
        assertTrue(AppHost.texts(map).toString(), AppHost.waitUntil(() -> AppHost.texts(map).contains("建国门外大街1号"), 2000));

        map.findViewById(R.id.rl_type).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(popup, "诊所") != null, 2000));
        tap(AppHost.viewWithText(popup, "诊所"));
        // With 诊所 chosen the map has no markers, though the list screen shows 朝阳路88号 under that
        // type, so the map also keeps its 5 km limit.
        assertTrue(AppHost.waitUntil(() -> "诊所".contentEquals(((TextView) map.findViewById(R.id.tv_type)).getText())
                && mapView.getChildCount() == 0, 5000));
    }

    /** Starts the picker the tap opens, taps the choice there and hands its answer back to the screen. */
    private static void pick(Activity screen, String opener, String choice) {
        tap(screen, opener);
        // The picker is started for a result, so its request intent is kept to hand back with the
        // answer.
        Intent request = AppHost.nextStarted(2000);
        assertNotNull(request);
        Activity picker = AppHost.start(request);
        tap(picker, choice);
        // Picking must finish the picker, otherwise no result is set.
        assertTrue(picker.isFinishing());
        // Robolectric's receiveResult delivers the picker's code and intent to the screen's
        // onActivityResult, as the system would.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Job 42: home, more, 基因检测: a package, 立即购买, the address and the user picked, 确认支付 stores an unpaid
     * order and opens its payment; the SMS code pays it from the card's balance, 支付成功 shows and 查看订单 lists it
     * under 已支付; cancelled there, it shows under 已取消 and the amount is back in the balance.
     */
    @Test
    public void orderGeneTest() {
        Activity more = moreWithHealthShown();
        Activity packages = open(more, "基因检测", PackageClassificationActivity.class);
        Activity details = open(packages, "基础健康基因检测", PackageDetailsActivity.class);
        Activity confirm = open(details, "立即购买", ConfirmAnOrderActivity.class);
        // Address and user are picked in separate screens; 确认支付 needs both.
        pick(confirm, "收货地址（点击选择）", "北京市北京市东城区示例路1号");
        pick(confirm, "使用者信息（点击选择）", "张丽");
        tap(confirm, "确认支付");
        Intent pay = AppHost.nextStarted(5000);
        assertNotNull(pay);
        assertEquals(GeneOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // As with vaccines, the last geneOrders entry is the one just created.
        JsonArray orders = server.store.getAsJsonObject("shop").getAsJsonArray("geneOrders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // The payment intent carries the order code under caogeneOrderCode; it must match the
        // stored code.
        assertEquals(order.get("geneordCode").getAsString(), pay.getStringExtra("caogeneOrderCode"));
        assertEquals("GP001", order.get("geneordProCode").getAsString());
        assertEquals("张丽", order.get("geneordFamilyname").getAsString());
        // Status 0 is unpaid for gene orders, unlike 1 for vaccine orders.
        assertEquals(0, order.get("geneordStatus").getAsInt());

        Activity payment = AppHost.start(pay);
        tap(payment, "发送验证码");
        assertTrue(AppHost.waitUntil(() -> server.sentCodes.containsKey("13800000001"), 5000));
        ((EditText) payment.findViewById(R.id.et_gene_pay_captcha)).setText(server.sentCodes.get("13800000001"));
        tap(payment, "我已阅读并同意相关条款");
        Activity success = open(payment, "确认支付", GeneSuccessPageActivity.class);
        assertTrue(AppHost.texts(success).contains("支付成功"));
        // After paying, status is 1 and geneordPayed is 1.
        assertEquals(1, order.get("geneordStatus").getAsInt());
        assertEquals(1, order.get("geneordPayed").getAsInt());
        // 3000.00 less 2401.00 is 599.00 taken for the package; the cancel below brings amt back
        // to 3000.00.
        assertEquals("2401.00", AppHost.cardInfo(server).get("amt").getAsString());
        Activity list = open(success, "查看订单", GeneticTestOrderActivity.class);
        View paid = orderTab(list, R.id.vp_genetic_test_order, "已支付");
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(paid, "订单编号:" + order.get("geneordCode").getAsString()) != null, 5000));

        // 已支付的订单取消：冻结的金额回到余额
        tap(AppHost.viewWithText(paid, "取消订单"));
        // The cancel dialog is an androidx AlertDialog, so its positive button is clicked directly
        // once it is showing.
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Status 3 is cancelled for gene orders; the test waits for it on the live store entry.
        assertTrue(AppHost.waitUntil(() -> order.get("geneordStatus").getAsInt() == 3, 5000));
        assertEquals("3000.00", AppHost.cardInfo(server).get("amt").getAsString());
        assertEquals("0.00", AppHost.cardInfo(server).get("freezedAmt").getAsString());
        // The cancelled order must move from 已支付 into the 已取消 tab.
        View cancelledTab = orderTab(list, R.id.vp_genetic_test_order, "已取消");
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(cancelledTab, "订单编号:" + order.get("geneordCode").getAsString()) != null, 5000));
    }

    /**
     * Job 43: mine, 基因检测订单: the account's gene orders; the only unpaid one cancelled in the 待支付 tab is
     * cancelled on the server, leaves that tab and shows in 已取消 with the time it was cancelled.
     */
    @Test
    public void geneOrders() {
        Activity home = home();
        home.findViewById(R.id.ll_mine).performClick();
        Activity list = open(home, "基因检测订单", GeneticTestOrderActivity.class);
        assertTrue(AppHost.texts(list).toString(), AppHost.waitUntil(
                () -> AppHost.texts(list).contains("订单编号:7100800001"), 5000));
        assertTrue(AppHost.texts(list).contains("儿童天赋基因检测"));
        View unpaid = null;
        // The 待支付 tab is the AllOrderFragment whose getPosition is 0; the loop keeps the last such
        // match and leaves the result null if none is found.
        for (Fragment tab : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            unpaid = tab instanceof AllOrderFragment && Integer.valueOf(0).equals(((AllOrderFragment) tab).getPosition()) ? tab.getView() : unpaid;
        }
        View tab = unpaid;
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(tab, "取消订单") != null, 5000));
        View cancel = AppHost.viewWithText(tab, "取消订单");
        // The label itself may not be clickable, so the nearest clickable ancestor is tapped
        // instead.
        while (!cancel.isClickable()) {
            cancel = (View) cancel.getParent();
        }
        cancel.performClick();
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Index 0 is the seeded 7100800001, the account's only unpaid gene order.
        JsonObject order = server.store.getAsJsonObject("shop").getAsJsonArray("geneOrders").get(0).getAsJsonObject();
        assertTrue(AppHost.waitUntil(() -> order.get("geneordStatus").getAsInt() == 3, 5000));
        // Once cancelled on the server, the order must leave the 待支付 tab's view.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(tab, "订单编号:7100800001") == null, 5000));
        // The update time has to change from its seeded value when cancelled, and that new value
        // is what the 已取消 tab must show.
        String cancelled = order.get("geneordUpdateTime").getAsString();
        assertNotEquals("2026-12-01 09:00:00", cancelled);
        View cancelledTab = orderTab(list, R.id.vp_genetic_test_order, "已取消");
        // The time is matched as a whole text view, so the tab has to show it exactly as the
        // server stored it.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(cancelledTab, cancelled) != null, 5000));
    }
}
