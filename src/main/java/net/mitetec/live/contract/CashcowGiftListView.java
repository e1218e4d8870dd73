/*
 * Marker view contract that adds no methods beyond IView.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface CashcowGiftListView extends IView {
}
