// Stand-in for RxDownload4 (zlc.season.rxdownload4): downloads a Task over OkHttp into
// savePath/saveName (written to a .download file first), emitting Progress and completing when saved.
package zlc.season.rxdownload4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload4.task.Task;

public final class RxDownload {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Flowable<Progress> download(Task task) {
        return Flowable.create(emitter -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(task.url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + task.url);
                File dir = new File(task.savePath);
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
                File partial = new File(dir, task.saveName + ".download");
                long total = body.contentLength();
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    emitter.onNext(new Progress(0, total));
                    for (int n; (n = in.read(buffer)) != -1 && !emitter.isCancelled(); ) {
                        out.write(buffer, 0, n);
                        done += n;
                        emitter.onNext(new Progress(done, total));
                    }
                }
                File target = new File(dir, task.saveName);
                // On cancellation the partial file is deleted and no range request is ever sent,
                // so every download restarts from byte zero, unlike RxDownload4, which resumes
                // interrupted downloads.
                if (emitter.isCancelled() || (target.exists() && !target.delete()) || !partial.renameTo(target)) {
                    partial.delete();
                    if (!emitter.isCancelled()) throw new IOException("Cannot save " + target);
                    return;
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }
}
