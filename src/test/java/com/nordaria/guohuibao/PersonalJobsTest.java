/*
 * Tests of the personal-account screens, each run against a fresh test server and driven as a user
 * would by logging in, tapping entries and typing into forms. Most tests reach a screen through
 * `mineTab`, which logs in and shows the Mine tab, and then `open`, which taps an entry and starts
 * whatever screen that tap launched. Robolectric does not deliver results between screens started
 * on their own, so tests that need one forward it with `receiveResult`. The server's data and
 * `sentCodes` map let a test check what the app sent, or read an SMS code, as a user would from a
 * phone.
 */
package com.nordaria.guohuibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.databinding.ActivityEditAddressBinding;
import com.nordaria.guohuibao.databinding.ActivityFamilyDetailBinding;
import com.nordaria.guohuibao.databinding.ActivityHomeBinding;
import com.nordaria.guohuibao.home.HomeActivity;
import com.nordaria.guohuibao.home.message.MineMessageActivity;
import com.nordaria.guohuibao.personal.address.AddressManageActivity;
import com.nordaria.guohuibao.personal.familly.FamilyActivity;
import com.nordaria.guohuibao.personal.familly.FamilyDetailActivity;
import com.nordaria.guohuibao.login.LoginActivity;
import com.nordaria.guohuibao.personal.setting.ChangeTakeCardActivity;
import com.nordaria.guohuibao.personal.setting.RevisePwdActivity;
import com.nordaria.guohuibao.personal.setting.ReviseTelActivity;
import com.nordaria.guohuibao.personal.setting.UserInfoActivity;
import com.nordaria.guohuibao.personal.setting.VersionActivity;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.message.MessageDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import server.StandInServer;

