// Stand-in for HappyBubble (com.xujiaji.happybubble): a dialog showing its content in a BubbleLayout
// next to the clicked view, on the side given, flipped when that side has no room.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {
    public enum Position { LEFT, TOP, RIGHT, BOTTOM }

    private BubbleLayout bubbleLayout;
    private View content;
    private View clickedView;
    private Position position = Position.TOP;
    private Auto auto;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog setBubbleLayout(BubbleLayout layout) {
        bubbleLayout = layout;
        return this;
    }

    public BubbleDialog addContentView(View view) {
        content = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    /** throughEvent: touches outside reach the views below; cancelable: they also close the dialog. */
    public BubbleDialog setThroughEvent(boolean throughEvent, boolean cancelable) {
        if (throughEvent) getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) bubbleLayout = new BubbleLayout(getContext());
        if (content != null && content.getParent() == null) bubbleLayout.addView(content);
        if (bubbleLayout.getParent() == null) setContentView(bubbleLayout);
        if (clickedView != null) place();
        super.show();
    }

    private void place() {
        int[] at = new int[2];
        clickedView.getLocationOnScreen(at);
        bubbleLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = bubbleLayout.getMeasuredWidth(), h = bubbleLayout.getMeasuredHeight();
        int screenH = getContext().getResources().getDisplayMetrics().heightPixels;
        Position side = position;
        if (auto == Auto.UP_AND_DOWN || auto == Auto.AROUND) {
            if (side == Position.TOP && at[1] < h) side = Position.BOTTOM;
            else if (side == Position.BOTTOM && at[1] + clickedView.getHeight() + h > screenH) side = Position.TOP;
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.x = side == Position.LEFT ? at[0] - w : side == Position.RIGHT ? at[0] + clickedView.getWidth()
                : at[0] + clickedView.getWidth() / 2 - w / 2;
        params.y = side == Position.TOP ? at[1] - h : side == Position.BOTTOM ? at[1] + clickedView.getHeight()
                : at[1] + clickedView.getHeight() / 2 - h / 2;
        getWindow().setAttributes(params);
    }
}
