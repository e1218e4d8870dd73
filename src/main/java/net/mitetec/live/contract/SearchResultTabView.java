/*
 * View contract that adds nothing to IView, so it offers only the base callbacks.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface SearchResultTabView extends IView {
}
