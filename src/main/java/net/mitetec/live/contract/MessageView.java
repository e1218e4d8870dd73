package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
    void showMessage2(String message);

    /**
     * Like showMessage2, but also passes a numeric code alongside the text.
     */
    void showMessageWithCode(String message, int code);
}
