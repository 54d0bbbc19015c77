/*
 * Downloads a file by posting a raw request body with session headers through the API service,
 * then streams the response to dirPath/fileName. Progress, success or failure are reported to a
 * DownloadListener. A single lazily created instance holds the Context and ApiService. download
 * subscribes on the RxJava io scheduler, onNext hands the ResponseBody to writeToFile, and errors
 * from the request or from writing reach onFailure with the target file. No observeOn is applied,
 * so listener callbacks are not moved to the main thread.
 */
package com.nordaria.guohuibao.util;

import android.content.Context;

import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class FileDownloader {

    /**
     * Created on the first getInstance call; later calls ignore their context argument and return
     * this same object.
     */
    private static FileDownloader instance;
    private Context appContext;
    private ApiService apiService;

    public static FileDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new FileDownloader(context);
        }
        return instance;
    }

    private FileDownloader(Context context) {
        appContext = context;
        // Built once with the instance and reused for every download.
        if (apiService == null) {
            apiService = RetrofitFactory.createDefaultApi();
        }
    }

    public void download(final String sessionId, final String token,
                         final long timeStamp, final String deviceId, final RequestBody requestBody,
                         final String dirPath, final String fileName, final DownloadListener listener) {
        apiService.postRawWithHeaders(sessionId, token, timeStamp, deviceId, requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onError(Throwable e) {
                        // Wraps non-Exception throwables such as Errors, so the listener always
                        // receives an Exception.
                        listener.onFailure(new File(dirPath + "/" + fileName),
                                e instanceof Exception ? (Exception) e : new Exception(e));

                    }

                    // Catches failures that writeToFile throws before its own try block, such as
                    // an IOException from createNewFile.
                    public void handleResponse(ResponseBody response) {
                        try {
                            writeToFile(response, dirPath, fileName, listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure(new File(dirPath + "/" + fileName), e);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observer is untyped, so each item is cast to ResponseBody; any other
                        // type would throw ClassCastException here.
                        handleResponse((ResponseBody) o);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void writeToFile(ResponseBody body, String dirPath, String fileName, DownloadListener listener) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        byte[] buffer = new byte[1024];
        File file = new File(dirPath+"/"+fileName);
        File file1 = new File(dirPath);
        // mkdir creates only the last directory level; missing parent directories are not created.
        if (!file1.exists()) {
            file1.mkdir();
        }

        // Returns false without error if the file already exists; the FileOutputStream below then
        // truncates it.
        file.createNewFile();

        try {
            inputStream = body.byteStream();
            long totalLength = body.contentLength();
            fileOutputStream = new FileOutputStream(file);
            long currentLength = 0;

            int len;
            // 每次读流的长度，如果读取结束返回 -1
            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
                currentLength += len;

                // Percentage of bytes so far over the declared length. For example, 512 of 2048
                // bytes gives 0.25 × 100 = 25. Float math keeps long division from truncating this
                // to 0.
                int progress = (int) (currentLength * 1.0f / totalLength * 100);
                listener.onProgress(progress);
            }

            // onSuccess fires only after every byte is written and flushed; the streams are closed
            // afterwards in finally.
            fileOutputStream.flush();

            listener.onSuccess(file);

        } catch (Exception e) {
            // Read and write errors are reported here instead of thrown, so handleResponse's catch
            // only sees errors raised before this try.
            listener.onFailure(file, e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onProgress fires once per buffer read with a percentage of the declared length; onSuccess or
     * onFailure ends the download.
     */
    public interface DownloadListener {
        void onProgress(int progress);

        void onSuccess(File file);

        void onFailure(File file, Exception e);
    }
}
