package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View exposing only the empty placeholder; it has no load-more state.
 */
public interface MyDressUpView  extends IView {

    void setEmptyVisible(boolean visible);

}
