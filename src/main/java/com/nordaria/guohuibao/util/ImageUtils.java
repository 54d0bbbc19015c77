/*
 * Saves a Bitmap as a full-quality JPEG under the app's external Pictures directory, writing it on
 * a new background thread. It also checks whether a named file exists in a directory. saveBitmap
 * returns before the write finishes and gives the caller no result.
 */
package com.nordaria.guohuibao.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {


    public static void saveBitmap(final Context context, final Bitmap bitmap, final String bitName) {
        // The target path is resolved on the calling thread; only the delete and write run in the
        // background.
        File absDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        final File file = new File(absDirectory, bitName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fileOutputStream = null;
                //if file exists,then delete it
                if (file.exists()) {
                    // Any earlier file with this name is removed first, so the new image replaces
                    // it completely.
                    file.delete();
                }
                try {
                    fileOutputStream = new FileOutputStream(file);
                    //copy the orinial bitmap to fileoutputstream
                    fileOutputStream = new FileOutputStream(file);
                    // 100 is the highest JPEG quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    // On a write failure the partly written file is removed, so no broken image is
                    // left behind.
                    file.delete();
                }
            }
        }).start();
    }

    public static boolean fileExists(File absDirectory, String fileName) {
        File file = new File(absDirectory, fileName);

        return file.exists();
    }
}
