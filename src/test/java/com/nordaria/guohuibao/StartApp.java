/*
 * Loops over screens until none follows: each screen is shown, acted on if it is the guide or
 * log-in, and then replaced by the next explicit intent it starts. Intents with no component are
 * only printed and passed over, because there is no activity class to open.
 */
package com.nordaria.guohuibao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nordaria.guohuibao.home.guide.GuideActivity;
import com.nordaria.guohuibao.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.StandInServer;

/**
 * The start command (see README): runs the app in Robolectric against the server stand-in, from the
 * launcher on, as a new user would. Each screen that shows is printed (activity and shown texts) and
 * saved as a PNG under target/screens. On the guide it goes to the last page and starts; on log-in it
 * types the account and password given as -Dlogin=ACCOUNT:PASSWORD, if any.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Counts the screens saved so far, so file names start with their order of appearance.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        StandInServer server = AppHost.startServer();
        try {
            Activity activity = AppHost.launch();
            // Ends when no intent with a component arrives within 8 s of a screen, or within 2 s
            // of an intent that had none.
            while (activity != null) {
                show(activity);
                if (activity instanceof GuideActivity) {
                    ((ViewPager) activity.findViewById(R.id.vp_guide)).setCurrentItem(2, false);
                    AppHost.waitUntil(() -> false, 500);
                    AppHost.click(activity, "立即体验");
                } else if (activity instanceof LoginActivity && System.getProperty("login", "").contains(":")) {
                    // The limit of 2 keeps later colons in the password: "a:b:c" gives account "a"
                    // and password "b:c".
                    String[] login = System.getProperty("login").split(":", 2);
                    AppHost.logIn(activity, login[0], login[1]);
                }
                Intent next = AppHost.nextStarted(8000);
                // Such intents ask the system for an action such as a link, not for a class; each
                // one waits only 2 s more for a real screen.
                while (next != null && next.getComponent() == null) {
                    System.out.println("   asks the system to open " + next.getAction());
                    next = AppHost.nextStarted(2000);
                }
                activity = next == null ? null : AppHost.start(next);
            }
        } finally {
            // Stops the server even if a screen throws partway through.
            server.stop();
        }
    }

    private void show(Activity activity) throws IOException {
        // The condition is never true, so this always waits the full 1.5 s, letting posted work
        // and server replies settle before texts and pixels are read.
        AppHost.waitUntil(() -> false, 1500);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + AppHost.texts(activity));
        View root = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw produce real pixels; a decor view with zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use; its result is not checked, and a failure shows up
        // when the stream opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }
}
