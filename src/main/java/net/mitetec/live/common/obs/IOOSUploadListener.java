/*
 * Callback contract an uploader uses to report the final upload status and, optionally, transfer
 * progress.
 */
package net.mitetec.live.common.obs;

import net.mitetec.live.app.event.AliOOSStatus;

public interface IOOSUploadListener {
    /*** 上传结果回调*/
    void onOOSUploadCallBack(AliOOSStatus result);
    /**
     * 进度变更回调
     *
     * @param percentage 百分比
     */
    default void onOOSProgressChanged(int percentage){

    }

}
