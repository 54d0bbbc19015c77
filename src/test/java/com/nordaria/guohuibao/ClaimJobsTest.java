package com.nordaria.guohuibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ClaimJobsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in and opens the insurance tab; waits for the card summary. */
    private Activity insuranceTab() {
        Activity home = AppHost.logInToHome("13800000001", "123456");
        home.findViewById(R.id.fl_container).performClick();
        assertTrue(AppHost.texts(home).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(home, "GH10000001") != null, 10000));
        return home;
    }

    /** Taps the insurance grid cell with the given name and returns the screen it opens. */
    private Activity openFunction(Activity home, String name) {
        GridView grid = home.findViewById(R.id.gv_function_insurance);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getChildAt(i) != null && AppHost.viewWithText(grid.getChildAt(i), name) != null) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                Intent next = AppHost.nextStarted(2000);
                assertNotNull(next);
                return AppHost.start(next);
            }
        }
        throw new AssertionError("no grid cell " + name + "; the screen shows " + AppHost.texts(home));
    }

    @Test
    public void insuranceTabShowsTheCardAndItsShortcuts() {
        Activity home = insuranceTab();
        assertNotNull(AppHost.viewWithText(home, "13800000001"));
        assertNotNull(AppHost.viewWithText(home, "3000.00"));
        assertNotNull(AppHost.viewWithText(home, "正常"));
        for (String name : new String[]{"我的保单", "理赔记录", "修改手机号", "修改密码"}) {
            assertNotNull(name, AppHost.viewWithText(home, name));
        }
    }

    @Test
    public void myPoliciesListsTheCardsSlips() {
        Activity policies = openFunction(insuranceTab(), "我的保单");
        assertEquals(MyInsuranceActivity.class, policies.getClass());
        assertTrue(AppHost.texts(policies).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(policies, "团体意外保险") != null, 10000));
        assertNotNull(AppHost.viewWithText(policies, "补充医疗基金账户"));
        assertNotNull(AppHost.texts(policies).toString(), AppHost.viewWithText(policies, "团体医疗保险"));
    }

    /** From home's 快速理赔 cell, past the notes, to the registration step. */
    private Activity claimRegistration(Activity home) {
        View cell = AppHost.viewWithText(home, "快速理赔");
        while (!cell.isClickable()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        Intent next = AppHost.nextStarted(2000);
        assertEquals(RapidSettlementClaimsActivity.class.getName(), next.getComponent().getClassName());
        Activity claims = AppHost.start(next);
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(
                () -> AppHost.viewWithText(claims, "发票、费用清单、出院小结须拍摄清晰完整。") != null, 10000));
        AppHost.click(claims, "我已阅读，开始登记");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "张明") != null
                && AppHost.viewWithText(claims, "信息登记") != null, 10000));
        return claims;
    }

    /** Scrolls to the registration group and taps its header, which says the title. */
    private void tapGroup(Activity activity, int group, String title) {
        ExpandableListView list = activity.findViewById(R.id.el_ir);
        list.setSelectedGroup(group);
        AppHost.waitUntil(() -> false, 200);
        View header = AppHost.viewWithText(list, title);
        assertNotNull(AppHost.texts(activity).toString(), header);
        while (header.getParent() != list) {
            header = (View) header.getParent();
        }
        int position = list.getPositionForView(header);
        list.performItemClick(header, position, list.getItemIdAtPosition(position));
    }

    /** Taps the row that shows the text (its row view, not the text). */
    private void tapRow(Activity activity, String text, int rowsUp) {
        View row = AppHost.viewWithText(activity, text);
        assertNotNull(AppHost.texts(activity).toString(), row);
        for (int i = 0; i < rowsUp; i++) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The first shown view of the type in the tree. */
    private static <T extends View> T find(View root, Class<T> type) {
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

    @Test
    public void fastClaimRegistersPatientTypeAndPayeeThenOpensThePhotoStep() {
        Activity claims = claimRegistration(AppHost.logInToHome("13800000001", "123456"));
        AppHost.click(claims, "下一步");
        assertEquals("请选择出险人信息", ShadowToast.getTextOfLatestToast());

        tapGroup(claims, 0, "选择就诊人信息");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "110101199003074514") != null, 10000));
        tapRow(claims, "110101199003074514", 2);
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "身份证") != null
                && AppHost.viewWithText(claims, "信息登记") != null, 5000));

        tapGroup(claims, 1, "申请类型");
        NumberPicker types = find(claims.getWindow().getDecorView(), NumberPicker.class);
        assertNotNull(types);
        types.setValue(1);
        AppHost.click(claims, "确定");
        AppHost.waitUntil(() -> AppHost.viewWithText(claims, "住院") != null, 2000);
        assertNotNull(AppHost.texts(claims).toString(), AppHost.viewWithText(claims, "住院"));
        AppHost.click(claims, "下一步");
        assertEquals("请填写领款人信息", ShadowToast.getTextOfLatestToast());

        tapGroup(claims, 2, "选择领款信息");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "6222020200112233445") != null, 10000));
        tapRow(claims, "6222020200112233445", 2);
        ((ExpandableListView) claims.findViewById(R.id.el_ir)).setSelectedGroup(2);
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "中国工商银行") != null
                && AppHost.viewWithText(claims, "信息登记") != null, 5000));

        AppHost.click(claims, "下一步");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "拍照理赔") != null
                && AppHost.viewWithText(claims, "基本信息") != null, 10000));
        assertNotNull(AppHost.viewWithText(claims, "6222020200112233445"));
    }

    /** Taps the nearest clickable view holding the text, in the given view tree. */
    private static void tapText(View root, String text) {
        View view = AppHost.viewWithText(root, text);
        assertNotNull("no " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The claim records screen, opened from the insurance tab, with its first page shown. */
    private Activity claimRecords() {
        Activity records = openFunction(insuranceTab(), "理赔记录");
        assertEquals(MyRecordActivity.class, records.getClass());
        assertTrue(AppHost.texts(records).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(records, "直付理赔") != null, 10000));
        return records;
    }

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
        assertEquals(4, list.getAdapter().getItemCount());

        records.findViewById(R.id.view_record_type).performClick();
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(popup, "快速理赔记录") != null, 2000));
        tapText(popup, "快速理赔记录");
        assertTrue(AppHost.texts(records).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(records, "直付理赔") == null
                && AppHost.viewWithText(records, "快速理赔") != null, 10000));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(AppHost.texts(records).toString(), 2, count(AppHost.texts(records), "快速理赔"));
        assertNotNull(AppHost.viewWithText(records, "快速理赔记录"));
    }

    @Test
    public void fastClaimDetailShowsItsImagesAndNotice() {
        Activity records = claimRecords();
        View row = AppHost.viewWithText(records, "2026-01-05 11:00:00");
        assertNotNull(AppHost.texts(records).toString(), row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tapText(row, "查看详情");
        Intent next = AppHost.nextStarted(2000);
        assertEquals(RapidSettlementClaimsDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = AppHost.start(next);
        assertNotNull(AppHost.texts(detail).toString(), AppHost.viewWithText(detail, "432.00元"));
        android.widget.TextView total = detail.findViewById(R.id.tv_max_page);
        assertTrue(AppHost.waitUntil(() -> "2".contentEquals(total.getText()), 10000));
        tapText(detail.getWindow().getDecorView(), "查看影像件");
        assertTrue(detail.findViewById(R.id.rl_show_picture).isShown());
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.vp_show_picture)).getAdapter().getCount());
        detail.findViewById(R.id.ll_claim_notice).performClick();
        Intent notice = AppHost.nextStarted(2000);
        assertNotNull(notice);
        assertEquals("T0002", notice.getStringExtra("ClaimNotice"));
        Activity noticeScreen = AppHost.start(notice);
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf(
                find(noticeScreen.getWindow().getDecorView(), android.webkit.WebView.class));
        assertTrue(AppHost.waitUntil(() -> web.getLastLoadData() != null, 10000));
        assertTrue(web.getLastLoadData().data, web.getLastLoadData().data.contains("432.00元"));
    }

    /** In the editor opened from a list row's 编辑, deletes the row and confirms. */
    private void deleteFromEditor(Activity claims, String rowText, String editorTitle, int deleteId) {
        View row = AppHost.viewWithText(claims, rowText);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tapText(row, "编辑");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, editorTitle) != null, 5000));
        claims.findViewById(deleteId).performClick();
        assertTrue(AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(AppHost.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void patientIsListedAndDeleted() {
        Activity claims = claimRegistration(AppHost.logInToHome("13800000001", "123456"));
        tapGroup(claims, 0, "选择就诊人信息");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "（本人）") != null
                && AppHost.viewWithText(claims, "110101199003074514") != null, 10000));
        deleteFromEditor(claims, "110101199003074514", "编辑就诊人信息", R.id.tv_aoe_pi_delete);
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "出险人信息") != null
                && AppHost.viewWithText(claims, "110101199003074514") == null, 10000));
    }

    @Test
    public void payeeIsListedAndDeleted() {
        Activity claims = claimRegistration(AppHost.logInToHome("13800000001", "123456"));
        tapGroup(claims, 2, "选择领款信息");
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "6222020200112233445") != null, 10000));
        deleteFromEditor(claims, "6222020200112233445", "编辑领款信息", R.id.tv_aoe_ci_delete);
        assertTrue(AppHost.texts(claims).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(claims, "领款人信息") != null
                && AppHost.viewWithText(claims, "6222020200112233445") == null, 10000));
    }
}
