// Stand-in for MVPArms (com.jess.arms): the model side of a screen's MVP triple.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
