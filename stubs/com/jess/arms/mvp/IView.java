// Stand-in for MVPArms (com.jess.arms): the view side of a screen's MVP triple.
package com.jess.arms.mvp;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }
}
