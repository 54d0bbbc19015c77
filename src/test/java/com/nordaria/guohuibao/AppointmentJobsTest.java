/*
 * Robolectric tests that log in, reach home and walk through the feature screens by tapping them
 * as a user would. They check what each screen shows, which intents it starts and which records
 * the server stores. Each test gets a fresh server from AppHost.startServer and stops it
 * afterwards, so data a test edits does not carry over. Helpers cover the recurring steps:
 * reaching home, waiting for text, confirming the top dialog, finding a button in a list row,
 * picking a popup filter, opening the checkup booking form and finishing a booking. Most checks
 * wait with a timeout, because screens fill in after the server answers.
 */
package com.nordaria.guohuibao;

import static com.nordaria.guohuibao.AppHost.tap;
import static com.nordaria.guohuibao.AppHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.function.appointment.AppointmentActivity;
import com.nordaria.guohuibao.home.function.dentist.DentistAppointmentActivity;
import com.nordaria.guohuibao.home.function.dentist.DentistDetailActivity;
import com.nordaria.guohuibao.home.function.hotline.ServiceHotlineActivity;
import com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalActivity;
import com.nordaria.guohuibao.home.function.more.MoreFeaturesActivity;
import com.nordaria.guohuibao.home.function.weather.WeatherActivity;
import com.nordaria.guohuibao.personal.appointment.MyAppointmentActivity;
import com.nordaria.guohuibao.personal.order.MyHospitalAppointmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

import server.StandInServer;