/**
 * Robolectric runs each test in a simulated 360dp by 1000dp screen, so lists and grids lay out
 * enough rows for the entries the tests look for to be found among the shown views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PersonalJobsTest {

    /**
     * Set up anew for each test and stopped after it, so changes a test makes, such as a new
     * password, a family member or a paid order, never carry into the next test.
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

    /** Logs in and taps the Mine tab; returns the home screen once the feature grid shows. */
    private Activity mineTab(String account, String password) {
        Activity home = AppHost.logInToHome(account, password);
        home.findViewById(R.id.ll_mine).performClick();
        // The 设置 entry only appears once the Mine tab's content has loaded, so its presence is the
        // sign that the tab switch finished; up to ten seconds are allowed for it.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(home, "设置") != null, 10000));
        return home;
    }

    /** Taps the shown entry with the text (its nearest clickable parent) and opens the screen it starts. */
    private Activity open(Activity activity, String text) {
        View view = AppHost.viewWithText(activity, text);
        assertNotNull(text + " not in " + AppHost.texts(activity), view);
        // The found view is usually a TextView inside a clickable row, so the loop climbs parents
        // until one handles clicks; a click on the label alone would start nothing.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // 之前的页面发出的、与此无关的启动
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // The pending-start queue was drained just above, so the intent read next can only have
        // come from this click.
        view.performClick();
        Intent next = AppHost.nextStarted(5000);
        assertNotNull("nothing started from " + text, next);
        // The started screen is created and resumed but never destroyed by this class.
        return AppHost.start(next);
    }

    @Test
    public void mineTabShowsBalanceCardStateAndFeatures() {
        // This account's data has a balance of 4000.00 and an active card, which the assertions
        // check as they appear on the tab.
        Activity home = mineTab("13800000003", "112233");
        assertTrue(AppHost.texts(home).toString(),
                AppHost.waitUntil(() -> AppHost.viewWithText(home, "剩余金额：4000.00元") != null, 5000));
        // Compared through the string resource rather than literal text, so the check follows
        // whatever wording the app defines for an active card.
        assertNotNull(AppHost.viewWithText(home, home.getString(R.string.user_is_invoke)));
        assertNotNull(AppHost.viewWithText(home, "家人管理"));
        assertNotNull(AppHost.viewWithText(home, "版本信息"));
    }

    @Test
    public void versionInfoSaysUpToDate() {
        Activity version = open(mineTab("13800000001", "123456"), "版本信息");
        assertEquals(VersionActivity.class, version.getClass());
        assertTrue(AppHost.texts(version).toString(),
                AppHost.waitUntil(() -> AppHost.viewWithText(version, "当前已是最新版本") != null, 5000));
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        Activity settings = open(mineTab("13800000003", "112233"), "设置");
        assertEquals(UserInfoActivity.class, settings.getClass());
        settings.findViewById(R.id.rl_pwd).performClick();
        Activity revise = AppHost.start(AppHost.nextStarted(5000));
        assertEquals(RevisePwdActivity.class, revise.getClass());
        // The result of this wait is not asserted; if the field never shows, the typing below
        // still runs, and the failure appears later as the screen not finishing.
        AppHost.waitUntil(() -> revise.findViewById(R.id.et_old_pwd).isShown(), 5000);
        ((EditText) revise.findViewById(R.id.et_old_pwd)).setText("112233");
        ((EditText) revise.findViewById(R.id.et_new_pwd)).setText("778899");
        ((EditText) revise.findViewById(R.id.et_verify_pwd)).setText("778899");
        // The new password is typed twice and both match; the server is told the old one, 112233,
        // which this account logs in with.
        AppHost.click(revise, "确认修改");
        assertTrue(AppHost.waitUntil(revise::isFinishing, 5000));
        // Read only after the screen finishes, since the success toast is shown on the way out.
        assertEquals(revise.getString(R.string.revise_pwd_success), ShadowToast.getTextOfLatestToast());
        // 用新密码重新登录
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Logout sets this flag to false, as `logoutReturnsToLogin` checks, so clearing it here
        // puts the app in the logged-out state before logging in again with 778899.
        SharedPrefsUtils.putSharedPreference(RuntimeEnvironment.getApplication(), "isLogin", false);
        assertEquals(HomeActivity.class, AppHost.logInToHome("13800000003", "778899").getClass());
    }

    @Test
    public void logoutReturnsToLogin() {
        Activity settings = open(mineTab("13800000001", "123456"), "设置");
        settings.findViewById(R.id.bt_logout).performClick();
        Intent login = AppHost.nextStarted(5000);
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default `true` makes the check fail if the key were missing, so only a stored false
        // passes.
        assertEquals(false, SharedPrefsUtils.getSharedPreference(settings, "isLogin", true));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void avatarIsCroppedUploadedAndShown() throws Exception {
        // Prepared before any screen starts, so the picker opened from settings finds a photo to
        // list.
        AppHost.galleryPhoto();
        Activity home = mineTab("13800000001", "123456");
        Activity settings = open(home, "设置");
        settings.findViewById(R.id.rl_revise_avatar).performClick();
        Intent toPicker = AppHost.nextStarted(5000);
        Activity picker = AppHost.start(toPicker);
        // The picker's grid is the second child of its root layout; the test reaches it by
        // position because no id is used.
        ViewGroup gallery = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        AppHost.waitUntil(() -> gallery.getChildCount() > 0, 2000);
        gallery.getChildAt(0).performClick();
        AppHost.click(picker, "使用(1)");
        // The picker's result is handed to settings by hand; settings then starts the crop screen,
        // whose result is forwarded the same way.
        shadowOf(settings).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent toCrop = AppHost.nextStarted(5000);
        Activity crop = AppHost.start(toCrop);
        AppHost.click(crop, "完成");
        shadowOf(settings).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        JsonObject userInfo = AppHost.cardInfo(server);
        // Polls the server's record of the user until the uploaded avatar's URL is set, which
        // proves the cropped image reached the server.
        assertTrue(AppHost.waitUntil(() -> !userInfo.get("userAvatarUrl").getAsString().isEmpty(), 10000));
        // 再进设置：头像从文件存储加载，不是默认头像
        settings.finish();
        Activity again = open(home, "设置");
        android.widget.ImageView avatar = again.findViewById(R.id.iv_avatar);
        // The reopened settings screen must show an image other than the default portrait
        // resource, so the avatar came from storage, not the placeholder.
        assertTrue(AppHost.waitUntil(() -> avatar.getDrawable() != null
                && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.picture_portrait_default, 10000));
    }

    @Test
    public void changeDefaultCard() {
        // This account holds more than one card, so logging in stops at the card choice screen
        // rather than home; the returned screen is that chooser.
        Activity accounts = AppHost.logInToHome("13800000002", "654321");
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(accounts, "姓名: 李华") != null, 5000));
        ((View) AppHost.viewWithText(accounts, "姓名: 李华").getParent()).performClick();
        AppHost.click(accounts, "确定");
        // After a card is chosen the app starts home, which can take a server round trip, hence
        // the longer wait.
        Activity home = AppHost.start(AppHost.nextStarted(10000));
        home.findViewById(R.id.ll_mine).performClick();
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(home, "设置") != null, 10000));
        Activity settings = open(home, "设置");
        settings.findViewById(R.id.rl_change_expenditure_id).performClick();
        Activity cards = AppHost.start(AppHost.nextStarted(5000));
        assertEquals(ChangeTakeCardActivity.class, cards.getClass());
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(cards, "姓名: 李小华") != null, 5000));
        ((View) AppHost.viewWithText(cards, "姓名: 李小华").getParent()).performClick();
        AppHost.click(cards, "确定");
        // 新的默认卡排在第一行
        RecyclerView list = cards.findViewById(R.id.rv_change_card);
        // Exactly two rows are expected, and the one just chosen must now be the first, carrying
        // the default-card label checked below.
        assertTrue(AppHost.waitUntil(() -> list.getChildCount() == 2 && AppHost.viewWithText(list.getChildAt(0), "姓名: 李小华") != null, 5000));
        assertNotNull(AppHost.viewWithText(list.getChildAt(0), "当前默认消费卡"));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        // Marks the app as run for the first time, so launching it leads to the login screen that
        // the test builds next.
        SharedPrefsUtils.putSharedPreference(RuntimeEnvironment.getApplication(), "isFirstTime", true);
        AppHost.launch();
        Intent toLogin = AppHost.nextStarted(5000);
        // Built by hand rather than through `AppHost.start` so the test can pause and later resume
        // the same login screen, as Android does when another screen covers it and then closes.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        LoginActivity login = controller.get();
        AppHost.click(login, "忘记密码");
        controller.pause();
        Activity reset = AppHost.start(AppHost.nextStarted(5000));
        ((EditText) reset.findViewById(R.id.et_mobile)).setText("13800000001");
        AppHost.click(reset, "获取验证码");
        // The server records each code it sends by mobile number; the test reads it from there, as
        // a user would from the SMS.
        assertTrue(AppHost.waitUntil(() -> server.sentCodes.containsKey("13800000001"), 5000));
        ((EditText) reset.findViewById(R.id.et_capture)).setText(server.sentCodes.get("13800000001"));
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText("246810");
        ((EditText) reset.findViewById(R.id.et_new_pwd_second)).setText("246810");
        AppHost.click(reset, "提交");
        assertTrue(AppHost.texts(reset).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(reset, "密码重置成功") != null, 5000));
        // 回到登录页，用新密码登录
        reset.finish();
        // Resuming after the reset screen finishes returns focus to the original login screen,
        // which then logs in with the new password 246810.
        controller.resume();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("246810");
        AppHost.click(login, "登录");
        Intent home = AppHost.nextStarted(10000);
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    /** The data binding behind the activity's content view. */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The binding is found from the first child of the content frame, where the layout
        // inflated by data binding sits; the caller's type parameter picks the binding class
        // without a check, so a wrong type only fails at the caller's cast.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void addFamilyMemberShowsInTheList() {
        Activity family = open(mineTab("13800000001", "123456"), "家人管理");
        assertEquals(FamilyActivity.class, family.getClass());
        // This account already has 张丽 in its family list, and the test checks she stays listed
        // after the addition.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(family, "张丽") != null, 5000));
        addZhangXiaoming(family);
        assertNotNull(AppHost.viewWithText(family, "张丽"));
    }

    /** The first member added to an empty family list opens its detail when tapped. */
    @Test
    public void firstFamilyMemberOpensItsDetail() {
        Activity family = open(mineTab("13800000003", "112233"), "家人管理");
        // This account has no family members, so the list shows the no-data text before anything
        // is added.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(family, family.getString(R.string.no_data)) != null, 5000));
        addZhangXiaoming(family);
        AppHost.tap(family, "张小明");
        assertEquals(FamilyDetailActivity.class.getName(), AppHost.nextStarted(2000).getComponent().getClassName());
    }

    private static void addZhangXiaoming(Activity family) {
        // The add action lives in the options menu, so it is clicked through the shadow rather
        // than by finding a view.
        shadowOf(family).clickMenuItem(R.id.action_family_add);
        Intent toDetail = AppHost.nextStarted(5000);
        Activity detail = AppHost.start(toDetail);
        ActivityFamilyDetailBinding form = binding(detail);
        form.etName.setText("张小明");
        form.etPhone.setText("13900000002");
        // An 18-character ID number whose last character is X, entered with the height and weight
        // in the form's text fields.
        form.etIdCard.setText("11010120180307511X");
        form.etHeight.setText("120");
        form.etWeight.setText("25");
        form.etNation.setText("汉族");
        // a new member starts as 女 and 未婚; 男 tapped takes the place of 女
        form.manCheckBox.performClick();
        assertTrue(form.manCheckBox.isChecked() && !form.womanCheckBox.isChecked() && form.bachelorCheckBox.isChecked());
        detail.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppHost.waitUntil(detail::isFinishing, 5000));
        // The detail screen's result reaches the family list only when forwarded here; the list
        // then reloads and shows the new name.
        shadowOf(family).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(family, "张小明") != null, 5000));
    }

    @Test
    public void editDeliveryAddressShowsInTheList() {
        Activity home = AppHost.logInToHome("13800000001", "123456");
        // 地址选择页的"管理"进入的页面
        Activity manage = AppHost.start(new Intent(home, AddressManageActivity.class));
        // The address may be only part of a longer text, so the check also searches the screen's
        // texts joined together.
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(manage, "示例路1号") != null
                || AppHost.texts(manage).toString().contains("示例路1号"), 5000));
        // The first 编辑 shown is tapped, which the test takes to be the row holding 示例路1号.
        AppHost.click(manage, "编辑");
        Intent toEdit = AppHost.nextStarted(5000);
        Activity edit = AppHost.start(toEdit);
        ActivityEditAddressBinding form = binding(edit);
        form.etName.setText("张明明");
        form.etDetail.setText("示例路8号");
        AppHost.click(edit, "保存");
        assertTrue(AppHost.waitUntil(edit::isFinishing, 5000));
        shadowOf(manage).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // After the edit screen's result is forwarded, the list must show the new street and the
        // new name.
        assertTrue(AppHost.waitUntil(() -> AppHost.texts(manage).toString().contains("示例路8号"), 5000));
        assertTrue(AppHost.texts(manage).toString(), AppHost.texts(manage).contains("张明明"));
    }

    @Test
    public void bindNewMobileWithSmsCode() {
        Activity home = AppHost.logInToHome("13800000001", "123456");
        // Tapping this container shows the function grid whose 修改手机号 entry the test waits for
        // next.
        home.findViewById(R.id.fl_container).performClick();
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(home, "修改手机号") != null, 5000));
        android.widget.GridView grid = home.findViewById(R.id.gv_function_insurance);
        View entry = AppHost.viewWithText(grid, "修改手机号");
        // Climbs to the grid's direct child, since the grid finds an item's position only from
        // that cell view, and its item click handler starts the screen.
        while (entry.getParent() != grid) {
            entry = (View) entry.getParent();
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        int position = grid.getPositionForView(entry);
        // Calls the grid's item click, as a touch on the cell would, passing the position and id
        // the grid reports.
        grid.performItemClick(entry, position, grid.getItemIdAtPosition(position));
        Activity revise = AppHost.start(AppHost.nextStarted(5000));
        assertEquals(ReviseTelActivity.class, revise.getClass());
        ((EditText) revise.findViewById(R.id.et_tel_num)).setText("13700000009");
        AppHost.click(revise, "发送验证码");
        assertTrue(AppHost.waitUntil(() -> server.sentCodes.containsKey("13700000009"), 5000));
        ((EditText) revise.findViewById(R.id.et_authcode)).setText(server.sentCodes.get("13700000009"));
        AppHost.click(revise, "确认修改");
        assertTrue(AppHost.waitUntil(revise::isFinishing, 5000));
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // The new number travels back in the result intent and is also stored in the app's user
        // info, and both are checked.
        assertEquals("13700000009", shadowOf(revise).getResultIntent().getStringExtra("resultMobile"));
        assertEquals("13700000009", App.getUserInfo().getMobile());
    }

    @Test
    public void unreadNoticeIsStoredAndReadInMyMessages() throws Exception {
        Activity home = AppHost.logInToHome("13800000001", "123456");
        // Opens the same message store the app keeps for this user, so the test can check what the
        // app stored after logging in.
        MessageDao messages = new MessageDao(home, "msgGH10000001");
        // After logging in the app fetches notices and stores message 3 as unread; the wait covers
        // that fetch.
        assertTrue(AppHost.waitUntil(() -> messages.exists("3"), 5000));
        assertFalse(messages.isRead("3"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        ((ActivityHomeBinding) binding(home)).ivMessage.performClick();
        Activity list = AppHost.start(AppHost.nextStarted(5000));
        assertEquals(MineMessageActivity.class, list.getClass());
        assertTrue(AppHost.waitUntil(() -> AppHost.viewWithText(list, "理赔结果通知") != null, 5000));
        assertNotNull(AppHost.viewWithText(list, "会员卡已开通"));
        TextView title = (TextView) AppHost.viewWithText(list, "理赔结果通知");
        // An unread notice's title is drawn bold in the list.
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        Activity details = open(list, "理赔结果通知");
        assertTrue(AppHost.texts(details).toString(), AppHost.texts(details).contains("您提交的理赔申请已审核通过，款项将于3个工作日内到账。"));
        // Opening the detail marks the message read in the store.
        assertTrue(messages.isRead("3"));
        // The condition is never true, so this only lets 200 ms pass for the list to refresh
        // before its title is checked.
        AppHost.waitUntil(() -> false, 200);
        TextView shownTitle = (TextView) AppHost.viewWithText(list, "理赔结果通知");
        // A read title has either no typeface set or a normal one, and both are accepted.
        assertTrue(shownTitle.getTypeface() == null || shownTitle.getTypeface().getStyle() == Typeface.NORMAL);
    }
}
