/*
 * Drives the app's home-screen flows end to end under Robolectric against a local server that is
 * started fresh for each test and stopped afterwards. Each test logs in through AppHost and clicks
 * real views. It then polls with AppHost.waitUntil until the screen, shown dialogs, toasts, shared
 * preferences or the server's JSON store reach the expected state. The helpers read the URL the
 * first shown web view was told to load and find the latest showing dialog that holds a given
 * text. Tests share only the server and the application, and the application is granted location
 * permissions before every test.
 */
package com.nordaria.guohuibao;

import static com.nordaria.guohuibao.AppHost.tap;
import static com.nordaria.guohuibao.AppHost.started;
import static com.nordaria.guohuibao.AppHost.open;
import static org.junit.Assert.assertArrayEquals;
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
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.city.SelectCityActivity;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.home.function.jylt.GreenPassageActivity;
import com.nordaria.guohuibao.home.function.weather.WeatherActivity;
import com.nordaria.guohuibao.login.LoginActivity;
import com.nordaria.guohuibao.model.eventModel.FileLoadingBean;
import com.nordaria.guohuibao.pay.PayCodeActivity;
import com.nordaria.guohuibao.personal.setting.ShowClauseActivity;
import com.nordaria.guohuibao.service.UploadService;
import com.nordaria.guohuibao.util.FileDownloader;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscription;
import server.HomeRoutes;
import server.StandInServer;

