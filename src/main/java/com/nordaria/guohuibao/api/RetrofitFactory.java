package com.nordaria.guohuibao.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.base.util.StringUtils;
import com.nordaria.guohuibao.login.LoginActivity;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.widget.ConfirmDialog;

import f.n;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ac;
import okhttp3.l;
import okhttp3.t;
import okhttp3.u;
import okhttp3.x;

/**
 * Builds the API clients. Each create call replaces the shared okHttpClient and retrofit fields,
 * except the short-timeout Retrofit, which is built only once.
 */
public class RetrofitFactory {
    private static x okHttpClient;
    private static n retrofit;
    private static n shortTimeoutRetrofit;
    /**
     * Shared by all cookie-aware clients so that login cookies persist across clients and
     * restarts.
     */
    private static PersistentCookieJar cookieJar;

    /**
     * No cookies or auth headers, and 30-second timeouts.
     */
    public static GuohuibaoApi createDefaultApi() {
        okHttpClient = new x.a_2()
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .a();
        retrofit = new n.a_2()
                .a("http://test.api.example/")
                .a(GsonConverterFactory.create())
                .a(f.a.a.i.a())
                .a(okHttpClient)
                .a();
        return retrofit.a(GuohuibaoApi.class);
    }

    /**
     * Authenticated client with cookies, header injection and logging, and 30-second timeouts.
     */
    public static GuohuibaoApi createApi(Context context) {
        if (cookieJar == null) {
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        }
        okHttpClient = new x.a_2()
                .a(cookieJar)
                .a(new AuthInterceptor(context))
                .a(createLoggingInterceptor())
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .a();
        retrofit = new n.a_2()
                .a(UrlConfig.pkecUserUrl)
                .a(GsonConverterFactory.create())
                .a(f.a.a.i.a())
                .a(okHttpClient)
                .a();
        return retrofit.a(GuohuibaoApi.class);
    }

    /**
     * Reads straight from persisted storage, not from the in-memory cache. Returns "" for a null
     * context, an empty key or no match, and the first match if names repeat.
     */
    public static String getCookieValue(Context context, String key) {
        String result = "";
        if (context == null || StringUtils.isNullOrEmpty(key)) {
            return result;
        }
        SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(context);
        List<l> cookies = persistor.a();
        for (int i = 0; i < cookies.size(); i++) {
            l cookie = cookies.get(i);
            if (cookie != null && key.equals(cookie.a())) {
                result = cookie.b();
                break;
            }
        }
        return result;
    }

    /**
     * Like createApi but with a different converter and no logging interceptor.
     */
    public static GuohuibaoApi createStringApi(Context context) {
        if (cookieJar == null) {
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        }
        okHttpClient = new x.a_2()
                .a(cookieJar)
                .a(new AuthInterceptor(context))
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .a();
        retrofit = new n.a_2()
                .a(UrlConfig.pkecUserUrl)
                .a(f.b.a.a_2.a())
                .a(f.a.a.i.a())
                .a(okHttpClient)
                .a();
        return retrofit.a(GuohuibaoApi.class);
    }

    private static okhttp3.a.a_2 createLoggingInterceptor() {
        okhttp3.a.a_2.b_2 logger = new okhttp3.a.a_2.b_2() {
            @Override
            public void a(String message) {
                Log.i("pukb", message);
            }
        };
        okhttp3.a.a_2 loggingInterceptor = new okhttp3.a.a_2(logger);
        // The level is NONE, so the logger receives nothing unless this is changed.
        loggingInterceptor.a(okhttp3.a.a_2.a_3.NONE);
        return loggingInterceptor;
    }

    /**
     * 3-second timeouts.
     */
    public static GuohuibaoApi createShortTimeoutApi(Context context) {
        if (cookieJar == null) {
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        }
        // A new client is built on every call but used only by the first call, because the
        // Retrofit below is cached.
        x shortTimeoutClient = new x.a_2()
                .a(cookieJar)
                .a(new AuthInterceptor(context))
                .a(createLoggingInterceptor())
                .a(3, TimeUnit.SECONDS)
                .b(3, TimeUnit.SECONDS)
                .c(3, TimeUnit.SECONDS)
                .a();
        if (shortTimeoutRetrofit == null) {
            shortTimeoutRetrofit = new n.a_2()
                    .a(UrlConfig.pkecUserUrl)
                    .a(GsonConverterFactory.create())
                    .a(f.a.a.i.a())
                    .a(shortTimeoutClient)
                    .a();
        }
        return shortTimeoutRetrofit.a(GuohuibaoApi.class);
    }

    /**
     * Installs ProgressResponseBody on every response so download progress reaches RxBus
     * subscribers such as FileDownloadCallback.
     */
    public static GuohuibaoApi createTestApi(final Context context) {
        x client = new x.a_2()
                .a(new u() {
                    @Override
                    public ac intercept(u.a_2 chain) throws IOException {
                        ac originalResponse = chain.a(chain.a());
                        return originalResponse.h()
                                .a(new ProgressResponseBody(originalResponse.g()))
                                .a();
                    }
                }).a();

        n testRetrofit = new n.a_2()
                .a("http://192.168.8.154:8080/")
                .a(f.b.a.a_2.a())
                .a(client)
                .a();
        return testRetrofit.a(GuohuibaoApi.class);
    }

    /**
     * Adds terminal, app version and client-id query parameters to every request and intercepts
     * 401 responses.
     */
    private static class AuthInterceptor implements u {
        private Context context;

        AuthInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public ac intercept(u.a_2 chain) throws IOException {
            t request = null;
            try {
                request = chain.a().a().o()
                        .c("staticTerminal", "Android")
                        .c("staticVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName)
                        .c("staticCid", (String) SharedPrefsUtils.getSharedPreference(context, "clientId", ""))
                        .c();
            } catch (PackageManager.NameNotFoundException ex) {
                // Falls back to the version string from resources if the package info cannot be
                // read.
                request = chain.a().a().o()
                        .c("staticTerminal", "Android")
                        .c("staticVersion", context.getString(R.string.version_name))
                        .c("staticCid", (String) SharedPrefsUtils.getSharedPreference(context, "clientId", ""))
                        .c();
            }
            ac originalResponse = null;
            originalResponse = chain.a(chain.a().e().a(request).d());
            // A 401 is swapped for a locally built response with code 600, so callers never see
            // 401 from this client. That means ErrorSubscriber's 401 branch is not reached for
            // these calls.
            if (originalResponse.b() == 401) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Dialogs must be shown on the main thread, so the dialog is posted to the
                        // main looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                showExpiredDialog();
                            }
                        });
                    }
                }).start();
                return new ac.a_2().a(600).a(chain.a()).a();
            }
            return originalResponse;
        }

        /**
         * Needs an Activity context to show a dialog; confirming clears the login flag and opens
         * LoginActivity.
         */
        private void showExpiredDialog(){
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setTitle("身份过期")
                    .setCancelable(true)
                    .setMessage("账号身份已过期，请重新登录。")
                    .setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            SharedPrefsUtils.putSharedPreference(context, "isLogin", false);
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }
}
