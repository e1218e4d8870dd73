/*
 * Draws a coloured ring along the edge of the view, a filled disc of the same colour set further
 * in, and optional bold text centred over both. A single Paint is created on the first draw and
 * reused, so every draw sets its colour, style and stroke width again. Each setter stores its
 * value and invalidates, so changes show on the next frame.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BgCircleView extends View {
    /**
     * Extra inset in pixels between the inside of the ring and the edge of the disc. It is not a
     * stroke width.
     */
    private final int strokeWidth = 6;
    private Paint mPaint;
    private int pointColor = Color.WHITE;
    /**
     * Ring stroke width in pixels.
     */
    private float borderWidth = 12;
    private String drawText = null;
    private int textSize = 100;
    private int textColor = Color.GREEN;
    private RectF rectF;


    public BgCircleView(Context context) {
        super(context);
    }

    public BgCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BgCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
        }

        mPaint.setColor(pointColor);

        float cx = getWidth()/2f;
        float cy = getHeight()/2f;

        mPaint.setStrokeWidth(borderWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        // Subtracting half the stroke puts the ring's outer edge on the view's shorter side. In a
        // 100x100 view with border 12, the radius is 44 and the ring covers 38 to 50.
        canvas.drawCircle(cx, cy, Math.min(cx, cy) - borderWidth / 2, mPaint);

        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        // For the same 100x100 view the disc radius is 50-12-6 = 32, which leaves a 6px gap inside
        // the ring.
        canvas.drawCircle(cx, cy, Math.min(cx, cy) - borderWidth - strokeWidth, mPaint);

        if (drawText != null) {
            mPaint.setStyle(Paint.Style.FILL);
            // Text size is in pixels, as the Paint expects.
            mPaint.setTextSize(textSize);
            mPaint.setColor(textColor);
            mPaint.setFakeBoldText(true);
            mPaint.setTextAlign(Paint.Align.CENTER);

            // The rect is reset on every text draw, so the text follows the view's current size.
            if (rectF == null) {
                rectF = new RectF();
            }
            rectF.set(0, 0, getWidth(), getHeight());

            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            // Moves the baseline so the full font box is centred vertically. With top -90 and
            // bottom 20, the height is 110 and the offset is 35; the baseline sits 35 below centre
            // and the box spans centre-55 to centre+55.
            float offY = fontTotalHeight/2 - fontMetrics.bottom;
            float newY = rectF.centerY() + offY;
            canvas.drawText(drawText, rectF.centerX(), newY, mPaint);
        }
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    /**
     * Invalidates, so new text shows right away.
     */
    public void setText(String text, int textSize, int textColor) {
        this.drawText = text;
        this.textSize = textSize;
        this.textColor = textColor;
        invalidate();
    }

    public void setViewColor(int color) {
        this.pointColor = color;
        invalidate();
    }
}
