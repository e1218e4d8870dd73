/*
 * Holds a dots burst that fills the layout and, on top of it, a centred point sized at half the
 * layout. Both use one colour, which setPointColor keeps in step. startAnimation hides the point
 * and drives the dots' property from 0 to 1 over 900ms. The point stays hidden until reset() makes
 * it visible again. The children are built once in the constructor, which is why the null checks
 * in the other methods pass after construction.
 */
package net.mitetec.live.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import net.mitetec.live.widget.like.DotsView;

public class CirclePointBomb extends RelativeLayout {
    private int pointColor = Color.RED;
    private DotsView dotsView;
    private CirclePointView pointView;
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Raw layout_width and layout_height from XML: a pixel size, or the MATCH_PARENT (-1) or
     * WRAP_CONTENT (-2) constant.
     */
    private final int layout_width;
    private final int layout_height;

    public CirclePointBomb(Context context) {
        this(context, null);
    }

    public CirclePointBomb(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePointBomb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int[] attributes = new int[]{
                android.R.attr.layout_width, android.R.attr.layout_height
        };

        TypedArray a = context.obtainStyledAttributes(attrs, attributes);
        // With no attributes, as when built in code, both default to MATCH_PARENT.
        layout_width = a.getLayoutDimension(0,  ViewGroup.LayoutParams.MATCH_PARENT);
        layout_height = a.getLayoutDimension(1,  ViewGroup.LayoutParams.MATCH_PARENT);
        a.recycle();
        initChildView();
    }

    /**
     * The first point size here is half the XML size: 200px gives 100, while -1 gives (int)(-0.5)
     * = 0. onMeasure replaces it on every measure.
     */
    private void initChildView() {
        removeAllViews();
        dotsView = new DotsView(getContext());
        dotsView.setColors(pointColor, pointColor);
        dotsView.setSize(layout_width, layout_height);
        addView(dotsView);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.width = (int) (layout_width / 2.0F);
        layoutParams.height= (int) (layout_height/ 2.0F);

        pointView = new CirclePointView(getContext());
        pointView.setViewColor(pointColor);
        pointView.setLayoutParams(layoutParams);
        addView(pointView);
    }

    /**
     * The centre point takes half the size the bomb is measured at: created in code, or with
     * match_parent or wrap_content, the XML gives no size to take it from.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass finds this layout's own size so the point can be set to half of it. The
        // second pass measures the children again with the updated params. For 300x200, the point
        // becomes 150x100.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = pointView.getLayoutParams();
        layoutParams.width = getMeasuredWidth() / 2;
        layoutParams.height = getMeasuredHeight() / 2;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only shows the point again; it does not rewind the dots.
     */
    public void reset() {
        if (pointView != null) {
            pointView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Safe to call before or after startAnimation. The new colour reaches both children at once.
     */
    public void setPointColor(int colorInt) {
        this.pointColor = colorInt;
        if (dotsView != null) {
            dotsView.setColors(pointColor, pointColor);
        }
        if (pointView != null) {
            pointView.setViewColor(colorInt);
        }
    }

    public void startAnimation() {
        if (dotsView != null && pointView != null) {
            pointView.setVisibility(View.GONE);

            // A new animator is made on each call and shares the one interpolator. Calls are not
            // cancelled, so calling again while an earlier run is going starts a second one on the
            // same property.
            ObjectAnimator obj = ObjectAnimator.ofFloat(dotsView, dotsView.getDotsProperty(), 0f, 1f);
            obj.setDuration(900);
            obj.setStartDelay(50);
            obj.setInterpolator(interpolator);
            obj.start();
        }
    }
}
