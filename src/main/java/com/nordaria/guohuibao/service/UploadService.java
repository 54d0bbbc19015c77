/*
 * A service that, each time it starts, downloads a file through RetrofitFactory's test API into
 * update.pak under M_DEFAULT_DIR on external storage. It reports progress and completion as
 * FileLoadingBean events on RxBus. One bean instance is reused across callbacks, so subscribers
 * receive the same mutable object with progress, total, done flag and file updated in place.
 * Binding is not supported.
 */
package com.nordaria.guohuibao.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.nordaria.guohuibao.api.FileDownloadCallback;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.FileLoadingBean;
import com.nordaria.guohuibao.util.ToastUtils;

import java.io.File;

import retrofit2.Call;
import okhttp3.ResponseBody;

public class UploadService extends Service {

    /**
     * Shared by onProgress and onFileSaved and kept across starts, so a later download reuses the
     * earlier bean.
     */
    private FileLoadingBean loadingBean;
    private Context context;

    public UploadService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stored so the failure toast inside the callback can reach this service.
        context = this;
        // 创建回调
        FileDownloadCallback callback = new FileDownloadCallback(Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+ "M_DEFAULT_DIR", "update.pak") {
            @Override
            public void onProgress(long progress, long total) {
                if (loadingBean == null){
                    loadingBean = new FileLoadingBean(total, progress);
                    loadingBean.setDown(false);
                }else{
                    loadingBean.setProgress(progress);
                    loadingBean.setTotal(total);
                    loadingBean.setDown(false);
                    loadingBean.setFile(null);
                }
                // No event is posted when progress equals total, because onFileSaved delivers the
                // final state with down set to true. For example, 512 of 1024 bytes posts an
                // event, but 1024 of 1024 does not.
                if (progress == total){
                    return;
                }
                RxBus.getInstance().post(loadingBean);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                unsubscribe();
                //提示下载失败
                ToastUtils.showToastWithDuration(context,"error",Toast.LENGTH_SHORT);
            }

            @Override
            public void onFileSaved(File file) {
                // If no progress was reported, a 1-of-1 placeholder bean is created so subscribers
                // still receive a complete event.
                if (loadingBean == null){
                    loadingBean = new FileLoadingBean(1L,1L);
                }
                loadingBean.setDown(true);
                loadingBean.setFile(file);
                RxBus.getInstance().post(loadingBean);
            }

        };
        // Each start enqueues a new asynchronous request, so onStartCommand returns before the
        // download finishes.
        RetrofitFactory.createTestApi(context).getRawResponse().enqueue(callback);

        // Returns Service's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
