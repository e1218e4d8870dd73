/*
 * Fills a wedge along the right edge of the view: a slanted line runs from near the top-right
 * corner down to 92% of the width, then a quarter arc of radius 12dp turns it into the bottom
 * edge. The fill colour comes from the first ArcHypotenuseView styled attribute and defaults to
 * white; the path is rebuilt from the current size on every draw.
 */
package net.mitetec.live.utils.fresco;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import net.mitetec.live.R;
import net.mitetec.live.util.ScreenUtils;

public class ArcHypotenuseView extends View {
    private Paint paint;
    private float radius;
    private int bg_color;

    public ArcHypotenuseView(Context context) {
        this(context, null);
    }

    public ArcHypotenuseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcHypotenuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcHypotenuseView);
        // Index 0 is the first attribute in the ArcHypotenuseView styleable array; the colour must
        // be read before init, because init copies bg_color into the paint.
        bg_color = typedArray.getColor(0, Color.WHITE);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(bg_color);
        paint.setStyle(Paint.Style.FILL);
        radius = ScreenUtils.dp2px(context, 12.0F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        Path path = new Path();
        // Worked case with width 100px and radius 36px (12dp at 3x density): start (100,18), slant
        // to (92,h-36), arc down to (56,h), then back along the bottom and right edges.
        path.moveTo(width, radius / 2);
        path.lineTo(width * 0.92f, height - radius);
        RectF rectF = new RectF(width * 0.92f - radius * 2f, height - radius * 2f, width * 0.92f, height);
        // The rect is centred at (0.92w-r, h-r); a sweep from 0 to 90 degrees runs clockwise on
        // screen, from the rect's right midpoint to its bottom midpoint.
        path.arcTo(rectF, 0, 90);
        path.lineTo(width, height);
        path.lineTo(width, radius / 2);
        path.close();
        canvas.drawPath(path, paint);
    }
}