/** Home features and appointments, driven from home as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {

    /**
     * Started anew before each test. Tests read its stored data and sent codes to check what the
     * app sent.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Home after logging in, its feature grid loaded. */
    private Activity home() {
        // Logs in with the test account, then waits up to 10 seconds for 更多, the sign that the
        // feature grid has loaded.
        Activity home = AppHost.logInToHome("13800000001", "123456");
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(home, "更多") != null, 10000));
        return home;
    }

    /** The next activity started with the action, passing over others (such as permission requests). */
    private static Intent nextWithAction(String action) {
        Intent intent;
        // Intents before the match are taken off the queue and lost. With no match the test fails.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("nothing started with " + action);
    }

    private static void waitFor(Activity activity, String text) {
        // On timeout, the message lists every text on screen to show what was there instead.
        assertTrue(text + " not in " + AppHost.texts(activity),
                AppHost.waitUntil(() -> AppHost.viewWithText(activity, text) != null, 10000));
    }

    @Test
    public void moreShowsEveryFeatureAndOpensThem() {
        Activity home = home();
        // The checkup entry is expected under 更多 only, not on home.
        assertNull(AppHost.viewWithText(home, "体检预约"));
        tap(home, "更多");
        Activity more = started(MoreFeaturesActivity.class);
        for (String text : new String[]{"常用功能", "健康服务", "我的服务", "中医预约", "体检预约", "我的预约"}) {
            assertNotNull(text, AppHost.viewWithText(more, text));
        }
        tap(more, "体检预约");
        started(AppointmentActivity.class);
    }

    @Test
    public void weatherLoadsTheForecastPage() {
        Activity home = home();
        tap(home, "天气预报");
        Activity weather = started(WeatherActivity.class);
        WebView page = weather.findViewById(R.id.web_view);
        assertTrue(AppHost.waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null, 10000));
        // The failure message shows the URL that was actually loaded.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("/weather/?"));
        assertTrue(page.isShown());
    }

    @Test
    public void hotlineDialsTheServiceNumber() {
        Activity home = home();
        tap(home, "更多");
        tap(started(MoreFeaturesActivity.class), "服务热线");
        Activity hotline = started(ServiceHotlineActivity.class);
        waitFor(hotline, "400-000-0000");
        tap(hotline, "400-000-0000");
        confirmDialog();
        // Takes the dial intent past any other activities started in the meantime.
        Intent dial = nextWithAction(Intent.ACTION_DIAL);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    /** Taps the positive button of the dialog on top and lets its handler run. */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Handles both the framework and the AppCompat alert dialog, since screens show either
        // kind.
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Idling the main looper lets work posted by the click run before the caller's next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The nearest view around the shown text that holds a view with the id. */
    private static View rowOf(Activity activity, String text, int id) {
        View view = AppHost.viewWithText(activity, text);
        assertNotNull(text + " not in " + AppHost.texts(activity), view);
        // Climbs from the text until an ancestor contains the id. This finds the button in the
        // same list row rather than the first such button on screen.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myCheckupsChangeDateThenCancel() {
        Activity home = home();
        tap(home, "更多");
        Activity more = started(MoreFeaturesActivity.class);
        tap(more, "我的预约");
        Activity list = started(MyAppointmentActivity.class);
        waitFor(list, "女性体检套餐B");
        // After tapping the 预约成功 status, the list is expected to hold 年度体检套餐A and not 基础体检套餐.
        tap(list, "预约成功");
        waitFor(list, "年度体检套餐A");
        assertNull(AppHost.viewWithText(list, "基础体检套餐"));
        rowOf(list, "年度体检套餐A", R.id.bt_modification_date).performClick();
        // The edit screen is opened for a result, and the test starts it from the captured intent
        // itself.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity revise = AppHost.start(open);
        // Waits until the place counter ends in /20 before changing the date.
        assertTrue(AppHost.waitUntil(() -> textOf(revise, R.id.tv_appointment_human_num).endsWith("/20"), 10000));
        revise.findViewById(R.id.tv_appointment_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picks a day 30 days ahead. DatePickerDialog months count from 0, hence getMonthValue() -
        // 1.
        LocalDate day = LocalDate.now().plusDays(30);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        confirmDialog();
        // The chosen date is shown in LocalDate's year-month-day form.
        assertEquals(day.toString(), textOf(revise, R.id.tv_appointment_date));
        // The counter for the new day is expected to read 20/20.
        assertTrue(AppHost.waitUntil(() -> "20/20".equals(textOf(revise, R.id.tv_appointment_human_num)), 10000));
        tap(revise, "确认修改");
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改预约成功") != null, 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_appointment_dialog_confirm).performClick();
        assertTrue(revise.isFinishing());
        // The list never received the edit screen's result, since the test started that screen
        // itself. The result is handed over by hand so the list reloads and shows the new date.
        shadowOf(list).receiveResult(open, shadowOf(revise).getResultCode(), shadowOf(revise).getResultIntent());
        waitFor(list, day.toString());

        // Cancelling from the same row is expected to remove it once confirmed.
        rowOf(list, "年度体检套餐A", R.id.bt_cancel).performClick();
        confirmDialog();
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(list, "年度体检套餐A") == null, 10000));
    }

    @Test
    public void myRegistrationsListDetailAndCancel() {
        Activity home = home();
        tap(home, "更多");
        Activity more = started(MoreFeaturesActivity.class);
        tap(more, "就医绿通订单");
        Activity list = started(MyHospitalAppointmentActivity.class);
        waitFor(list, "心内科");
        assertNotNull(AppHost.viewWithText(list, "针灸科"));
        // Only some departments are listed; 儿科 is expected to be absent.
        assertNull(AppHost.viewWithText(list, "儿科"));
        tap(list, "心内科");
        // The detail screen opens for a result and is started from the captured intent.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity detail = AppHost.start(open);
        waitFor(detail, "R202603010001");
        tap(detail, "取消预约");
        confirmDialog();
        // The cancel reply comes as a second dialog. Confirming it below closes the detail screen.
        assertTrue(AppHost.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请求成功") != null, 10000));
        confirmDialog();
        assertTrue(detail.isFinishing());
        // The result is passed back by hand, so the list reloads and shows the order as 已取消.
        shadowOf(list).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        waitFor(list, "已取消");
    }

    /**
     * Job 25: 更多, 体检预约: a package booked for a family member in the shop chosen is stored and shows in 我的预约
     * (job 28).
     */
    @Test
    public void checkupPackageBookedAndListed() throws Exception {
        Activity home = home();
        // 定位得到的城市（Robolectric 里没有定位结果）
        App.setToken("北京");
        tap(home, "更多");
        Activity more = started(MoreFeaturesActivity.class);
        Activity booking = bookingForm(more, "示例体检", "年度体检套餐A");
        assertNotNull(AppHost.viewWithText(booking, "示例体检中心(东城店)"));
        tap(booking, "提交预约");
        // Submitting with no family member checked only shows a toast.
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) AppHost.viewWithText(booking, "张丽")).setChecked(true);
        // A condition that never holds turns waitUntil into a 200 ms pause, letting the checkbox
        // change settle before submitting.
        AppHost.waitUntil(() -> false, 200);
        tap(booking, "提交预约");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The confirm dialog must name the package and the first shop.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(confirm.getWindow().getDecorView(), "年度体检套餐A") != null
                && AppHost.viewWithText(confirm.getWindow().getDecorView(), "示例体检中心(东城店)") != null, 2000));
        // cancelled, another shop chosen: the dialog shows the shop now booked
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The shop field opens a list dialog, and item 1 picks a different shop.
        booking.findViewById(R.id.tv_appointment_now_shop).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        tap(booking, "提交预约");
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog now names only the newly chosen shop.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(shown, "示例体检中心(朝阳店)") != null
                && AppHost.viewWithText(shown, "示例体检中心(东城店)") == null, 2000));
        booked(booking);
        // The stored order must hold the member, the second shop's code and the expected state.
        JsonObject order = lastOrder();
        assertEquals("张丽 S002 0", order.get("checkupUserName").getAsString() + " " + order.get("mecShopCode").getAsString()
                + " " + order.get("orderState").getAsString());
        tap(more, "我的预约");
        Activity mine = started(MyAppointmentActivity.class);
        // The booked member then shows in 我的预约.
        waitFor(mine, "张丽");
    }

    /**
     * Job 25, a third party's package: its sub-package is booked at once in a shop with places for the day
     * (1/1); the day then has none left (0/1) and the app books no more.
     */
    @Test
    public void thirdPartyCheckupTakesTheShopsLastPlace() throws Exception {
        Activity home = home();
        App.setToken("北京");
        tap(home, "更多");
        Activity more = started(MoreFeaturesActivity.class);
        Activity booking = bookingForm(more, "示例爱康", "基础体检套餐");
        // 1/1 shows that the day still has its one place.
        waitFor(booking, "1/1");
        ((CompoundButton) AppHost.viewWithText(booking, "张丽")).setChecked(true);
        AppHost.waitUntil(() -> false, 200);
        tap(booking, "提交预约");
        booked(booking);
        JsonObject order = lastOrder();
        // The order must carry the sub-package code, the shop, the state and the third party's
        // reference.
        assertEquals("P003-1 S003 10 AK104", order.get("orderProductCode").getAsString() + " " + order.get("mecShopCode").getAsString()
                + " " + order.get("orderState").getAsString() + " " + order.get("orderRef3Code").getAsString());
        Activity again = bookingForm(more, "示例爱康", "基础体检套餐");
        // The same day now shows 0/1.
        waitFor(again, "0/1");
        ((CompoundButton) AppHost.viewWithText(again, "张丽")).setChecked(true);
        AppHost.waitUntil(() -> false, 200);
        tap(again, "提交预约");
        // With no place left, only the shortage toast is expected.
        assertEquals(again.getString(R.string.no_enough_human_appointment), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Job 26: 就医绿通 挂号 (started by the intent its code expects): the city's hospitals, one found by name, a
     * department, the visit type (门诊 / 住院) and the family member chosen, 预约 confirmed stores the registration;
     * paid from the balance with the SMS code, it shows as 已预约 in 就医绿通订单 (job 29).
     */
    @Test
    public void hospitalRegistrationPaidWithTheSmsCode() throws Exception {
        Activity home = home();
        App.setToken("北京");
        // Started directly with an intent rather than from the home grid.
        Activity hospital = AppHost.start(new Intent(home, AppointmentHospitalActivity.class));
        waitFor(hospital, "示例人民医院");
        // Only hospitals of the city set above are listed.
        assertNull(AppHost.viewWithText(hospital, "示例第一医院"));
        tap(hospital, "搜索医院");
        // The search field appears only after 搜索医院 is tapped.
        assertTrue(AppHost.waitUntil(() -> hospital.findViewById(R.id.et_search_hospital) != null, 5000));
        EditText search = hospital.findViewById(R.id.et_search_hospital);
        search.setText("中医");
        waitFor(hospital, "示例中医医院");
        // the keyword cleared, then typed again: the hospital found still opens
        search.setText("");
        // Clearing the keyword must hide the match before it is typed again.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(hospital, "示例中医医院") == null, 5000));
        search.setText("中医");
        waitFor(hospital, "示例中医医院");
        assertNull(AppHost.viewWithText(hospital, "示例人民医院"));
        tap(hospital, "示例中医医院");
        waitFor(hospital, "针灸科");
        // The department opens a list dialog, and item 1 switches the choice to 推拿科.
        tap(hospital, "针灸科");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(hospital, "推拿科");
        ViewGroup visitTypes = hospital.findViewById(R.id.rg_group);
        // The two visit types read 门诊, then 住院.
        assertEquals("门诊 住院", ((TextView) visitTypes.getChildAt(0)).getText() + " " + ((TextView) visitTypes.getChildAt(1)).getText());
        tap(hospital, "张丽");
        tap(hospital, "预约");
        confirmDialog();
        waitFor(hospital, "获取验证码");
        // The fee shows once the registration is stored and the pay step opens.
        assertNotNull(AppHost.viewWithText(hospital, "20.00"));
        // The registration just stored is the last one in the server's data.
        JsonArray registrations = server.data("appoint").getAsJsonArray("registrations");
        JsonObject regist = registrations.get(registrations.size() - 1).getAsJsonObject();
        assertEquals("示例中医医院 推拿科 张丽 10", regist.get("hospitalName").getAsString() + " " + regist.get("departmentName").getAsString()
                + " " + regist.get("personName").getAsString() + " " + regist.get("registState").getAsString());
        tap(hospital, "获取验证码");
        // The server records each code it sends by phone number, and the test types that code in.
        assertTrue(AppHost.waitUntil(() -> server.sentCodes.containsKey("13800000001"), 5000));
        ((EditText) hospital.findViewById(R.id.et_verify)).setText(server.sentCodes.get("13800000001"));
        ((CompoundButton) hospital.findViewById(R.id.cb_appointment_hospital_pay)).setChecked(true);
        tap(hospital, "支付");
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付成功") != null, 10000));
        confirmDialog();
        assertTrue(hospital.isFinishing());
        // The same stored object is read again; the test expects the server to have updated its
        // state after payment.
        assertEquals("20", regist.get("registState").getAsString());
        tap(home, "更多");
        Activity more = started(MoreFeaturesActivity.class);
        tap(more, "就医绿通订单");
        Activity list = started(MyHospitalAppointmentActivity.class);
        waitFor(list, "推拿科");
        assertNotNull(AppHost.viewWithText(list, "张丽"));
    }

    /** Job 26 when the server lists one visit type only: the hospital's registration page opens with it. */
    @Test
    public void hospitalRegistrationWithOneVisitType() throws Exception {
        // Removing the second option before logging in leaves the server offering a single visit
        // type.
        server.data("claims").getAsJsonObject("optionGroups").getAsJsonArray("registVisitType").remove(1);
        Activity home = home();
        App.setToken("北京");
        Activity hospital = AppHost.start(new Intent(home, AppointmentHospitalActivity.class));
        tap(hospital, "示例人民医院");
        // The group must exist with 门诊 as its first choice.
        assertTrue(AppHost.waitUntil(() -> hospital.findViewById(R.id.rg_group) != null
                && "门诊".contentEquals(((TextView) ((ViewGroup) hospital.findViewById(R.id.rg_group)).getChildAt(0)).getText()), 10000));
    }

    /**
     * Job 27: 更多, 齿科预约 in the city the phone is in: its dental clinics (no TCM ones); a district, then a brand
     * chosen narrow the list; a clinic opens its merchant's intro, and 预约 dials the clinic.
     */
    @Test
    public void dentalClinicsFilteredAndCalled() {
        Activity home = home();
        App.setToken("上海");
        tap(home, "更多");
        Activity more = started(MoreFeaturesActivity.class);
        tap(more, "齿科预约");
        Activity clinics = started(DentistAppointmentActivity.class);
        RecyclerView rows = clinics.findViewById(R.id.rv_store);
        waitFor(clinics, "西藏中路18号");
        // Scrolling brings the third row into view so its text can be found.
        rows.scrollToPosition(2);
        waitFor(clinics, "世纪大道200号");
        // Three clinics are listed before any filter.
        assertEquals(3, rows.getAdapter().getItemCount());
        pickFilter(clinics, R.id.rl_city, "黄浦区");
        // The district narrows the list to two clinics.
        assertTrue(AppHost.waitUntil(() -> rows.getAdapter().getItemCount() == 2, 5000));
        assertTrue(AppHost.texts(clinics).containsAll(Arrays.asList("西藏中路18号", "中山东一路12号")));
        pickFilter(clinics, R.id.rl_brand, "美齿口腔");
        // The brand narrows it to one.
        assertTrue(AppHost.waitUntil(() -> rows.getAdapter().getItemCount() == 1, 5000));
        tap(clinics, "中山东一路12号");
        Activity detail = started(DentistDetailActivity.class);
        waitFor(detail, "口腔专科诊所");
        tap(detail, "预约");
        confirmDialog();
        // The dial intent carries the clinic's own number.
        assertEquals("tel:021-63000007", nextWithAction(Intent.ACTION_DIAL).getDataString());
    }

    /** Opens the filter list under the bar and taps the choice in it. */
    private static void pickFilter(Activity activity, int bar, String choice) {
        activity.findViewById(bar).performClick();
        // The filter list opens in a PopupWindow, and the latest one shown is used.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(popup, choice) != null, 2000));
        View item = AppHost.viewWithText(popup, choice);
        // Climbs to the nearest clickable ancestor, as the text view itself may not take the tap.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** 体检预约 from 更多: the merchant's package, 立即预约: the booking form with the family to choose from. */
    private Activity bookingForm(Activity more, String merchant, String product) {
        // Each call opens a new booking screen from the same 更多 screen.
        tap(more, "体检预约");
        Activity booking = started(AppointmentActivity.class);
        waitFor(booking, merchant);
        tap(booking, merchant);
        waitFor(booking, product);
        tap(booking, product);
        waitFor(booking, "立即预约");
        // 套餐详情加载完，进度框才关
        assertTrue(AppHost.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
        tap(booking, "立即预约");
        // Returns once the family list has loaded.
        waitFor(booking, "张丽");
        return booking;
    }

    /** The booking confirmed: the app says 预约成功 and, acknowledged, closes the screen. */
    private static void booked(Activity booking) {
        confirmDialog();
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "预约成功") != null, 10000));
        // The confirm button of the custom success dialog is expected to close the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_appointment_dialog_confirm).performClick();
        assertTrue(booking.isFinishing());
    }

    /** The checkup order stored last; the one just booked, after the three seeded. */
    private JsonObject lastOrder() throws Exception {
        JsonArray orders = server.data("appoint").getAsJsonArray("mecOrders");
        // Three orders exist before the test, so one booking makes four and the new one sits at
        // index 3. A test that books twice before calling this would fail here.
        assertEquals(4, orders.size());
        return orders.get(3).getAsJsonObject();
    }
}
