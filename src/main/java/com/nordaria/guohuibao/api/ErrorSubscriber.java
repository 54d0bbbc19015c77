/*
 * RxJava subscriber that ignores values and completion and turns errors into user feedback. An
 * ApiException shows its server message as a toast, and a Retrofit HttpException is routed by
 * status code.
 */
package com.nordaria.guohuibao.api;

import android.content.Context;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.Subscriber;

public class ErrorSubscriber<T> extends Subscriber<T> {

    private Context context;

    public ErrorSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        // Errors that are neither ApiException nor HttpException, such as a network IOException,
        // fall through every branch and produce no message.
        if (e instanceof ApiException) {
            ToastUtils.showToastWithDuration(context, ((ApiException) e).getErrorMessage(), 0);
        } else if (e instanceof retrofit2.HttpException) {
            retrofit2.HttpException exception = (retrofit2.HttpException) e;
            // A 401 sends the user to login through whichever base activity type the context is; a
            // context of any other type does nothing.
            if (exception.code() == 401) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).redirectToLogin();
                }
                if (context instanceof BaseKotlinActivity) {
                    ((BaseKotlinActivity) context).checkLogin();
                }
            } else if (exception.code() == 418) {
                // A 418 asks a BaseActivity to schedule the update dialog; other contexts show
                // nothing, and any remaining status code shows the generic post-error toast.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).scheduleUpdateDialog();
                }
            } else {
                ToastUtils.showToastWithDuration(context, context.getString(R.string.http_post_error), 0);
            }
        }
    }

    @Override
    public void onNext(T value) {

    }

    @Override
    public void onCompleted() {

    }

}
