package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The primary and secondary toggles have separate setters, so callers set each one explicitly.
 */
public interface BlacklistView extends IView {
    void setPrimaryToggle(boolean z);

    void setSecondaryToggle(boolean z);
}
