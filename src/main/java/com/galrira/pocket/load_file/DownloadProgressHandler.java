package com.galrira.pocket.load_file;

import java.io.File;

/**
 * 下载进度回调, called on the main thread.
 */
public abstract class DownloadProgressHandler {

    /**
     * progress is 0..100; totalBytes is -1 when the server sends no length.
     */
    public abstract void onProgress(int progress, long downloadedBytes, long totalBytes);

    public abstract void onCompleted(File file);

    public abstract void onError(Throwable e);
}
