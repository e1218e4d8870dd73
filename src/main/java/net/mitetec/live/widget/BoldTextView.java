/*
 * Makes text look bolder by drawing each glyph as fill plus outline, with an adjustable outline
 * width. The width comes from the first attribute of the BoldTextView styleable, with 0.8 as the
 * default, and setStrokeWidth changes it and redraws.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import net.mitetec.live.R;

/**
 * 粗体文字控件实现
 */
public class BoldTextView extends AppCompatTextView {

    private float strokeWidth;

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView);
        strokeWidth = a.getFloat(0, 0.8f);
        a.recycle();
    }

    /**
     * Sets the shared TextPaint before super.onDraw, so the TextView draws its text with the
     * stroke. The style is set again on every draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint tp = getPaint();
        tp.setStrokeWidth(strokeWidth);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public void setStrokeWidth(float value) {
        strokeWidth = value;
        invalidate();
    }
}
