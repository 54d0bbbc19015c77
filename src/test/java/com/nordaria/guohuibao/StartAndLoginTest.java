/*
 * Robolectric tests that run the app from launch through the guide, the three ways to log in, the
 * wrong-password dialog, the card chooser and the home tabs, against a StandInServer. Each test
 * gets its own server from setUp and stops it in tearDown. Robolectric does not open the activity
 * that a startActivity call asks for, so each test takes the next recorded intent with
 * AppHost.nextStarted and opens it with AppHost.start. The private helpers chain the same way:
 * logIn first gets the log-in screen from loginScreen, then fills it in.
 */
package com.nordaria.guohuibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.nordaria.guohuibao.home.guide.GuideActivity;
import com.nordaria.guohuibao.login.LoginActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import android.view.View;
import android.widget.EditText;

import com.nordaria.guohuibao.home.HomeActivity;
import com.nordaria.guohuibao.login.MultipleAccountsActivity;
import com.nordaria.guohuibao.util.SharedPrefsUtils;

import androidx.fragment.app.Fragment;

import com.nordaria.guohuibao.home.HomeFragment;
import com.nordaria.guohuibao.insure.InsuranceFragment;
import com.nordaria.guohuibao.mall.MallFragment;
import com.nordaria.guohuibao.personal.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    /**
     * Set anew by setUp for every test; smsCodeLogsIn reads its sentCodes map to learn the code
     * the app asked for.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed, so no server is left running into
        // the next test.
        server.stop();
    }

    @Test
    public void firstRunGoesFromSplashToGuideToLogin() {
        // Robolectric starts each test with empty preferences, so the app sees a first run and
        // should open the guide.
        AppHost.launch();
        Intent guide = AppHost.nextStarted(5000);
        assertNotNull(guide);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        Activity guideActivity = AppHost.start(guide);
        ((ViewPager) guideActivity.findViewById(R.id.vp_guide)).setCurrentItem(2, false);
        // The pager was moved straight to index 2 without smooth scrolling; this waits up to 1000
        // ms for the button text to be findable, and the click below runs whether or not it
        // appeared.
        AppHost.waitUntil(() -> AppHost.viewWithText(guideActivity, "立即体验") != null, 1000);
        AppHost.click(guideActivity, "立即体验");
        Intent login = AppHost.nextStarted(2000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        AppHost.start(login);
    }

    /** Splash, after the guide was seen, to log-in. */
    private Activity loginScreen() {
        Activity login = AppHost.loginScreen();
        // Compares exact classes, so a subclass of LoginActivity would also fail here.
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private Activity logIn(String account, String password) {
        // Returns whatever AppHost.logIn returns; wrongPasswordShowsTheErrorAndStays treats that
        // value as the log-in activity.
        return AppHost.logIn(loginScreen(), account, password);
    }

    @Test
    public void goodPasswordReachesHome() {
        logIn("13800000001", "123456");
        Intent home = AppHost.nextStarted(10000);
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        AppHost.start(home);
        // The default false means a missing isLogin value fails the test just as a false one
        // would.
        assertEquals(true, SharedPrefsUtils.getSharedPreference(RuntimeEnvironment.getApplication(), "isLogin", false));
    }

    @Test
    public void smsCodeLogsIn() {
        Activity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        // The account must be typed first, because the test then expects the server to have
        // recorded a code under that same number.
        AppHost.click(login, "发送验证码");
        assertTrue(AppHost.waitUntil(() -> server.sentCodes.containsKey("13800000001"), 10000));
        // The code the server recorded is typed as the password, so this passes only if the app
        // sends that code.
        AppHost.logIn(login, "13800000001", server.sentCodes.get("13800000001"));
        assertEquals(HomeActivity.class.getName(), AppHost.nextStarted(10000).getComponent().getClassName());
    }

    @Test
    public void idCardAndPasswordLogIn() {
        Activity login = loginScreen();
        // Switches the form by clicking its text; the account typed next is an ID-card number, not
        // a phone number.
        AppHost.click(login, "切换到身份证登录");
        AppHost.logIn(login, "110101199003074514", "123456");
        assertEquals(HomeActivity.class.getName(), AppHost.nextStarted(10000).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        Activity login = logIn("13800000001", "000000");
        // The dialog may appear only after the server answers, so this polls for up to 10 s;
        // getLatestDialog is null until a dialog has been shown.
        assertTrue(AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertNotNull(AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号或密码错误"));
        // Read straight from the shadow with no waiting: once the dialog shows, no activity may
        // already have been asked for.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void accountWithSeveralCardsChoosesOne() {
        logIn("13800000002", "654321");
        Intent choose = AppHost.nextStarted(10000);
        assertNotNull(choose);
        assertEquals(MultipleAccountsActivity.class.getName(), choose.getComponent().getClassName());
        Activity accounts = AppHost.start(choose);
        ((RecyclerView) accounts.findViewById(R.id.rv_accounts)).scrollToPosition(1);
        assertTrue(AppHost.texts(accounts).toString(), AppHost.waitUntil(() -> AppHost.viewWithText(accounts, "姓名: 李小华") != null, 2000));
        ((View) AppHost.viewWithText(accounts, "姓名: 李小华").getParent()).performClick();
        AppHost.click(accounts, "确定");
        Intent home = AppHost.nextStarted(10000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The stored card code must be the one of the row picked, so the choice is saved before
        // home opens.
        assertEquals("GH20000002", SharedPrefsUtils.getSharedPreference(accounts, "userCardCode", ""));
    }

    @Test
    public void loggedInUserGoesFromSplashToHome() {
        // With both flags true the splash must skip both the guide and log-in and go straight to
        // home.
        SharedPrefsUtils.putSharedPreference(RuntimeEnvironment.getApplication(), "isFirstTime", true);
        SharedPrefsUtils.putSharedPreference(RuntimeEnvironment.getApplication(), "isLogin", true);
        AppHost.launch();
        Intent home = AppHost.nextStarted(5000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void homeTabsSwitch() {
        logIn("13800000001", "123456");
        HomeActivity home = (HomeActivity) AppHost.start(AppHost.nextStarted(10000));
        // Row i holds the view to click and the icon that must then be the only enabled one;
        // shown[i] is the fragment that must then be visible.
        int[][] tabs = {{R.id.fl_container, R.id.iv_insurance}, {R.id.ll_mall, R.id.iv_mall},
                {R.id.ll_mine, R.id.iv_mine}, {R.id.ll_home, R.id.iv_home}};
        Class<?>[] shown = {InsuranceFragment.class, MallFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i][0]).performClick();
            // The condition is never true, so this always waits the full 300 ms, letting the
            // click's posted work run.
            AppHost.waitUntil(() -> false, 300);
            for (int[] tab : tabs) {
                // The identity check works because tab comes from the same array as tabs[i].
                assertEquals(tab == tabs[i], home.findViewById(tab[1]).isEnabled());
            }
            for (Class<?> tab : shown) {
                // The raw cast lets a Class<?> be passed; a fragment that was never added would
                // make the next line throw.
                Fragment fragment = (Fragment) home.findFragment((Class) tab);
                // The message names the fragment class, so a failure shows which tab was wrongly
                // shown or hidden.
                assertEquals(tab.getName(), tab == shown[i], !fragment.isHidden());
            }
        }
    }
}
