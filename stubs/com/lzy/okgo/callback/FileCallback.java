// Stand-in for OkGo, not the real library: a callback saving the response body to
// destFileDir/destFileName, reporting the progress on the main thread as it goes.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String destFileDir;
    private final String destFileName;

    /**
     * Both names are used as given, so a null destFileName makes File throw. The real OkGo falls
     * back to a default folder and a name taken from the response.
     */
    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                long now = SystemClock.uptimeMillis();
                // at most one report every 300 ms, and always the last one
                if (now - lastReport >= 300 || current == total) {
                    lastReport = now;
                    report(current, total);
                }
            }
        }
        if (total < 0) {
            report(current, total);
        }
        return file;
    }

    private void report(long current, long total) {
        Progress progress = new Progress();
        progress.currentSize = current;
        progress.totalSize = total;
        MAIN.post(() -> downloadProgress(progress));
    }
}
