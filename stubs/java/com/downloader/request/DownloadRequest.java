// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): one download. It fetches the URL with HttpURLConnection on a
// background thread into dirPath/fileName.temp (through FileDownloadRandomAccessFile), renames that
// to fileName when complete, and calls the listeners on the main thread. A resumed download asks
// the server for the bytes after those already written (Range) and starts over if the server
// sends the whole file.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.internal.stream.FileDownloadOutputStream;
import com.downloader.internal.stream.FileDownloadRandomAccessFile;
import com.downloader.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadRequest {

    private static final Map<Integer, DownloadRequest> REQUESTS = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadRequestBuilder builder;
    private final File file;
    private final File tempFile;
    private int downloadId;
    private volatile Status status = Status.UNKNOWN;
    private boolean working;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
        this.file = new File(builder.directory, builder.fileName);
        this.tempFile = new File(builder.directory, builder.fileName + ".temp");
    }

    /** The tracked request with this id, or null. */
    public static DownloadRequest find(int downloadId) {
        return REQUESTS.get(downloadId);
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public synchronized int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        downloadId = Utils.getUniqueId(builder.url, builder.directory, builder.fileName);
        REQUESTS.put(downloadId, this);
        status = Status.RUNNING;
        working = true;
        EXECUTOR.execute(this::run);
        return downloadId;
    }

    public Status getStatus() {
        return status;
    }

    /** Stops a running download after the chunk in hand; the bytes written so far are kept. */
    public synchronized void pause() {
        if (status == Status.RUNNING) status = Status.PAUSED;
    }

    public synchronized void resume() {
        if (status != Status.PAUSED) return;
        status = Status.RUNNING;
        if (!working) {
            working = true;
            EXECUTOR.execute(this::run);
        }
    }

    /** Stops the download and deletes what it wrote. */
    public synchronized void cancel() {
        if (status != Status.RUNNING && status != Status.PAUSED) return;
        status = Status.CANCELLED;
        if (!working) finishCancel();
    }

    private void finishCancel() {
        REQUESTS.remove(downloadId);
        tempFile.delete();
        post(() -> {
            if (onCancelListener != null) onCancelListener.onCancel();
        });
    }

    private void run() {
        boolean complete = false;
        boolean failed = false;
        HttpURLConnection connection = null;
        FileDownloadOutputStream out = null;
        try {
            File dir = new File(builder.directory);
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            long written = tempFile.exists() ? tempFile.length() : 0;
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            if (builder.connectTimeout > 0) connection.setConnectTimeout(builder.connectTimeout);
            if (builder.readTimeout > 0) connection.setReadTimeout(builder.readTimeout);
            if (builder.userAgent != null) connection.setRequestProperty("User-Agent", builder.userAgent);
            if (builder.headers != null) {
                for (Map.Entry<String, List<String>> header : builder.headers.entrySet()) {
                    for (String value : header.getValue()) {
                        connection.addRequestProperty(header.getKey(), value);
                    }
                }
            }
            if (written > 0) connection.setRequestProperty("Range", "bytes=" + written + "-");
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                written = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            long length = connection.getContentLengthLong();
            final long total = length < 0 ? -1 : written + length;
            post(() -> {
                if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
            });
            out = FileDownloadRandomAccessFile.create(tempFile);
            if (written == 0) out.setLength(0);
            out.seek(written);
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                while (status == Status.RUNNING) {
                    int n = in.read(buffer);
                    if (n == -1) {
                        complete = true;
                        break;
                    }
                    out.write(buffer, 0, n);
                    written += n;
                    final Progress progress = new Progress(written, total);
                    post(() -> {
                        if (onProgressListener != null) onProgressListener.onProgress(progress);
                    });
                }
            }
            out.flushAndSync();
        } catch (IOException | RuntimeException e) {
            failed = true;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    failed = true;
                }
            }
            if (connection != null) connection.disconnect();
        }
        boolean done = complete && !failed && tempFile.renameTo(file);
        finish(done, failed || complete && !done);
    }

    /** Tells the listener how the worker ended, or starts it again if resumed meanwhile. */
    private synchronized void finish(boolean done, boolean failed) {
        working = false;
        if (status == Status.CANCELLED) {
            finishCancel();
        } else if (done || failed) {
            status = Status.UNKNOWN;
            REQUESTS.remove(downloadId);
            post(() -> {
                if (onDownloadListener == null) return;
                if (done) onDownloadListener.onDownloadComplete();
                else onDownloadListener.onError(new Error());
            });
        } else if (status == Status.PAUSED) {
            post(() -> {
                if (onPauseListener != null) onPauseListener.onPause();
            });
        } else {
            // Resumed while the worker was stopping: carry on from the bytes written.
            working = true;
            EXECUTOR.execute(this::run);
        }
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
