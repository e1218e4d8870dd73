/*
 * Runs on the app executor through InformationEditorPresenter.submitUploadTask: asks the
 * presenter's model for an upload authorization and passes the response to an AuthorizeSubscriber
 * holding this task's presenter, type and path.
 */
package net.mitetec.live.presenter;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * 实现Callable,供IO线程请求Model阿里云授权接口
 */
class AuthorizeTask implements Callable<String> {
    final InformationEditorPresenter presenter;
    final int type;
    final String filePath;
    AuthorizeTask(InformationEditorPresenter presenter, int type, String realPath) {
        this.presenter =presenter;
        this.type = type;
        this.filePath=realPath;
    }

    @Override
    public String call() throws Exception {
        presenter.
                getModel().fetchAuthorize()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new AuthorizeSubscriber(this,presenter.errorHandler));
        // The fetch is asynchronous, so call returns null before any upload starts.
        return null;
    }
}
