/*
 * Retrofit callback that streams a response body into destDir/fileName and reports progress while
 * it runs. On construction it subscribes to FileLoadingBean events on the RxBus, which
 * ProgressResponseBody posts as bytes are read, and forwards them to onProgress on the main
 * thread. onResponse saves the file, calls onFileSaved and then drops the progress subscription.
 * If saving throws, it unsubscribes and passes the exception to onFailure, which subclasses
 * supply.
 */
package com.nordaria.guohuibao.api;

import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.FileLoadingBean;

import retrofit2.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileDownloadCallback implements retrofit2.Callback<ResponseBody> {

    private String destDir;
    private String fileName;
    private rx.subscriptions.CompositeSubscription subscription;

    public FileDownloadCallback(String destDir, String fileName) {
        // The subscription is created and filled in the constructor, so progress events are
        // received from construction onward.
        this.subscription = new rx.subscriptions.CompositeSubscription();
        this.destDir = destDir;
        this.fileName = fileName;
        subscribeProgress();
    }

    private void subscribeProgress() {
        // While the subscription lives, it receives every FileLoadingBean posted on the bus, from
        // any download, not only this one. The backpressure buffer keeps bursts of posts from
        // failing.
        subscription.add(RxBus.getInstance()
                .toObservable(FileLoadingBean.class)
                .onBackpressureBuffer()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<FileLoadingBean>() {
                    @Override
                    public void call(FileLoadingBean fileLoadingBean) {
                        onProgress(fileLoadingBean.getProgress(), fileLoadingBean.getTotal());
                    }
                }));
    }

    /**
     * Called once the download ends: after the save, when the save throws, and by a subclass's
     * onFailure when the request fails.
     */
    protected void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public File saveFile(Response<ResponseBody> response) throws IOException {

        InputStream is = null;
        // Copies in 2048-byte chunks until read returns -1 at end of stream.
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;

        try {
            File dir = new File(destDir);
            // if the directory doesn't exist, create it
            if (!dir.exists()) {
                dir.mkdirs();
            }

            is = response.body().byteStream();
            final File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            // onFileSaved runs before unsubscribe and before the finally block closes both
            // streams.
            onFileSaved(file);
            unsubscribe();
            return file;

        } finally {
            is.close();
            fos.close();
        }
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // A failed save is reported through onFailure, and onFileSaved is not called.
            saveFile(response);
        } catch (Exception e) {
            e.printStackTrace();
            unsubscribe();
            onFailure(call, e);
        }
    }


    public abstract void onProgress(long fileSizeDownloaded, long fileSize);

    public abstract void onFileSaved(File file);
}
