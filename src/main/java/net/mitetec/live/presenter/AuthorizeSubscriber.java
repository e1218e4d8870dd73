/*
 * Receives the upload-authorization response that AuthorizeTask fetches and, on success, starts an
 * OOSUpload of the task's file with the task's type, using the presenter as progress and result
 * listener. Errors go through the shared RxErrorHandler in the base class.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.entity.AuthorizeResp;

/**
 * 请求阿里云授权验证，验证成功后上传文件
 */
class AuthorizeSubscriber extends ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>{

    private final AuthorizeTask task;
    AuthorizeSubscriber(AuthorizeTask task, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.task = task;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);

    }

    @Override
    public void onNext(BaseMessageWrapper<AuthorizeResp> authorizeRespBaseMessageWrapper) {
        // A response whose success flag is false starts no upload and shows nothing to the user.
        if(authorizeRespBaseMessageWrapper.getSuccess()){

            OOSUpload ossUpload = new OOSUpload(task.presenter.activity);
            ossUpload.uploadFile(task.presenter,task.type,task.filePath,authorizeRespBaseMessageWrapper.getData());
        }
    }
}
