// Stand-in for MVPArms (com.jess.arms): a PopupWindow built from a content view, with a callback to fill it.
package com.jess.arms.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {
    private final View parentView;

    private CustomPopupWindow(Builder b) {
        super(b.contentView, b.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                b.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, true);
        parentView = b.parentView;
        setOutsideTouchable(b.isOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(0));
        if (b.listener != null) b.listener.initPopupView(b.contentView);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Shows the window centred over the parent view, or over the content's activity when none was given. */
    public void show() {
        View parent = parentView != null ? parentView : ((Activity) getContentView().getContext()).getWindow().getDecorView();
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static final class Builder {
        private View contentView;
        private View parentView;
        private CustomPopupWindowListener listener;
        private boolean isOutsideTouch = true;
        private boolean isWrap;

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
