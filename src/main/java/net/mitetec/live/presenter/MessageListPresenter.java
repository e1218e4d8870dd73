/*
 * Connects a message list model to its fragment, which must be a MessageListFragment for the
 * constructor's cast to succeed. It holds no list data of its own; its only cleanup is releasing
 * the picture selector load engine when destroyed.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.model_contract.model.MessageListModel;
import net.mitetec.live.ui.message.MessageListFragment;

public class MessageListPresenter extends BasePresenter<Object, Object> {

    PictureSelectorLoadEngine loadEngine;
    RxErrorHandler errorHandler;
    private Fragment fragment;

    public MessageListPresenter(MessageListModel messageListModel, Fragment fragment) {
        super(messageListModel, (MessageListFragment) fragment);
        this.fragment = fragment;
        // the created instance is not kept
        new RxPermissions(this.fragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the engine to null after release makes a second onDestroy call skip the release.
        if (loadEngine != null){
            loadEngine.release();
            loadEngine = null;
        }
    }

}
