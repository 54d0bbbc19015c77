/*
 * Lets the Robolectric tests run the app end to end against a local StandInServer. startServer
 * prepares each run: it stops what the app left on its Rx schedulers, clears the app's static
 * clients, starts the server and points UrlConfig and the JVM HTTP proxy at it. The screen helpers
 * then move through the app as a user would. They launch or start activities from intents the app
 * queued, and find shown views by their text through one depth-first walk (collect). They tap
 * those views and poll with waitUntil, which drives the paused main looper while background
 * threads make real progress. The last helpers supply inputs Robolectric cannot produce: a gallery
 * photo and a location fix.
 */
package com.nordaria.guohuibao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.home.HomeFragment;
import com.nordaria.guohuibao.util.message.DatabaseManager;
import com.nordaria.guohuibao.util.SharedPrefsUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import me.yokeyword.fragmentation.SupportActivity;
import server.StandInServer;

/**
 * Runs the app in Robolectric as Android would: starts the server stand-in on this machine, points every
 * server address the app names at it (the API roots through UrlConfig, other plain-HTTP hosts through the
 * JVM's proxy setting), launches activities from the intents the app itself starts.
 */
public class AppHost {

    public static StandInServer startServer() throws ReflectiveOperationException, IOException {
        // each test is a new start of the app, as a new process would be on a device: what an earlier test left
        // running on the app's schedulers (a countdown ticking every second) ends, and the statics the app keeps
        // (its cookie jar, built from the preferences, its short-timeout client for this start's server, and the
        // message database's connection) are built again
        rx.schedulers.Schedulers.shutdown();
        rx.schedulers.Schedulers.start();
        // All four are static fields, so set takes a null target, and setAccessible opens them
        // since they are private; a renamed field makes getDeclaredField throw, which startServer
        // passes on as ReflectiveOperationException.
        for (java.lang.reflect.Field kept : new java.lang.reflect.Field[]{RetrofitFactory.class.getDeclaredField("cookieJar"),
                RetrofitFactory.class.getDeclaredField("shortTimeoutRetrofit"),
                DatabaseManager.class.getDeclaredField("instance"), DatabaseManager.class.getDeclaredField("helper")}) {
            kept.setAccessible(true);
            kept.set(null, null);
        }
        // Port 0 is passed and the port actually held is read back from port(), so every address
        // below uses the server's real port.
        StandInServer server = new StandInServer(0).start();
        String root = "http://127.0.0.1:" + server.port() + "/";
        UrlConfig.baseUrl = root;
        UrlConfig.defaultUrl = root;
        UrlConfig.pkecUserUrl = root + "PKECUser/";
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /** The first seeded card's figures as the server keeps them (balance amt, freezedAmt, userAvatarUrl). */
    public static JsonObject cardInfo(StandInServer server) {
        // Walks accounts[0].cards[0].userInfo in the server's store; a missing step along that
        // path ends in an exception, not a null result.
        return server.store.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("cards")
                .get(0).getAsJsonObject().getAsJsonObject("userInfo");
    }

    /**
     * Logs in through the app as a user would (the guide already seen): splash, log-in screen, account and
     * password typed, button tapped; returns the home screen the app opens.
     */
    public static Activity logInToHome(String account, String password) {
        logIn(loginScreen(), account, password);
        // The intent the log-in screen queues is taken from Robolectric's started-activity queue,
        // waiting up to 10 s for the server's answer, and is built as the home screen.
        return start(nextStarted(10000));
    }

    /** Splash, after the guide was seen, to the screen the app opens next (log-in). */
    public static Activity loginScreen() {
        // Written before launch() so the splash screen already finds the preference when it is
        // created.
        SharedPrefsUtils.putSharedPreference(RuntimeEnvironment.getApplication(), "isFirstTime", true);
        launch();
        return start(nextStarted(5000));
    }

    /** The account and password typed on the log-in screen; the button tapped. */
    public static Activity logIn(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, "登录");
        return login;
    }

