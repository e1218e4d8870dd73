package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View exposing only a refresh indicator; it has no load-more state.
 */
public interface MyDressUpView  extends IView {

    void setRefreshing(boolean active);

}
