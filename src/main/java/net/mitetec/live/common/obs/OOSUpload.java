/*
 * Uploads one local file to an OBS bucket with temporary credentials from an authorization
 * response, then reports the outcome through an IOOSUploadListener. uploadFile runs synchronously:
 * it checks the response, renames a file ending in ".0" to a random ".jpeg" name, builds a random
 * object key under the response prefix, configures a fresh ObsClient, and blocks in putObject
 * while progress events go to the listener. The listener and client are kept in instance fields
 * for the length of a call, so overlapping calls on one instance overwrite each other's listener
 * and client.
 */
package net.mitetec.live.common.obs;

import android.content.Context;
import android.text.TextUtils;

import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.PutObjectRequest;
import com.obs.services.model.PutObjectResult;

import java.io.File;
import java.util.UUID;

import net.mitetec.live.R;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

/**
 * 文件上传
 *
 */
public class OOSUpload {

    private Context context;
    private ObsClient obsClient;
    /**
     * Assigned from the call's listener only once a response is present; the progress callback and
     * every result path after that read this field, not the parameter.
     */
    private IOOSUploadListener uploadListener;

    public OOSUpload(Context context) {
        // Keeps the application context rather than the caller's, so this object does not hold on
        // to the component that created it.
        this.context = context.getApplicationContext();
    }

    /**
     * 上传文件
     *
     */
    public void uploadFile(final IOOSUploadListener listener, final int requestId,
                           final String objectPath, AuthorizeResp authorizeResp) {
        try {
            // A missing response is the only failure shown as a toast; it is reported to the
            // parameter directly because the field has not been set yet.
            if (authorizeResp == null) {
                ToastUtils.showToast(context, R.string.error_try_again_uppercase);
                if (listener != null) {
                    listener.onOOSUploadCallBack(new AliOOSStatus(requestId, false));
                }
                return;
            }
            uploadListener = listener;

            String objectKey;

            String uploadFilePath = objectPath;
            //上传时,将以.0结尾的文件重命名成".jpeg"
            File f0 = new File(uploadFilePath);

            // Example: "IMG.0" is renamed in the same folder to 32 hex characters (a UUID without
            // dashes) plus ".jpeg"; if renameTo fails, uploadFilePath stays the original path.
            if (f0.getName().endsWith(".0")) {
                AppLogger.logInfo("文件改名_before: " + f0.getAbsolutePath());
                File newFile = new File(f0.getParent(), UUID.randomUUID().toString().
                        replaceAll("-", "") + ".jpeg");
                boolean flag = f0.renameTo(newFile);
                if (flag) {
                    uploadFilePath = newFile.getAbsolutePath();
                }
                AppLogger.logInfo("文件改名_after: " + uploadFilePath);
            }

            File f = new File(uploadFilePath);
            String fileName = f.getName();
            int dotIndex = fileName.lastIndexOf(".");
            // The suffix keeps its leading dot; a name with no dot gives an empty suffix, so the
            // key gets no extension.
            String suffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";

            //随机.jpeg重命名文件
            objectKey = authorizeResp.getPrefix() + UUID.randomUUID().
                    toString().replaceAll("-", "") + (".0".equals(suffix) ? ".jpeg" : suffix);

            ObsConfiguration config = new ObsConfiguration();
            config.setEndPoint(authorizeResp.getEndpoint());
            // A 30-second socket timeout and one retry limit how long a stalled read waits and how
            // often a failed request is resent.
            config.setSocketTimeout(30*1000);
            config.setMaxErrorRetry(1);
            // A new client is built for each call from the temporary key, secret and security
            // token, and is closed in the finally block.
            obsClient = new ObsClient(authorizeResp.getAccessKeyId(),
                    authorizeResp.getAccessKeySecret(),
                    authorizeResp.getSecurityToken(), config);

            PutObjectRequest request = new PutObjectRequest(
                    authorizeResp.getBucketName(), objectKey);

            // 上传磁盘上的文件
            request.setFile(f);

            // 上传进度回调
            ProgressListener progressListener = new ProgressListener() {

                @Override
                public void progressChanged(ProgressStatus status) {
                    // 获取上传平均速率
                    AppLogger.logErrorWithTag("PutObject",
                            "AverageSpeed:" + status.getAverageSpeed());
                    // 获取上传进度百分比
                    AppLogger.logInfoWithTag("PutObject: ", "上传进度:" + status.getTransferPercentage());
                    if (uploadListener != null) {
                        uploadListener.onOOSProgressChanged(status.getTransferPercentage());
                    }
                }
            };
            request.setProgressListener(progressListener);

            // 每上传1MB数据反馈上传进度
            request.setProgressInterval(1024 * 1024L);

            // Synchronous: returns only when the upload completes or throws.
            PutObjectResult result = obsClient.putObject(request);
            // Success needs a non-empty object URL; the status then carries the stored key and the
            // local path actually sent, which may be the renamed file.
            if (result != null && !TextUtils.isEmpty(result.getObjectUrl())) {
                AliOOSStatus aliOOSStatus = new AliOOSStatus(
                        requestId, true, result.getObjectKey(), uploadFilePath);
                if (uploadListener != null) {
                    uploadListener.onOOSUploadCallBack(aliOOSStatus);
                }
            } else {
                AppLogger.logInfo("上传失败:result=" + result);
                AliOOSStatus aliOOSStatus = new AliOOSStatus(requestId,
                        false);
                if (uploadListener != null) {
                    uploadListener.onOOSUploadCallBack(aliOOSStatus);
                }
            }
        } catch (Exception e) {
            // Any exception, including from the rename or client setup, becomes a failed status;
            // with a null listener the failure is only logged.
            AppLogger.logInfo("上传失败:" + e.toString());
            AliOOSStatus aliOOSStatus = new AliOOSStatus(requestId,
                    false);
            if (uploadListener != null) {
                uploadListener.onOOSUploadCallBack(aliOOSStatus);
            }
        } finally {
            // Runs on every path that built a client, then clears the field; errors while closing
            // are only printed.
            if (obsClient != null) {
                try {
                    obsClient.close();
                    obsClient = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
