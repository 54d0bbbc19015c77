// Stand-in for Luban (top.zibin:Luban, not on Maven Central): the compression callbacks.
package top.zibin.luban;

import java.io.File;

/** Callbacks of a compression run, on the main thread; onSuccess comes once per image. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
