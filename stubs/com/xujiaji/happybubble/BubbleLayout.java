// Stand-in for HappyBubble (com.xujiaji.happybubble): the bubble around a BubbleDialog's content, drawn
// as a rounded box with a border (the pointer arrow is not drawn; its length pads the box).
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final GradientDrawable bubble = new GradientDrawable();
    private int borderColor;
    private int borderSize;

    public BubbleLayout(Context context) {
        super(context);
        setBackground(bubble);
    }

    public void setBubbleColor(int color) {
        bubble.setColor(color);
    }

    public void setBubbleBorderColor(int color) {
        borderColor = color;
        bubble.setStroke(borderSize, borderColor);
    }

    public void setBubbleBorderSize(int size) {
        borderSize = size;
        bubble.setStroke(borderSize, borderColor);
    }

    public void setBubbleRadius(int radius) {
        bubble.setCornerRadius(radius);
        setPadding(radius / 2, radius / 4, radius / 2, radius / 4);
    }

    public void setShadowColor(int color) {
    }

    public void setLookPosition(int position) {
    }

    public void setLookLength(int length) {
    }

    public void setLookWidth(int width) {
    }
}