    /** The launcher activity, started from its MAIN/LAUNCHER intent. */
    public static Activity launch() {
        // The package manager builds this intent from the manifest, so launch() follows whatever
        // activity the manifest marks rather than naming a class.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launcher);
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity start(Intent intent) {
        try {
            // The intent must be explicit: a null component throws NullPointerException here, and
            // a class that is not an Activity fails asSubclass with ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so its views are attached and isShown() can be true for the finders below.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first shown view whose text is the given text. */
    public static View viewWithText(Activity activity, String text) {
        return viewWithText(activity.getWindow().getDecorView(), text);
    }

    public static View viewWithText(View root, String text) {
        List<View> found = new ArrayList<>();
        // contentEquals compares the characters of any CharSequence, so styled text still matches
        // a plain String; isShown() rules out views that are gone, invisible or under a hidden
        // ancestor.
        collect(root, view -> view instanceof TextView
                && text.contentEquals(((TextView) view).getText()) && view.isShown(), found);
        // collect visits a parent before its children and children in index order, so the first
        // match in that order is returned; null means no shown match, which callers turn into
        // their own assertion.
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps the shown view with the text, as a user would. */
    public static void click(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), view -> view instanceof TextView
                && text.contentEquals(((TextView) view).getText()) && view.isShown() && view.isClickable(), found);
        // Unlike tap(View), click needs the matching TextView itself to be clickable and never
        // climbs to a parent, so a label inside a clickable row fails here.
        View view = found.isEmpty() ? null : found.get(0);
        if (view == null) {
            // The message lists every shown text, so a failure shows which screen the app was on.
            throw new AssertionError("no shown view says " + text + "; the screen shows " + texts(activity));
        }
        view.performClick();
    }

    /** Every shown text on the screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<View> found = new ArrayList<>();
        // Empty texts are left out; the order is collect's depth-first order, which follows the
        // screen top to bottom only as far as the layout's child order does.
        collect(activity.getWindow().getDecorView(), view -> view instanceof TextView && view.isShown()
                && ((TextView) view).getText().length() > 0, found);
        List<String> texts = new ArrayList<>();
        for (View view : found) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /**
     * Pre-order walk: the node is tested before its children, and every child of a ViewGroup is
     * visited whether shown or not; visibility is left to the predicate.
     */
    private static void collect(View view, Predicate<View> test, List<View> into) {
        if (test.test(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, into);
            }
        }
    }

    /** Lets the main thread and the app's background work run until the condition holds. */
    public static boolean waitUntil(BooleanSupplier condition, long millis) {
        // The deadline is wall-clock time, not the looper's clock; millis of 0 or less returns
        // false at once. Callers pass a condition that never holds, as in waitUntil(() -> false,
        // 200), to pause while queued work still runs.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // The main looper is paused under Robolectric; idleFor moves its clock on by 100 ms
            // and runs whatever falls due, posted callbacks and delayed messages alike. The
            // condition is checked only after this step, so even one already true costs a round.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The real sleep gives other threads (network calls, the app's schedulers) time to
                // finish and post their results. Every round sleeps 20 ms, so a 10 000 ms wait
                // runs at most about 500 rounds, and the looper clock can move on by up to 50 s
                // meanwhile, letting long delays the app posts fall due.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Puts a photo in the device's gallery, as a camera app saves it to MediaStore. */
    public static void galleryPhoto() throws IOException {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        android.content.ContentValues row = new android.content.ContentValues();
        row.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "photo1.jpg");
        row.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The row is inserted first; the file behind it is written only after its path is read
        // from that row.
        android.net.Uri photo = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F83C3);
        java.io.File file;
        // The DATA column of the new row gives the file path; try-with-resources closes the cursor
        // once the path is taken.
        try (android.database.Cursor saved = resolver.query(photo, new String[]{android.provider.MediaStore.Images.Media.DATA}, null, null, null)) {
            saved.moveToFirst();
            file = new java.io.File(saved.getString(0));
        }
        // The folder may not exist yet, so it is made before the 64×48 single-colour bitmap is
        // written as a JPEG at quality 90.
        file.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // its content URI read as a stream (a file descriptor from the provider needs java.io opened to Robolectric)
        shadowOf(resolver).registerInputStreamSupplier(photo, () -> {
            try {
                // Each read of the URI opens a new stream on the file, so the app can open the
                // photo more than once.
                return new java.io.FileInputStream(file);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The phone's location service answers the home screen with a fix in the city (the AMap SDK gets none under Robolectric). */
    public static void locate(Activity home, double latitude, double longitude, String city) throws ReflectiveOperationException {
        // The fix goes straight to the viewModel field, declared on BaseFragment, of the
        // HomeFragment that findFragment finds in the home SupportActivity; that object must
        // implement AMapLocationListener or the cast throws.
        Field viewModel = BaseFragment.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        // Only latitude, longitude and city are set on the fix, under the gps provider name.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setCity(city);
        ((AMapLocationListener) viewModel.get(((SupportActivity) home).findFragment(HomeFragment.class))).onLocationChanged(fix);
    }

    /** The next activity the app starts, within the time given, or null. */
    public static Intent nextStarted(long millis) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the application's queue, so each started
        // intent is returned once; the one-slot array carries it out of the lambda, and an empty
        // slot after the wait means time ran out.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return next[0];
    }
    /** Waits for the text to show, then taps the nearest tappable view that holds it, as a finger would. */
    public static void tap(Activity activity, String text) {
        // Waits up to 10 s; on timeout the error lists what the screen shows.
        if (!waitUntil(() -> viewWithText(activity, text) != null, 10000)) {
            throw new AssertionError(text + " not in " + texts(activity));
        }
        tap(viewWithText(activity, text));
    }

    /**
     * Climbs from the view to the nearest clickable ancestor, the view itself if clickable, so a
     * label inside a clickable row taps the row.
     */
    public static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The next screen the app starts, which must be of the type given, started. */
    public static Activity started(Class<? extends Activity> type) {
        Intent next = nextStarted(5000);
        // A null intent (nothing started within 5 s) and another class both fail with the intent
        // in the message; only a match is built and returned.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " to start, not " + next);
        }
        return start(next);
    }

    /** Taps the text and starts the screen the app opens, which must be of the type given. */
    public static Activity open(Activity activity, String text, Class<? extends Activity> type) {
        tap(activity, text);
        return started(type);
    }
}
