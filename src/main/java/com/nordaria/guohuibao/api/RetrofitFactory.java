/*
 * Builds ApiService instances on Retrofit and OkHttp. The variants are a plain 30-second client
 * against a fixed base URL, an authenticated client with persistent cookies and shared query
 * parameters, a copy of that client using Retrofit's stock Gson converter, a 3-second client
 * cached per context, and an unauthenticated client whose responses post download progress. The
 * authenticated clients share one PersistentCookieJar backed by SharedPreferences and created on
 * first use. They also add an AuthInterceptor, which sets terminal, version and client-id
 * parameters and turns a 401 into a code-600 response after scheduling a session-expired dialog.
 */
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

import retrofit2.Retrofit;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the API clients. Each create call replaces the shared okHttpClient and retrofit fields,
 * except the short-timeout Retrofit, which is rebuilt only when the context changes.
 */
public class RetrofitFactory {
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static Retrofit shortTimeoutRetrofit;
    /**
     * Compared by identity to decide whether the cached short-timeout Retrofit must be rebuilt.
     */
    private static Context shortTimeoutContext;
    /**
     * Created from the first context passed to any cookie-using factory method and reused
     * afterwards, so every authenticated client shares the same cookies.
     */
    private static PersistentCookieJar cookieJar;

    public static ApiService createDefaultApi() {
        // Has no cookie jar and no interceptors, so requests carry none of the shared query
        // parameters and cookies are not kept.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl("http://test.api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(ApiService.class);
    }

    public static ApiService createApi(Context context) {
        if (cookieJar == null) {
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        }
        // Interceptors run in the order added, so the logging interceptor sees the URL after
        // AuthInterceptor has rewritten it.
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(new AuthInterceptor(context))
                .addInterceptor(createLoggingInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(UrlConfig.pkecUserUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Reads cookies straight from SharedPreferences rather than from the in-memory cache. Returns
     * the first cookie whose name matches key, or an empty string when the context is null, the
     * key is empty or nothing matches.
     */
    public static String getCookieValue(Context context, String key) {
        String result = "";
        if (context == null || StringUtils.isNullOrEmpty(key)) {
            return result;
        }
        SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(context);
        List<Cookie> cookies = persistor.loadAll();
        for (int i = 0; i < cookies.size(); i++) {
            Cookie cookie = cookies.get(i);
            if (cookie != null && key.equals(cookie.name())) {
                result = cookie.value();
                break;
            }
        }
        return result;
    }

    public static ApiService createStringApi(Context context) {
        if (cookieJar == null) {
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        }
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(new AuthInterceptor(context))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Uses Retrofit's stock Gson converter instead of this package's, so bodies skip the
        // ErrorResponse check and server errors arrive as ordinary parsed values; no logging
        // interceptor is added either.
        retrofit = new Retrofit.Builder()
                .baseUrl(UrlConfig.pkecUserUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(ApiService.class);
    }

    private static okhttp3.logging.HttpLoggingInterceptor createLoggingInterceptor() {
        okhttp3.logging.HttpLoggingInterceptor.Logger logger = new okhttp3.logging.HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("pukb", message);
            }
        };
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(logger);
        // Level NONE makes the interceptor log nothing; raising the level here turns on logging
        // under tag pukb for every client that adds it.
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    public static ApiService createShortTimeoutApi(Context context) {
        if (cookieJar == null) {
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        }
        // A new client is built on every call but used only when the cached Retrofit below is
        // rebuilt for a new context.
        OkHttpClient shortTimeoutClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(new AuthInterceptor(context))
                .addInterceptor(createLoggingInterceptor())
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS)
                .writeTimeout(3, TimeUnit.SECONDS)
                .build();
        // Rebuilt only when no Retrofit exists yet or a different context object is passed. For
        // example, two calls from one activity share the first client, while a call from another
        // activity rebuilds both Retrofit and client.
        if (shortTimeoutRetrofit == null || shortTimeoutContext != context) {
            shortTimeoutContext = context;
            shortTimeoutRetrofit = new Retrofit.Builder()
                    .baseUrl(UrlConfig.pkecUserUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                    .client(shortTimeoutClient)
                    .build();
        }
        return shortTimeoutRetrofit.create(ApiService.class);
    }

    public static ApiService createTestApi(final Context context) {
        // Adds no auth parameters, cookies, converter check or RxJava call adapter; every response
        // body is wrapped in ProgressResponseBody so that reading it posts FileLoadingBean events.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body()))
                                .build();
                    }
                }).build();

        Retrofit testRetrofit = new Retrofit.Builder()
                .baseUrl("http://192.168.8.154:8080/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(client)
                .build();
        return testRetrofit.create(ApiService.class);
    }

    /**
     * Keeps the context passed to its factory method and uses it for package info, preferences and
     * the expiry dialog.
     */
    private static class AuthInterceptor implements Interceptor {
        private Context context;

        AuthInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            HttpUrl request = null;
            try {
                // Query parameters are set, not added, so a request that already has one of these
                // names gets it replaced. The version comes from the installed package, and the
                // client id is empty when none is stored.
                request = chain.request().url().newBuilder()
                        .setQueryParameter("staticTerminal", "Android")
                        .setQueryParameter("staticVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName)
                        .setQueryParameter("staticCid", (String) SharedPrefsUtils.getSharedPreference(context, "clientId", ""))
                        .build();
            } catch (PackageManager.NameNotFoundException ex) {
                // Reached only when the package lookup fails; the version then comes from the
                // version_name string resource instead.
                request = chain.request().url().newBuilder()
                        .setQueryParameter("staticTerminal", "Android")
                        .setQueryParameter("staticVersion", context.getString(R.string.version_name))
                        .setQueryParameter("staticCid", (String) SharedPrefsUtils.getSharedPreference(context, "clientId", ""))
                        .build();
            }
            Response originalResponse = null;
            originalResponse = chain.proceed(chain.request().newBuilder().url(request).build());
            // A 401 schedules the expiry dialog and is replaced by a code-600 response that keeps
            // the original body, protocol and message. It is built on the request as it was before
            // the query parameters were added, so callers see 600 instead of 401.
            if (originalResponse.code() == 401) {
                // The extra thread only posts to the main looper, so the dialog is shown on the
                // main thread whichever thread runs the interceptor.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                showExpiredDialog();
                            }
                        });
                    }
                }).start();
                return new Response.Builder().code(600).request(chain.request()).protocol(originalResponse.protocol()).message(originalResponse.message()).body(originalResponse.body()).build();
            }
            return originalResponse;
        }

        private void showExpiredDialog(){
            // Confirm clears the isLogin preference and opens LoginActivity from the kept context;
            // cancel dismisses the dialog.
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setTitleText("身份过期")
                    .setCancelVisible(true)
                    .setMessageText("账号身份已过期，请重新登录。")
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
