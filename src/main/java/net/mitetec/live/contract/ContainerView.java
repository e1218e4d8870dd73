/*
 * View contract whose only member returns a LinearLayout from the view.
 */
package net.mitetec.live.contract;

import android.widget.LinearLayout;

import com.jess.arms.mvp.IView;

public interface ContainerView extends IView {
    LinearLayout getContainerLayout();
}
