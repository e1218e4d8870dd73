/*
 * Finds the Agora log files in the app's files directory and uploads them one at a time to object
 * storage, reporting each stored path to the server. reportLog fills a queue of paths and
 * requestAuthorize gets upload credentials, which are fetched once and reused. startUpload then
 * sends the head of the queue. Each successful upload callback reports the path, and the report's
 * doFinally calls startUpload again, so files go out strictly one after another. An empty queue,
 * missing credentials or a failed upload ends the chain through onDestroy, which clears the
 * singleton.
 */
package net.mitetec.live.app.service;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.ReportModel;

/**
 * 处理声网日志
 */
public class UploadLogService extends ServiceTemplate implements IOOSUploadListener {
    /**
     * Cleared by onDestroy, so a later getInstance call starts a new service with an empty queue
     * and no cached credentials.
     */
    private static UploadLogService instance;
    /**
     * Upload credentials that are reused for every file in the queue; they stay null if the fetch
     * fails.
     */
    private AuthorizeResp authorizeResp;
    /**
     * Pending log paths, consumed from the front one per upload.
     */
    private LinkedList<String> logPathList;
    private WeakReference<Context> context;

    private UploadLogService() {
    }

    public static UploadLogService getInstance() {
        if (instance == null) {
            synchronized (UploadLogService.class) {
                if (instance == null) {
                    instance = new UploadLogService();
                }
            }
        }
        return instance;
    }

    /**
     * With cached credentials, the upload starts on a new thread. Otherwise the credentials are
     * fetched on an io thread, and doFinally calls startUpload after success or error. A failed
     * fetch therefore reaches startUpload with null credentials and ends the service.
     */
    private void requestAuthorize() {
        if (authorizeResp != null) {
            new Thread(this::startUpload).start();
        } else {
            addDispose(new ReportModel(ArmsUtils.obtainAppComponentFromContext(context.get()).repositoryManager())
                    .fetchAuthorize()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doFinally(this::startUpload)
                    .subscribe(this::onAuthorizeResponse, this::onAuthorizeError));
        }
    }

    private void onAuthorizeResponse(BaseMessageWrapper response) throws Exception {
        if (response.getSuccess()) {
            authorizeResp = (AuthorizeResp) response.getData();
        }
    }

    private void onAuthorizeError(Throwable e) throws Exception {
        AppLogger.logDebugWithTag(TAG, e.toString());
    }

    /**
     * Takes the next file from the queue; the 127 type tag is the one onOOSUploadCallBack checks
     * before moving on.
     */
    private void startUpload() {
        if (authorizeResp != null && logPathList != null && !logPathList.isEmpty()) {
            String path = logPathList.pollFirst();
            OOSUpload oosTool = new OOSUpload(context.get());
            oosTool.uploadFile(this, 127, path, authorizeResp);
        } else {
            onDestroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.logDebugWithTag(TAG, "onDestroy");
        instance = null;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onOOSUploadCallBack(AliOOSStatus info) {
        // Only successful callbacks of upload type 127 advance the queue. Any other callback
        // ends the service.
        if (info.isStatus() && 127 == info.getType()) {
            String content = info.getContent();
            AppLogger.logInfo("上传OOS得到路径==>" + content);
            // Reports the stored path. doFinally starts the next upload whether or not the report
            // succeeds.
            addDispose(new ReportModel(ArmsUtils.obtainAppComponentFromContext(context.get()).repositoryManager())
                    .reportLog(content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doFinally(this::startUpload)
                    .subscribe(response -> {
                        if (response.getSuccess()) {
                            AppLogger.logInfo("上报接口成功==>" + content);
                        }
                    }, this::onReportError));
        } else {
            onDestroy();
        }
    }

    private void onReportError(Throwable e) throws Exception {
        AppLogger.logDebugWithTag(TAG, e.toString());
    }

    /**
     * Synchronized so that concurrent calls do not build the queue at the same time. Only the
     * application context is kept, and it is held weakly. Files directly inside the directory
     * whose names contain "agora" are queued; for example, two such files give a queue of two
     * uploads.
     */
    public synchronized void reportLog(Context context) {
        try {
            this.context = new WeakReference<>(context.getApplicationContext());
            String extPath = null;
            try {
                // Prefers the external files directory; if that fails or is empty, the internal
                // files directory is used instead.
                extPath = context.getExternalFilesDir("").getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(extPath)) {
                try {
                    extPath = context.getFilesDir().getPath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.isEmpty(extPath)) {
                AppLogger.logInfo("获取log异常");
                onDestroy();
                return;
            }
            File file = new File(extPath);
            // If listFiles returns null, the loop throws, and the outer catch ends the service.
            for (File child : file.listFiles()) {
                if (!child.isDirectory() && child.getName().contains("agora")) {
                    AppLogger.logInfo("声网log==>" + child.getAbsolutePath());
                    // An existing queue is appended to rather than replaced.
                    if (logPathList == null) logPathList = new LinkedList<>();
                    logPathList.addLast(child.getAbsolutePath());
                }
            }
            if (logPathList == null || logPathList.isEmpty()) {
                onDestroy();
            } else {
                requestAuthorize();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onDestroy();
        }
    }
}
