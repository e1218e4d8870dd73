/*
 * Marker view contract that adds nothing to IView.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView extends IView {
}