/** 首页: the home tab, the city, the payment code, push, partner pages, the mall, versions and downloads. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Replaced in every setUp; its store field is the JSON the tests read back, such as the issued
     * payCodes and the deals.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Starting here gives every test the server's initial data; without it, a test would see
        // what earlier tests changed.
        server = AppHost.startServer();
        // 用户已允许定位
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // Runs even after a failed assertion, so the next test's setUp can start its own server.
        server.stop();
    }

    private static Activity home() {
        // The default account; partnerPages and greenChannel log in with another account whose
        // company has the partner services.
        return AppHost.logInToHome("13800000001", "123456");
    }

    /** The page the first shown web view on the screen was told to load. */
    private static String loaded(Activity activity) {
        List<WebView> found = new ArrayList<>();
        collectWebViews(activity.getWindow().getDecorView(), found);
        // Fails with an assertion instead of an index error when no shown web view exists.
        assertFalse(found.isEmpty());
        // The shadow records the URL last passed to the web view, so this checks what the app
        // asked for, not what rendered.
        return shadowOf(found.get(0)).getLastLoadedUrl();
    }

    /**
     * Depth-first walk in child-index order, so the first entry is the first shown web view in
     * layout order. A hidden WebView fails the first test and is walked as a ViewGroup, so only
     * shown ones are collected.
     */
    private static void collectWebViews(View view, List<WebView> into) {
        if (view instanceof WebView && view.isShown()) {
            into.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWebViews(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The latest showing dialog whose window holds the text, waited for. */
    private static Dialog dialogWith(String text) {
        // A one-element array lets the lambda hand back its result, since captured locals must be
        // effectively final.
        Dialog[] found = new Dialog[1];
        assertTrue("no dialog says " + text, AppHost.waitUntil(() -> {
            // The loop does not stop at the first match, so the last matching showing dialog in
            // the shown list wins. That is how a re-asked password dialog is found over the old
            // one.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && AppHost.viewWithText(dialog.getWindow().getDecorView(), text) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        }, 5000));
        return found[0];
    }

    private static void clickIn(Dialog dialog, String text) {
        // Searches the dialog's whole window, so buttons and the message body both match.
        View view = AppHost.viewWithText(dialog.getWindow().getDecorView(), text);
        assertNotNull(text + " not in the dialog", view);
        view.performClick();
    }

    /**
     * Job 6: home shows the server's notice, banner and articles; the banner and an article each open their
     * web page.
     */
    @Test
    public void homeTab() {
        Activity home = home();
        // The assertion message is the screen's current texts, so a failure shows what was on
        // screen. The wait allows 10 s for the server's notice to arrive.
        assertTrue(AppHost.texts(home).toString(), AppHost.waitUntil(() -> AppHost.texts(home).contains("会员卡已开通"), 10000));
        // each banner page opens its product's page
        ViewGroup[] banner = new ViewGroup[1];
        // The banner's first child holds the pages; the lambda saves it into banner[0] while
        // waiting up to 2 s for it to hold two.
        assertTrue(AppHost.waitUntil(() -> (banner[0] = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0))
                .getChildCount() == 2, 2000));
        List<String> products = new ArrayList<>();
        // Each page click must start a WebActivity; the check after the loop uses containsAll, so
        // page order does not matter.
        for (int i = 0; i < 2; i++) {
            banner[0].getChildAt(i).performClick();
            Activity product = started(WebActivity.class);
            assertTrue(AppHost.texts(product).contains("爆品"));
            products.add(loaded(product));
        }
        assertTrue(products.toString(), products.containsAll(Arrays.asList("https://h5.app.example/product/1", "https://h5.app.example/product/2")));
        ((RecyclerView) home.findViewById(R.id.rv_home)).scrollToPosition(2);
        Activity article = open(home, "春季健康小贴士", WebActivity.class);
        assertTrue(AppHost.texts(article).contains("健康资讯"));
        assertEquals("https://h5.app.example/article/1", loaded(article));
    }

    /**
     * Job 7: the toolbar's city follows the location service's answer; the city picker shows the server's
     * hot cities and its own location answer, and the city picked there becomes the toolbar's and loads its subway
     * lines; a later fix moves it again.
     */
    @Test
    public void chooseCity() throws Exception {
        Activity home = home();
        // the location service answers (under Robolectric it cannot locate): a failed fix sets no city
        assertFalse(AppHost.waitUntil(() -> !AppHost.texts(home).contains("定位中.."), 5000));
        home.findViewById(R.id.rl_location).performClick();
        // The started intent is kept because receiveResult needs it as the original request.
        Intent request = AppHost.nextStarted(2000);
        assertEquals(SelectCityActivity.class.getName(), request.getComponent().getClassName());
        Activity picker = AppHost.start(request);
        assertTrue(AppHost.texts(picker).toString(), AppHost.waitUntil(() -> AppHost.texts(picker).containsAll(
                Arrays.asList("热门城市", "北京", "上海", "杭州")) && !AppHost.texts(picker).contains("正在定位..."), 5000));
        tap(picker, "北京");
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent back to home by hand, as if the system
        // returned them for that request.
        shadowOf(home).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(home).contains("北京"), 2000));
        // the subway lines of the city picked, which the store search offers
        assertTrue(AppHost.waitUntil(() -> App.getSubwayList() != null && App.getSubwayList().getLineWithStationList().size() == 1, 5000));

        // a later fix in 上海
        AppHost.locate(home, 31.23, 121.47, "上海");
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(home).contains("上海"), 5000));
    }

    /** Types the password into the password dialog the push opened and confirms it. */
    private static void enterPaymentPassword(String password) {
        // Cast to AlertDialog so its positive button can be fetched.
        AlertDialog dialog = (AlertDialog) dialogWith("请输入支付密码");
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Job 11: 付款码 shows the code the server issued; the store's till scans it, the push asks for the
     * payment password, a wrong one is refused and asked again, the right one pays and the result page shows
     * the deal.
     */
    @Test
    public void payWithPaymentCode() throws Exception {
        Activity home = home();
        home.findViewById(R.id.ll_toolbar_pay_code).performClick();
        Activity pay = started(PayCodeActivity.class);
        // The server appends each code it issues to payCodes, so exactly one entry means the page
        // asked once.
        JsonArray codes = server.store.getAsJsonObject("home").getAsJsonArray("payCodes");
        assertTrue(AppHost.waitUntil(() -> codes.size() == 1, 5000));
        String code = codes.get(0).getAsJsonObject().get("captchaCeptchCode").getAsString();
        assertTrue(AppHost.texts(pay).toString(), AppHost.waitUntil(() -> AppHost.texts(pay).contains(code), 5000));
        assertTrue(AppHost.texts(pay).contains("卡号：GH10000001"));

        // scan returns true when the server accepted the till's request for 58.50; the push that
        // follows opens the password dialog.
        assertTrue(HomeRoutes.scan(server, "S001", code, "58.50"));
        // A wrong password; the toast confirms the refusal, and dialogWith then picks up the
        // dialog asked again.
        enterPaymentPassword("000000");
        assertTrue(AppHost.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        enterPaymentPassword("135790");
        assertTrue(AppHost.texts(pay).toString(), AppHost.waitUntil(() -> AppHost.texts(pay).containsAll(
                Arrays.asList("付款结果", "康健大药房(东直门店)", "58.50", "会员卡")), 5000));
        // The first recorded deal is the one this scan created, and its status turns to 已支付 only
        // after the right password.
        JsonObject deal = server.store.getAsJsonObject("home").getAsJsonArray("deals").get(0).getAsJsonObject();
        assertEquals("已支付", deal.get("status").getAsString());
        assertTrue(AppHost.texts(pay).contains(deal.get("transCode").getAsString()));
    }

    /** Job 59: the push service's client id is stored; a message that is not a deal shows 服务器忙！. */
    @Test
    public void receivePush() {
        Activity home = home();
        String[] clientId = new String[1];
        // Each poll stores the current clientId into the array; the empty default means the id has
        // not been saved yet.
        assertTrue(AppHost.waitUntil(() -> !"".equals(clientId[0] = (String) SharedPrefsUtils.getSharedPreference(home, "clientId", "")), 5000));
        // Sends a message whose body is not a deal; true only means the push manager accepted it
        // for delivery.
        assertTrue(PushManager.getInstance().sendTransmitMessage(clientId[0], "收款失败".getBytes(StandardCharsets.UTF_8)));
        assertTrue(AppHost.waitUntil(() -> "服务器忙！".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /**
     * Job 9: for a company with the partner services, 就医绿通 opens the green-channel page with the session,
     * 私人医生 and 疾病自查 the pages the server names.
     */
    @Test
    public void partnerPages() {
        Activity home = AppHost.logInToHome("13800000004", "135790");
        Activity green = open(home, "就医绿通", WebActivity.class);
        // The URL is passed as the message so a mismatch shows it; the session cookie and
        // rememberMe must follow the location query.
        assertTrue(loaded(green), loaded(green).startsWith("https://h5.app.example/home?latitude="));
        assertTrue(loaded(green), loaded(green).contains("&sid=" + RetrofitFactory.getCookieValue(home, "sid") + "&rememberMe=true"));
        assertEquals("https://h5.app.example/srys", loaded(open(home, "私人医生", WebActivity.class)));
        assertEquals("https://h5.app.example/jbzc", loaded(open(home, "疾病自查", WebActivity.class)));
    }

    /** Job 10: the native green channel (LSTD_SC) loads the page the server names. */
    @Test
    public void greenChannel() {
        Activity home = AppHost.logInToHome("13800000004", "135790");
        RecyclerView features = home.findViewById(R.id.rv_home_feature);
        // Waits up to 10 s for the four feature entries; the fourth, at index 3, must be the green
        // channel.
        assertTrue(AppHost.waitUntil(() -> features.getAdapter() != null && features.getAdapter().getItemCount() == 4, 10000));
        assertNotNull(AppHost.viewWithText(features.getChildAt(3), "就医绿通"));
        features.getChildAt(3).performClick();
        Activity green = started(GreenPassageActivity.class);
        assertTrue(AppHost.waitUntil(() -> "https://h5.app.example/jy".equals(loaded(green)), 5000));
    }

    /**
     * Job 13: an older build installed: home asks to upgrade to the server's version and keeps that version,
     * so it asks once; 立即升级 opens the store.
     */
    @Test
    public void upgradePrompt() {
        // Lowers the installed versionName so the server's version, stored below as 1.0, counts as
        // newer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        home();
        // Only 立即升级 is pressed; the intent it starts must open the store page for this package.
        clickIn(dialogWith("您的国惠宝需升级方可正常使用"), "立即升级");
        Intent store = AppHost.nextStarted(2000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        // The stored newVersion is what keeps home from asking again on later launches.
        assertEquals("1.0", SharedPrefsUtils.getSharedPreference(RuntimeEnvironment.getApplication(), "newVersion", ""));
    }

    /** Job 15: the mall tab loads the mall page the server names. */
    @Test
    public void mallTab() {
        Activity home = home();
        home.findViewById(R.id.ll_mall).performClick();
        // The mall page loads in home's own web view, so no activity is started.
        assertTrue(AppHost.waitUntil(() -> "https://h5.app.example/mall".equals(loaded(home)), 5000));
    }

    /** Job 57: the user agreement screen, started by its intent, shows the agreement the app carries. */
    @Test
    public void userAgreement() throws Exception {
        Activity clause = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShowClauseActivity.class));
        assertTrue(AppHost.texts(clause).contains("用户协议"));
        assertEquals("file:///android_asset/userAgreement.html", loaded(clause));
        // available() > 0 shows the asset is carried and not empty.
        assertTrue(clause.getAssets().open("userAgreement.html").available() > 0);
    }

    /**
     * Job 60: the update service, started by its intent, writes the server's package to M_DEFAULT_DIR/update.pak
     * and posts the download's progress.
     */
    @Test
    public void downloadUpdatePackage() throws Exception {
        List<long[]> progress = new ArrayList<>();
        // Subscribed before the service starts so no progress event is missed; each event is
        // copied as progress and total.
        Subscription events = RxBus.getInstance().toObservable(FileLoadingBean.class)
                .subscribe(bean -> progress.add(new long[]{bean.getProgress(), bean.getTotal()}));
        File pak = new File(Environment.getExternalStorageDirectory(), "M_DEFAULT_DIR/update.pak");
        // Makes sure the file checked below was written by this run.
        assertFalse(pak.exists());
        // create and then startCommand with flags 0 and start id 1 run the service the way the
        // system would.
        Robolectric.buildService(UploadService.class, new Intent(RuntimeEnvironment.getApplication(), UploadService.class))
                .create().startCommand(0, 1);
        byte[] expected = HomeRoutes.updatePackage(server);
        // Polls the file length because the download writes in the background.
        assertTrue(AppHost.waitUntil(() -> pak.length() == expected.length, 10000));
        // Unsubscribing first stops the progress list from changing while it is checked.
        events.unsubscribe();
        assertArrayEquals(expected, Files.readAllBytes(pak.toPath()));
        // Needs at least one part-way event; for a 1,000-byte package, an event of 400 of 1,000
        // passes.
        assertTrue(progress.stream().anyMatch(p -> p[0] > 0 && p[0] < p[1]));
        // The final event must report the whole length as both progress and total.
        assertTrue(progress.stream().anyMatch(p -> p[0] == expected.length && p[1] == expected.length));
    }

    /**
     * Job 61: a report asked for with the session and the report's token is written where the caller says,
     * and the listener is told.
     */
    @Test
    public void downloadReport() throws Exception {
        Activity home = home();
        String sid = RetrofitFactory.getCookieValue(home, "sid");
        File dir = new File(home.getExternalFilesDir(null), "reports");
        File[] saved = new File[1];
        List<Integer> progress = new ArrayList<>();
        FileDownloader.DownloadListener listener = new FileDownloader.DownloadListener() {
            public void onProgress(int percent) {
                progress.add(percent);
            }

            public void onSuccess(File file) {
                saved[0] = file;
            }

            public void onFailure(File file, Exception e) {
            }
        };
        // An empty JSON object is enough for the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        FileDownloader.getInstance(home).download(sid, "RT20260301001", System.currentTimeMillis(), "device-1", body,
                dir.getPath(), "report.txt", listener);
        // Only onSuccess sets saved[0]; onFailure records nothing, so a failed download times out
        // here.
        assertTrue(AppHost.waitUntil(() -> saved[0] != null, 5000));
        assertEquals(new File(dir, "report.txt"), saved[0]);
        // Compares decoded text, so the report must be UTF-8 and begin with its title line.
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8).startsWith("基础健康基因检测报告\n姓名：张明"));
        // The last percent reported before success must be 100.
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
    }

    /** Job 62: once the session has expired, the next call shows 身份过期, and its 确定 leads to log-in. */
    @Test
    public void sessionExpiry() {
        Activity home = home();
        // After this the server rejects the current session, so the weather page's first request
        // gets the expiry answer.
        server.expireSessions();
        Activity weather = open(home, "天气预报", WeatherActivity.class);
        clickIn(dialogWith("身份过期"), "确定");
        assertEquals(LoginActivity.class.getName(), AppHost.nextStarted(2000).getComponent().getClassName());
        // The default true makes a missing key fail; false shows the log-in flag was cleared.
        assertEquals(false, SharedPrefsUtils.getSharedPreference(weather, "isLogin", true));
    }

    /** Job 62: an app older than the oldest version the server serves is told to upgrade at log-in. */
    @Test
    public void forcedUpgrade() {
        // Older than the oldest version the server serves, so log-in itself must demand the
        // upgrade.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.8";
        AppHost.logIn(AppHost.loginScreen(), "13800000001", "123456");
        clickIn(dialogWith("您的国惠宝需升级方可正常使用"), "立即升级");
        Intent store = AppHost.nextStarted(2000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Nothing else starts within 500 ms, so log-in does not go on to home after the store is
        // opened.
        assertNull(AppHost.nextStarted(500));
    }
}
