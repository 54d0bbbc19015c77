/*
 * total and progress are set at construction and can be updated as the download runs. down starts
 * false and file starts null until their setters mark the finished download.
 */
package com.nordaria.guohuibao.model.eventModel;

import java.io.File;

/**
 * Progress of a download on the RxBus; when done, the saved file.
 */
public class FileLoadingBean {

    private long total;
    private long progress;
    private boolean down;
    private File file;

    public FileLoadingBean(long total, long progress) {
        this.total = total;
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
