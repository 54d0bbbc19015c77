/*
 * Robolectric end-to-end test of card activation against the server that AppHost.startServer
 * starts before each test. It logs in with a card that is not yet activated and steps through the
 * activation pages in order: terms, ID photos, identity check, password change, family
 * authorization, signature, then finish. It then logs in again with the new password. Camera
 * screens, dialogs and started activities are driven by hand through Robolectric shadows and
 * AppHost helpers. Each step waits for the next page's text, because the screens change only after
 * server responses.
 */
package com.nordaria.guohuibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.databinding.FragmentEditActivationInfoBinding;
import com.nordaria.guohuibao.home.HomeActivity;
import com.nordaria.guohuibao.login.LoginActivity;
import com.nordaria.guohuibao.login.MultipleAccountsActivity;
import com.nordaria.guohuibao.login.activate.ActivationActivity;
import com.nordaria.guohuibao.login.activate.EditActivationInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ActivationTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server instance, and tearDown stops it so the next test starts
        // fresh.
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits for a shown dialog that says the text and taps its 确定. */
    private static void confirmDialog(String text) {
        // Polls for up to 10 seconds until the latest dialog is showing and contains the text, and
        // fails with that text as the message otherwise.
        assertTrue(text, AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null, 10000));
        AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    private static void waitForText(Activity activity, String text) {
        assertTrue(text + " not in " + AppHost.texts(activity), AppHost.waitUntil(() -> AppHost.viewWithText(activity, text) != null, 10000));
    }

    /** Taps a photo slot: the app's ID camera asks which side, the system camera writes the photo and both screens answer. */
    private static void photograph(ActivationActivity activation, int slot, String side) throws Exception {
        // The slot's click starts the app's ID camera screen, which is started by hand so its
        // side-choice dialog can be answered.
        activation.findViewById(slot).performClick();
        Intent cameraScreen = AppHost.nextStarted(2000);
        Activity camera = AppHost.start(cameraScreen);
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 2000);
        ListView sides = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < sides.getCount(); i++) {
            // Clicks every list item equal to side, which picks "国徽面" or "人像面".
            if (side.equals(sides.getItemAtPosition(i))) {
                sides.performItemClick(null, i, i);
            }
        }
        // The camera screen then asks for the system camera. That capture intent carries the
        // output Uri the test must write to.
        Intent capture = AppHost.nextStarted(2000);
        // 相机写进 EXTRA_OUTPUT 所指的 pictures/ 下的文件
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 64×40 JPEG into the camera screen's external pictures directory under the Uri's
        // last segment, standing in for the photo the system camera would save.
        try (OutputStream out = new FileOutputStream(new File(camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()))) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Results are handed back in order: first the capture result to the camera screen, then
        // the camera screen's own result code and intent to the activation screen.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(activation).receiveResult(cameraScreen, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    @Test
    public void newFamilyCardIsActivatedStepByStepThenTheNewPasswordLogsIn() throws Exception {
        // Logging in with a card that is not yet activated brings up the activation prompt, and
        // confirming it starts ActivationActivity.
        AppHost.logIn(AppHost.loginScreen(), "13800000005", "246810");
        confirmDialog("您的卡尚未激活，是否立即激活？");
        ActivationActivity activation = (ActivationActivity) AppHost.start(AppHost.nextStarted(5000));

        // 条款：页面载入后勾选，去签名
        WebView terms = activation.findViewById(R.id.wv_content);
        // Robolectric's WebView loads nothing, so onPageFinished is fired by hand with the last
        // loaded URL so the page can enable the agreement checkbox.
        shadowOf(terms).getWebViewClient().onPageFinished(terms, shadowOf(terms).getLastLoadedUrl());
        AppHost.click(activation, "我已阅读并同意用户手册");
        AppHost.click(activation, "签名");

        // 证件照：两面各拍一张，上传
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        waitForText(activation, "上传证件信息");
        photograph(activation, R.id.rl_id_card_front_container, "国徽面");
        photograph(activation, R.id.rl_id_card_back_container, "人像面");
        AppHost.click(activation, "下一步");
        confirmDialog("上传成功");

        // 身份校验：证件号先错一位校验码，再输对；验证码照短信所发
        waitForText(activation, "身份校验");
        // The identity form's fields are filled through the fragment's binding.
        FragmentEditActivationInfoBinding form = ((EditActivationInfoFragment) activation.findFragment(EditActivationInfoFragment.class)).binding;
        form.idCardName.setText("赵强");
        form.etCertId.setText("110101198811234412");
        form.etMobile.setText("13800000005");
        AppHost.click(activation, "获取验证码");
        // Waits until the server has recorded a code sent to the phone, then types that same code.
        assertTrue(AppHost.waitUntil(() -> server.sentCodes.containsKey("13800000005"), 10000));
        form.etCapture.setText(server.sentCodes.get("13800000005"));
        // Opens the start-date picker and accepts its default date, then chooses "长期有效" for the
        // end date.
        form.etIdCardEffectiveStartDate.performClick();
        AppHost.click(activation, "确定");
        AppHost.click(activation, "长期有效");
        AppHost.click(activation, "下一步");
        // The number ending in 2 fails the checksum: its weighted sum is 209, 209 % 11 = 0, and
        // that expects '1', as entered on the next line.
        assertEquals("请输入正确的证件号码", ShadowToast.getTextOfLatestToast());
        form.etCertId.setText("110101198811234411");
        AppHost.click(activation, "下一步");

        // 修改初始密码
        waitForText(activation, "修改初始密码");
        ((EditText) activation.findViewById(R.id.et_initial_password)).setText("246810");
        ((EditText) activation.findViewById(R.id.et_new_password)).setText("135792");
        ((EditText) activation.findViewById(R.id.et_confirm_password)).setText("135792");
        AppHost.click(activation, "下一步");

        // 家庭授权：本人在上，配偶在列表里
        waitForText(activation, "孙丽");
        assertNotNull(AppHost.viewWithText(activation, "赵强"));
        AppHost.click(activation, "授权");
        confirmDialog("确认同时激活家庭成员理赔授权");

        // 签名：画一笔，确认上传
        waitForText(activation, "电子签名");
        View pad = activation.findViewById(R.id.draw_signature);
        long now = SystemClock.uptimeMillis();
        // One stroke made of down, move and up events on the signature pad, so the signature is
        // not empty when it is confirmed.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 200, 40, 0));
        AppHost.click(activation, "确认");

        // 回到条款页激活，完成后到首页
        waitForText(activation, "激活");
        AppHost.click(activation, "激活");
        waitForText(activation, "完成");
        AppHost.click(activation, "完成");
        // Finishing activation must start HomeActivity.
        Intent home = AppHost.nextStarted(5000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        AppHost.start(home);

        // 用新密码再登录：卡已激活，两张卡选本人的进首页（首页自己启动的不算）
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        AppHost.logIn(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "13800000005", "135792");
        // The account now has two cards, so login opens MultipleAccountsActivity; confirming the
        // default selection must lead to HomeActivity.
        Activity accounts = AppHost.start(AppHost.nextStarted(10000));
        assertEquals(MultipleAccountsActivity.class, accounts.getClass());
        AppHost.click(accounts, "确定");
        assertEquals(HomeActivity.class.getName(), AppHost.nextStarted(10000).getComponent().getClassName());
    }
}
