/*
 * Marker view contract that adds no methods beyond those inherited from IView.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface EmptyStateView extends IView {
}
