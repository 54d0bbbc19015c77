/*
 * Robolectric tests drive the app's insurance and claim screens against a local server that each
 * test starts in setUp and stops in tearDown. They log in, tap grid cells and list rows, walk the
 * claim registration steps, take photos through the app's image picker, and then check both the
 * texts on screen and the JSON the server stored. The private helpers build on each other:
 * insuranceTab feeds openFunction and claimRecords, claimRegistration leads into tapGroup and
 * tapRow, takePhoto and confirm finish an upload, and served fetches the stored image bytes.
 * Several tests read index 3 of claimDetails as the entry their own submission added.
 */
package com.nordaria.guohuibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.fastrecord.FastRecordActivity;
import com.nordaria.guohuibao.insure.fastrecord.FastRecordDetailActivity;
import com.nordaria.guohuibao.insure.insurance.MyInsuranceActivity;
import com.nordaria.guohuibao.insure.record.MyRecordActivity;
import com.nordaria.guohuibao.insure.record.RapidSettlementClaimsDetailActivity;
import com.nordaria.guohuibao.insure.tpa.RapidSettlementClaimsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import server.StandInServer;

/**
 * Runs under Robolectric, so activities, dialogs, toasts and popups are inspected through shadows
 * rather than on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimJobsTest {

    /**
     * Created anew for each test; tests read its stored JSON through data("claims") to check what
     * a submission wrote.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A server per test gives every test the same starting data, which the fixed list indexes
        // and record counts below depend on.
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        // Stopping here lets the next setUp start its own server.
        server.stop();
    }

    /** Logs in and opens the insurance tab; waits for the card summary. */
    private Activity insuranceTab() {
        // Logs in with the seeded account whose card the assertions below expect.
        Activity home = AppHost.logInToHome("13800000001", "123456");
        // Clicking this container switches home to the insurance tab; the wait then succeeds only
        // once the card number from the server is shown, and on timeout the message lists every
        // text on screen.
        home.findViewById(R.id.fl_container).performClick();
        assertTrue(AppHost.texts(home).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(home, "GH10000001") != null, 10000));
        return home;
    }

    /** Taps the insurance grid cell with the given name and returns the screen it opens. */
    private Activity openFunction(Activity home, String name) {
        // Only cells currently laid out as grid children can match, and child index i is passed as
        // the adapter position, which lines up while the first item is the first child.
        GridView grid = home.findViewById(R.id.gv_function_insurance);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getChildAt(i) != null && AppHost.viewWithText(grid.getChildAt(i), name) != null) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                // The tap only records the started intent; the screen exists only after
                // AppHost.start launches it.
                Intent next = AppHost.nextStarted(2000);
                assertNotNull(next);
                return AppHost.start(next);
            }
        }
        // Reached when no laid-out cell shows the name; the message lists what the screen shows
        // instead.
        throw new AssertionError("no grid cell " + name + "; the screen shows " + AppHost.texts(home));
    }

    @Test
    public void insuranceTabShowsTheCardAndItsShortcuts() {
        Activity home = insuranceTab();
        // The card's phone number, balance 3000.00 and status 正常 all come from the server's card
        // summary.
        assertNotNull(AppHost.viewWithText(home, "13800000001"));
        assertNotNull(AppHost.viewWithText(home, "3000.00"));
        assertNotNull(AppHost.viewWithText(home, "正常"));
        for (String name : new String[]{"我的保单", "理赔记录", "修改手机号", "修改密码"}) {
            assertNotNull(name, AppHost.viewWithText(home, name));
        }
    }

    @Test
    public void myPoliciesListsTheCardsSlips() {
        // openFunction returns whatever activity the cell started, so the class check confirms the
        // cell leads to the policy list.
        Activity policies = openFunction(insuranceTab(), "我的保单");
        assertEquals(MyInsuranceActivity.class, policies.getClass());
        // Waits for the first policy name because the list fills in from a server reply after the
        // screen opens.
        assertTrue(AppHost.texts(policies).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(policies, "团体意外保险") != null, 10000));
        assertNotNull(AppHost.viewWithText(policies, "补充医疗基金账户"));
        assertNotNull(AppHost.texts(policies).toString(), AppHost.viewWithText(policies, "团体医疗保险"));
    }

    /** From home's 快速理赔 cell, past the notes, to the registration step. */
    private Activity claimRegistration(Activity home) {
        // The 快速理赔 cell appears only after home has loaded, so the text is waited for before it is
        // looked up.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(home, "快速理赔") != null, 10000));
        View cell = AppHost.viewWithText(home, "快速理赔");
        // The text view itself is not clickable; climbing to the nearest clickable ancestor
        // reaches the view that holds the click listener.
        while (!cell.isClickable()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        Intent next = AppHost.nextStarted(2000);
        // The class is compared through the intent's component because the activity has not been
        // started yet.
        assertEquals(RapidSettlementClaimsActivity.class.getName(), next.getComponent().getClassName());
        Activity claims = AppHost.start(next);
        // The notes screen is up once its photo-quality note shows; only then is its
        // read-and-start button pressed.
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(
                () -> AppHost.viewWithText(claims, "发票、费用清单、出院小结须拍摄清晰完整。") != null, 10000));
        AppHost.click(claims, "我已阅读，开始登记");
        // Waiting for both the account holder's name and the 信息登记 title makes sure the
        // registration step and its data have loaded.
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "张明") != null
                && AppHost.viewWithText(claims, "信息登记") != null, 10000));
        return claims;
    }

    /** Scrolls to the registration group and taps its header, which says the title. */
    private void tapGroup(Activity activity, int group, String title) {
        // Groups are 0 for the patient, 1 for the application type and 2 for the payee, as the
        // tests call them.
        ExpandableListView list = activity.findViewById(R.id.el_ir);
        // Selecting the group scrolls it into view so its header is laid out; the 200 ms wait on a
        // never-true condition only lets that layout happen.
        list.setSelectedGroup(group);
        AppHost.waitUntil(() -> false, 200);
        View header = AppHost.viewWithText(list, title);
        assertNotNull(AppHost.texts(activity).toString(), header);
        // ExpandableListView needs the row view that is its direct child, not the text inside it,
        // to work out a flat position.
        while (header.getParent() != list) {
            header = (View) header.getParent();
        }
        // The flat position and its item id are what performItemClick passes on, so the list
        // treats the tap as a tap on that group header.
        int position = list.getPositionForView(header);
        list.performItemClick(header, position, list.getItemIdAtPosition(position));
    }

    /** Taps the row that shows the text (its row view, not the text). */
    private void tapRow(Activity activity, String text, int rowsUp) {
        // rowsUp is how many parents separate the text from the clickable row; the tests pass 2,
        // the text's container and then the row.
        View row = AppHost.viewWithText(activity, text);
        assertNotNull(AppHost.texts(activity).toString(), row);
        for (int i = 0; i < rowsUp; i++) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The first shown view of the type in the tree. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search in child order; isShown is false under any hidden ancestor, so hidden
        // subtrees never yield a match.
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list down until the text shows. */
    private static void scrollTo(Activity activity, RecyclerView list, String text) {
        // Scrolls one position at a time from the top and stops as soon as the text appears or the
        // adapter runs out, pausing 100 ms each step for layout; with an empty adapter it only
        // checks once.
        for (int i = 0; i < list.getAdapter().getItemCount() && AppHost.viewWithText(activity, text) == null; i++) {
            list.scrollToPosition(i);
            AppHost.waitUntil(() -> false, 100);
        }
        assertNotNull(AppHost.texts(activity).toString(), AppHost.viewWithText(activity, text));
    }

    /** In the image picker the app opened, takes a photo with the camera and taps 完成. */
    private static void takePhoto() {
        // The picker is whatever activity the app started last, so this must be called right after
        // the tap that opens it.
        Activity picker = AppHost.start(AppHost.nextStarted(2000));
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(picker, "拍照") != null, 2000));
        tapText(picker.getWindow().getDecorView(), "拍照");
        Intent camera = AppHost.nextStarted(2000);
        // The 拍照 button must ask for the standard image-capture action, whose result the next
        // lines fake.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 64 by 48 bitmap in the "data" extra has the shape of a capture result made without an
        // output file.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // Delivers the fake camera result to the picker as if the camera activity had returned it.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The done button's label is 完成( followed by the chosen count, so it is matched by prefix.
        for (String text : AppHost.texts(picker)) {
            if (text.startsWith("完成(")) {
                AppHost.click(picker, text);
            }
        }
        // A finishing picker means it has handed its chosen photo back to the screen that opened
        // it.
        assertTrue(picker.isFinishing());
    }

    /** The bytes the stand-in serves for the path on the image host. */
    private static byte[] served(String path) throws Exception {
        // The multi-argument URI constructor percent-encodes non-ASCII path characters such as 发票,
        // so the URL can be opened; the stored path has no leading slash, so one is added.
        String url = new java.net.URI("http", "img.app.example", "/" + path, null).toASCIIString();
        java.net.HttpURLConnection image = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, image.getResponseCode());
        // try-with-resources closes the stream once readAllBytes has read the whole body.
        try (java.io.InputStream in = image.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void fastClaimWithAPhotoIsStoredAndListed() throws Exception {
        Activity claims = claimRegistration(AppHost.logInToHome("13800000001", "123456"));
        // Pressing next with nothing chosen must be refused with a toast asking for the patient.
        AppHost.click(claims, "下一步");
        assertEquals("请选择出险人信息", ShadowToast.getTextOfLatestToast());

        tapGroup(claims, 0, "选择就诊人信息");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "110101199003074514") != null, 10000));
        // Tapping the patient row picks that person and returns to the form, where their ID type
        // then shows.
        tapRow(claims, "110101199003074514", 2);
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "身份证") != null
                && AppHost.viewWithText(claims, "信息登记") != null, 5000));

        tapGroup(claims, 1, "申请类型");
        // The type group opens a dialog whose NumberPicker is the first shown one in the window;
        // value 1 is the option later shown as 住院.
        NumberPicker types = find(claims.getWindow().getDecorView(), NumberPicker.class);
        assertNotNull(types);
        types.setValue(1);
        AppHost.click(claims, "确定");
        AppHost.waitUntil(() -> AppHost.viewWithText(claims, "住院") != null, 2000);
        assertNotNull(AppHost.texts(claims).toString(), AppHost.viewWithText(claims, "住院"));
        // With patient and type set, the missing payee is now what blocks the next step.
        AppHost.click(claims, "下一步");
        assertEquals("请填写领款人信息", ShadowToast.getTextOfLatestToast());

        tapGroup(claims, 2, "选择领款信息");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "6222020200112233445") != null, 10000));
        // After the bank row is picked, group 2 is selected again so the payee group is back in
        // view and its bank name can be found.
        tapRow(claims, "6222020200112233445", 2);
        ((ExpandableListView) claims.findViewById(R.id.el_ir)).setSelectedGroup(2);
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "中国工商银行") != null
                && AppHost.viewWithText(claims, "信息登记") != null, 5000));

        // Next moves to the photo step, which also shows the chosen payee's account number in its
        // summary.
        AppHost.click(claims, "下一步");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "拍照理赔") != null
                && AppHost.viewWithText(claims, "基本信息") != null, 10000));
        assertNotNull(AppHost.viewWithText(claims, "6222020200112233445"));

        // 发票拍一张，提交：照片存入文件存储，理赔单随之登记
        scrollTo(claims, claims.findViewById(R.id.rv_pc), "上传照片");
        // The first 上传照片 slot in the scrolled list takes the photo; submitting then shows a dialog
        // only after the upload finishes.
        tapText(claims.getWindow().getDecorView(), "上传照片");
        takePhoto();
        AppHost.click(claims, "提交");
        confirm("确定");
        JsonObject detail = server.data("claims").getAsJsonArray("claimDetails").get(3).getAsJsonObject();
        // The stored path ends with the slot name and index, 发票_1.jpg, for the single invoice
        // photo.
        assertTrue(detail.get("detailImgOssUrl").getAsString(), detail.get("detailImgOssUrl").getAsString().endsWith("/发票_1.jpg"));
        assertTrue(served(detail.get("detailImgOssUrl").getAsString()).length > 0);
        // After a confirmed submission the app opens the records screen, where the new claim shows
        // as 已提交.
        Activity records = AppHost.start(AppHost.nextStarted(2000));
        assertEquals(MyRecordActivity.class, records.getClass());
        assertTrue(AppHost.texts(records).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(records, "已提交") != null, 10000));
    }

    /** Taps the nearest clickable view holding the text, in the given view tree. */
    private static void tapText(View root, String text) {
        // If no ancestor is clickable, the climb reaches the window root, whose parent is not a
        // View, and the cast throws.
        View view = AppHost.viewWithText(root, text);
        assertNotNull("no " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The claim records screen, opened from the insurance tab, with its first page shown. */
    private Activity claimRecords() {
        // The records list is ready once a 直付理赔 type label appears, meaning the first page came
        // back from the server.
        Activity records = openFunction(insuranceTab(), "理赔记录");
        assertEquals(MyRecordActivity.class, records.getClass());
        assertTrue(AppHost.texts(records).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(records, "直付理赔") != null, 10000));
        return records;
    }

    /**
     * Counts exact matches only, so a text that merely contains the target is not counted.
     */
    private static int count(List<String> texts, String text) {
        int n = 0;
        for (String shown : texts) {
            n += shown.equals(text) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void claimRecordsFilterByType() {
        Activity records = claimRecords();
        RecyclerView list = records.findViewById(R.id.rv_record);
        // The seeded data lists four claim records before filtering.
        assertEquals(4, list.getAdapter().getItemCount());

        records.findViewById(R.id.view_record_type).performClick();
        // The type selector opens a PopupWindow, not a dialog, so its content is taken from the
        // application's latest popup.
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(popup, "快速理赔记录") != null, 2000));
        tapText(popup, "快速理赔记录");
        // The filter is done once no 直付理赔 label is left and a 快速理赔 label is shown.
        assertTrue(AppHost.texts(records).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(records, "直付理赔") == null
                && AppHost.viewWithText(records, "快速理赔") != null, 10000));
        assertEquals(2, list.getAdapter().getItemCount());
        // Both remaining rows carry the 快速理赔 label, and the selector now shows the chosen filter
        // name.
        assertEquals(AppHost.texts(records).toString(), 2, count(AppHost.texts(records), "快速理赔"));
        assertNotNull(AppHost.viewWithText(records, "快速理赔记录"));
    }

    @Test
    public void fastClaimDetailShowsItsImagesAndNotice() {
        Activity records = claimRecords();
        View row = AppHost.viewWithText(records, "2026-01-05 11:00:00");
        assertNotNull(AppHost.texts(records).toString(), row);
        // Climbs to the row itself so 查看详情 is searched only inside that row; every row shows the
        // same button text.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tapText(row, "查看详情");
        Intent next = AppHost.nextStarted(2000);
        assertEquals(RapidSettlementClaimsDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = AppHost.start(next);
        assertNotNull(AppHost.texts(detail).toString(), AppHost.viewWithText(detail, "432.00元"));
        android.widget.TextView total = detail.findViewById(R.id.tv_max_page);
        // tv_max_page holds the image count, which is filled in after the images load, so it is
        // waited for; contentEquals compares against a CharSequence.
        assertTrue(AppHost.waitUntil(() -> "2".contentEquals(total.getText()), 10000));
        tapText(detail.getWindow().getDecorView(), "查看影像件");
        assertTrue(detail.findViewById(R.id.rl_show_picture).isShown());
        // The image viewer pages through the same two images counted above.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.vp_show_picture)).getAdapter().getCount());
        detail.findViewById(R.id.ll_claim_notice).performClick();
        Intent notice = AppHost.nextStarted(2000);
        assertNotNull(notice);
        // The notice screen is given the claim's notice code through the ClaimNotice extra.
        assertEquals("T0002", notice.getStringExtra("ClaimNotice"));
        Activity noticeScreen = AppHost.start(notice);
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf(
                find(noticeScreen.getWindow().getDecorView(), android.webkit.WebView.class));
        // The notice is shown in a WebView through loadData, and its HTML must include the claim
        // amount 432.00元.
        assertTrue(AppHost.waitUntil(() -> web.getLastLoadData() != null, 10000));
        assertTrue(web.getLastLoadData().data, web.getLastLoadData().data.contains("432.00元"));
    }

    /** Taps the button in the list row that shows the text. */
    private static void tapInRow(Activity activity, String rowText, String button) {
        // Like the row lookup above, this confines the button search to one row, since several
        // rows show the same buttons.
        View row = AppHost.viewWithText(activity, rowText);
        assertNotNull(AppHost.texts(activity).toString(), row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tapText(row, button);
    }

    /** The intent that 查看详情 of the claim record listed with the time starts. */
    private static Intent detailIntent(Activity records, String time) {
        // Returns the started intent without launching it, so callers can start it or copy its
        // extras into another screen.
        tapInRow(records, time, "查看详情");
        return AppHost.nextStarted(2000);
    }

    @Test
    public void offlineClaimDetailShowsItsAmounts() {
        Activity records = claimRecords();
        // The offline record sits further down, so the list is scrolled until its time shows.
        scrollTo(records, records.findViewById(R.id.rv_record), "2025-11-20 14:00:00");
        Activity offline = AppHost.start(detailIntent(records, "2025-11-20 14:00:00"));
        assertTrue(AppHost.texts(offline).toString(), AppHost.texts(offline).contains("860.00元"));
        // Joins every shown text and checks none holds "null", which is what an unfilled field
        // would print as.
        assertFalse(AppHost.texts(offline).toString(), AppHost.texts(offline).toString().contains("null"));
    }

    @Test
    public void returnedClaimIsResubmittedWithANewPhoto() throws Exception {
        Activity detail = AppHost.start(detailIntent(claimRecords(), "2026-02-10 16:20:00"));
        // 修改影像件 swaps in the photo list; its adapter is set only after the data loads, hence the
        // wait.
        tapText(detail.getWindow().getDecorView(), "修改影像件");
        assertTrue(AppHost.waitUntil(() -> detail.findViewById(R.id.rv_pc) != null
                && ((RecyclerView) detail.findViewById(R.id.rv_pc)).getAdapter() != null, 10000));
        scrollTo(detail, detail.findViewById(R.id.rv_pc), "上传照片");
        tapText(detail.getWindow().getDecorView(), "上传照片");
        takePhoto();
        AppHost.click(detail, "提交");
        confirm("确定");
        // A confirmed resubmission closes the detail screen.
        assertTrue(detail.isFinishing());
        JsonObject added = server.data("claims").getAsJsonArray("claimDetails").get(3).getAsJsonObject();
        // The added image is tied to P0001, the code of the returned claim being resubmitted.
        assertEquals("P0001", added.get("pclaimCode").getAsString());
        assertTrue(served(added.get("detailImgOssUrl").getAsString()).length > 0);
    }

    /** The first shown view with the id under the root. */
    private static View shownById(View root, int id) {
        // Unlike findViewById, this skips views that are not shown, so a hidden view with the same
        // id is never returned.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownById(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the dialog with the button (after the uploads) and taps it. */
    private static void confirm(String button) {
        // The dialog shows only after the uploads finish, so up to 20 s is allowed, and it must
        // show the given button text before it is tapped.
        assertTrue(AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button) != null, 20000));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    /** The legacy fast claim's upload page, its clause read, with a photo taken. */
    private static Activity legacyUploadWithAPhoto() {
        Activity home = AppHost.logInToHome("13800000001", "123456");
        // The legacy screen is opened directly by an explicit intent, with home as the context.
        Activity record = AppHost.start(new Intent(home, FastRecordActivity.class));
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(record, "发票、费用清单、出院小结须拍摄清晰完整。") != null, 10000));
        AppHost.click(record, "我已阅读，开始申请");
        // The upload page is ready once the user line shows and a visible iv_image slot is there
        // to tap.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(record, "用户：张明") != null
                && shownById(record.getWindow().getDecorView(), R.id.iv_image) != null, 10000));
        shownById(record.getWindow().getDecorView(), R.id.iv_image).performClick();
        takePhoto();
        return record;
    }

    @Test
    public void legacyFastClaimShowsTheClauseThenUploadsAndStoresTheClaim() throws Exception {
        Activity record = legacyUploadWithAPhoto();
        AppHost.click(record, "提交");
        // The dialog's button uses the platform OK string, so the label is read from resources
        // instead of being written out.
        confirm(record.getString(android.R.string.ok));
        assertTrue(AppHost.waitUntil(record::isFinishing, 2000));
        // The new claim is read at index 4 of claims, and its image detail at index 3 of
        // claimDetails, linked by the same pclaimCode.
        JsonObject claim = server.data("claims").getAsJsonArray("claims").get(4).getAsJsonObject();
        assertEquals("张明", claim.get("claimApplierName").getAsString());
        JsonObject detail = server.data("claims").getAsJsonArray("claimDetails").get(3).getAsJsonObject();
        assertEquals(claim.get("pclaimCode").getAsString(), detail.get("pclaimCode").getAsString());
        assertTrue(served(detail.get("detailImgOssUrl").getAsString()).length > 0);
    }

    /** The legacy upload whose photo is gone by the time it is submitted, so it cannot be compressed, says so. */
    @Test
    public void legacyFastClaimWithAPhotoGoneSaysTheUploadFailed() {
        Activity record = legacyUploadWithAPhoto();
        // Removing every file in the external cache dir deletes the taken photo before submit, so
        // the upload cannot read it.
        for (java.io.File photo : record.getExternalCacheDir().listFiles()) {
            photo.delete();
        }
        AppHost.click(record, "提交");
        // The failure is reported in a dialog with 部分图片上传失败！ instead of finishing the screen.
        assertTrue(AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "部分图片上传失败！") != null, 10000));
    }

    @Test
    public void legacyDetailOfAReturnedClaimReuploadsItsImages() throws Exception {
        AppHost.galleryPhoto();
        // The storage permission is granted before the flow so the app's permission check passes
        // in the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity records = claimRecords();
        Intent listed = detailIntent(records, "2026-02-10 16:20:00");
        // The extras the new records list would pass are reused to open the legacy detail screen
        // for the same returned claim.
        Activity detail = AppHost.start(new Intent(records, FastRecordDetailActivity.class).putExtras(listed));
        // The legacy detail shows the amount 320.00, count 1 and 0.00 for this claim, with no
        // field printed as "null".
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).containsAll(java.util.Arrays.asList("320.00", "1", "0.00")));
        assertFalse(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("null"));
        AppHost.click(detail, "修改影像件");
        Activity upload = AppHost.start(AppHost.nextStarted(2000));
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(upload, "用户：张明") != null
                && shownById(upload.getWindow().getDecorView(), R.id.iv_image) != null, 10000));
        shownById(upload.getWindow().getDecorView(), R.id.iv_image).performClick();
        Intent toPicker = AppHost.nextStarted(2000);
        Activity picker = AppHost.start(toPicker);
        // The picker's gallery is taken by layout position, the second child of the content view's
        // first child.
        ViewGroup gallery = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        AppHost.waitUntil(() -> gallery.getChildCount() > 0, 2000);
        // Taps the first gallery item; the use button then reads 使用(1) for one chosen item.
        gallery.getChildAt(0).performClick();
        AppHost.click(picker, "使用(1)");
        // Robolectric does not route results between activities started this way, so the picker's
        // result is handed to the upload screen by hand.
        shadowOf(upload).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A shown iv_delete_image means the picked image was added to the upload list.
        assertTrue(AppHost.waitUntil(() -> shownById(upload.getWindow().getDecorView(), R.id.iv_delete_image) != null, 2000));
        AppHost.click(upload, "上传");
        confirm(upload.getString(android.R.string.ok));
        assertTrue(AppHost.waitUntil(upload::isFinishing, 2000));
        JsonObject added = server.data("claims").getAsJsonArray("claimDetails").get(3).getAsJsonObject();
        assertEquals("P0001", added.get("pclaimCode").getAsString());
        assertTrue(served(added.get("detailImgOssUrl").getAsString()).length > 0);
    }

    /** In the editor opened from a list row's 编辑, deletes the row and confirms. */
    private void deleteFromEditor(Activity claims, String rowText, String editorTitle, int deleteId) {
        // 编辑 opens the editor for that row; the wait for its title confirms it is the editor for
        // this kind of entry.
        tapInRow(claims, rowText, "编辑");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, editorTitle) != null, 5000));
        claims.findViewById(deleteId).performClick();
        assertTrue(AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The delete is confirmed only once the server replies and the app shows 删除成功.
        assertTrue(AppHost.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void patientIsListedAndDeleted() {
        Activity claims = claimRegistration(AppHost.logInToHome("13800000001", "123456"));
        tapGroup(claims, 0, "选择就诊人信息");
        // The patient list marks the account holder with （本人）, and both that mark and the ID
        // number must load first.
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "（本人）") != null
                && AppHost.viewWithText(claims, "110101199003074514") != null, 10000));
        deleteFromEditor(claims, "110101199003074514", "编辑就诊人信息", R.id.tv_aoe_pi_delete);
        // Back on the form with the 出险人信息 title and the deleted ID gone.
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "出险人信息") != null
                && AppHost.viewWithText(claims, "110101199003074514") == null, 10000));
    }

    @Test
    public void patientIsAddedWithIdPhotosThenEditedKeepingThem() {
        Activity claims = claimRegistration(AppHost.logInToHome("13800000001", "123456"));
        tapGroup(claims, 0, "选择就诊人信息");
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(claims, "110101199003074514") != null, 10000));
        AppHost.click(claims, "添加");
        // The editor loads its choice lists from the server, so fields are filled only after its
        // refresh ends.
        editorLoaded(claims, "新增就诊人信息", R.id.srl_aoe_pi);
        ((EditText) claims.findViewById(R.id.et_visitor_name)).setText("王芳");
        // Each picker is opened and accepted with 确定, taking its preselected option.
        for (int choice : new int[]{R.id.rl_visitor_gender, R.id.rl_visitor_relationship, R.id.rl_visitor_id_type}) {
            claims.findViewById(choice).performClick();
            AppHost.click(claims, "确定");
        }
        ((EditText) claims.findViewById(R.id.et_visitor_id_code)).setText("110105198805120026");
        // The front and back ID photo cards each open the picker, and takePhoto returns a photo to
        // each.
        claims.findViewById(R.id.cd_aoe_positive).performClick();
        takePhoto();
        claims.findViewById(R.id.cd_aoe_back).performClick();
        takePhoto();
        // Saving waits for both photos to show, so the images are in place when the editor
        // submits.
        saveWhenPhotosShow(claims, R.id.bt_aoe, R.id.iv_aoe_positive_pic, R.id.iv_aoe_back_pic);
        // The editor is closed once its 与被保险人关系 label is gone, and the new ID shows in the list.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(claims, "与被保险人关系") == null
                && AppHost.viewWithText(claims, "110105198805120026") != null, 20000));

        // 编辑：证件照从文件存储载入，不换照片也能保存
        tapInRow(claims, "110105198805120026", "编辑");
        // The edit keeps the photos loaded from storage, so saving works without taking new ones.
        editorLoaded(claims, "编辑就诊人信息", R.id.srl_aoe_pi);
        ((EditText) claims.findViewById(R.id.et_visitor_name)).setText("王芳芳");
        saveWhenPhotosShow(claims, R.id.bt_aoe, R.id.iv_aoe_positive_pic, R.id.iv_aoe_back_pic);
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(claims, "与被保险人关系") == null
                && AppHost.viewWithText(claims, "王芳芳") != null, 10000));
    }

    /** Waits until the editor with the title (in its toolbar) has loaded its options. */
    private static void editorLoaded(Activity activity, String title, int refresh) {
        // The title sits in the toolbar; two parents up is the container that holds the refresh
        // layout, and its refresh ending means the options have loaded.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(activity, title) != null && !((SwipeRefreshLayout) ((View)
                AppHost.viewWithText(activity, title).getParent().getParent()).findViewById(refresh)).isRefreshing(), 5000));
    }

    /** Waits until the photos show, then taps save. */
    private static void saveWhenPhotosShow(Activity activity, int save, int... photos) {
        // Each photo is waited for in turn, up to 10 s apiece, since they load separately.
        for (int photo : photos) {
            ImageView image = activity.findViewById(photo);
            assertTrue(AppHost.waitUntil(() -> image.getDrawable() != null, 10000));
        }
        // Save is clicked only after every listed photo has a drawable.
        activity.findViewById(save).performClick();
    }

    @Test
    public void payeeIsAddedWithBankCardPhotoThenEditedKeepingIt() {
        Activity claims = claimRegistration(AppHost.logInToHome("13800000001", "123456"));
        tapGroup(claims, 2, "选择领款信息");
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(claims, "6222020200112233445") != null, 10000));
        AppHost.click(claims, "添加");
        editorLoaded(claims, "新增领款信息", R.id.srl_aoe_ci);
        // The bank picker is accepted with its preselected bank before the text fields are filled.
        claims.findViewById(R.id.rl_aoe_ci_account_opening_bank).performClick();
        AppHost.click(claims, "确定");
        ((EditText) claims.findViewById(R.id.et_aoe_ci_account_name)).setText("王芳");
        ((EditText) claims.findViewById(R.id.et_aoe_ci_cert_id)).setText("110105198805120026");
        ((EditText) claims.findViewById(R.id.et_aoe_ci_bank_card_no)).setText("6217000010002000300");
        claims.findViewById(R.id.cd_aoe_ci_positive).performClick();
        takePhoto();
        saveWhenPhotosShow(claims, R.id.bt_aoe_ci, R.id.iv_aoe_ci_bank_card);
        // The editor is closed once its 银行卡号 label is gone, and the new card number shows in the
        // payee list.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(claims, "银行卡号") == null
                && AppHost.viewWithText(claims, "6217000010002000300") != null, 20000));

        // 编辑：银行卡照片从文件存储载入，不换照片也能保存
        tapInRow(claims, "6217000010002000300", "编辑");
        // As with patients, the stored bank card photo must load back in before saving an edit.
        editorLoaded(claims, "编辑领款信息", R.id.srl_aoe_ci);
        ((EditText) claims.findViewById(R.id.et_aoe_ci_account_name)).setText("王芳芳");
        saveWhenPhotosShow(claims, R.id.bt_aoe_ci, R.id.iv_aoe_ci_bank_card);
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(claims, "银行卡号") == null
                && AppHost.viewWithText(claims, "王芳芳") != null, 10000));
    }

    @Test
    public void payeeIsListedAndDeleted() {
        Activity claims = claimRegistration(AppHost.logInToHome("13800000001", "123456"));
        tapGroup(claims, 2, "选择领款信息");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "6222020200112233445") != null, 10000));
        // Deletes the seeded payee through its editor, then checks it no longer shows on the form.
        deleteFromEditor(claims, "6222020200112233445", "编辑领款信息", R.id.tv_aoe_ci_delete);
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "领款人信息") != null
                && AppHost.viewWithText(claims, "6222020200112233445") == null, 10000));
    }
}
