package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The primary and secondary toggles have separate setters, so callers set each one explicitly.
 */
public interface ToggleView2 extends IView {
    void setPrimaryToggle(boolean empty);

    void setSecondaryToggle(boolean hasMore);
}
