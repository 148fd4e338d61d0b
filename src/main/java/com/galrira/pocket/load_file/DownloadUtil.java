/*
 * Streams an HTTP response body into a file and reports progress through DownloadProgressHandler.
 * The source is subscribed on the io scheduler. flatMap turns each ResponseBody into an inner
 * Observable that writes the bytes, emits long[]{percent, bytesDone, total} items and then emits
 * the File. observeOn moves all of these to the main thread. The observer tells the two item kinds
 * apart by type, so the File must be the last item, and it is sent only after the streams are
 * closed.
 */
package com.galrira.pocket.load_file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * 文件下载
 */
public class DownloadUtil {

    /**
     * 下载到 dir/fileName
     * The body is written on the io thread; progress, completion and errors are delivered on the
     * main thread. An existing file of the same name is overwritten.
     */
    public static void downloadFile2(Observable<ResponseBody> source, final String dir, final String fileName,
                                     final DownloadProgressHandler handler) {
        source.subscribeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody, Observable<Object>>() {
                    @Override
                    public Observable<Object> apply(final ResponseBody body) {
                        return Observable.create(new ObservableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                File folder = new File(dir);
                                if (!folder.exists()) {
                                    folder.mkdirs();
                                }
                                File file = new File(folder, fileName);
                                // contentLength is -1 when the length is unknown. The total > 0
                                // test then keeps the percent at 0, so only a single progress
                                // item, 0, is sent before the File.
                                long total = body.contentLength();
                                long done = 0;
                                // Starting at -1 makes the first chunk always emit an item, even
                                // when its percent is 0.
                                int lastProgress = -1;
                                // Any IOException escapes subscribe, and Observable.create turns
                                // it into onError, which reaches handler.onError on the main
                                // thread. This includes failing to open the file when mkdirs could
                                // not make the folder.
                                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                                    byte[] buffer = new byte[4096];
                                    int len;
                                    while ((len = in.read(buffer)) != -1) {
                                        out.write(buffer, 0, len);
                                        done += len;
                                        // done is a long and is multiplied by 100 before dividing,
                                        // giving whole percents. For example, total 10000 with
                                        // 4096-byte reads gives 40, 81 and 100.
                                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                                        // Only whole-percent steps are reported.
                                        if (progress != lastProgress) {
                                            lastProgress = progress;
                                            emitter.onNext(new long[]{progress, done, total});
                                        }
                                    }
                                    out.flush();
                                }
                                // Emitted after the try block, so both streams are closed before
                                // the handler gets the file.
                                emitter.onNext(file);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof File) {
                            handler.onCompleted((File) o);
                        } else {
                            // Every item that is not a File is the long[] built in the loop above,
                            // and p[0] is the percent narrowed back to int.
                            long[] p = (long[]) o;
                            handler.onProgress((int) p[0], p[1], p[2]);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handler.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
