/*
 * An image view that can force its height from its width using a ratio, and that darkens its
 * drawable while pressed. The ratio comes from the ratio attribute or from setRatio; zero leaves
 * measuring to the superclass. A press applies a gray multiply filter to the mutated drawable, and
 * a release or cancel clears it.
 */
package net.mitetec.live.widget.nineGrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import net.mitetec.live.R;

public class RatioImageView extends AppCompatImageView {

    /**
     * Width divided by height; 0 turns off the forced height.
     */
    private float mRatio = 0.0f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = ta.getFloat(R.styleable.RatioImageView_ratio, 0f);
        ta.recycle();
    }

    /**
     * This constructor does not read the ratio attribute, so views built through it keep a ratio
     * of 0.
     */
    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //宽度取父控件传递过来的宽度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        // For example, width 300 with ratio 1.5 gives an exact height of 200. The mode of the
        // incoming width spec is not consulted.
        if(mRatio != 0.0f){
            //根据图片的比例计算出控件的高度
            height = (int) (width/mRatio);
            //以计算出的高度作为精确高度
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置宽高比，高度 = 宽度 / 比例，为0时不生效
     * eg:1.33
     *
     * @param ratio The ratio of width to height
     */
    public void setRatio(float ratio) {
        // Takes effect on the next measure pass; this method does not request a layout itself.
        this.mRatio = ratio;
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = getDrawable();
                if (null != drawable){
                    // mutate stops the filter from spreading to other views that share the same
                    // drawable state.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Drawable d = getDrawable();
                if (null != d) {
                    d.mutate().clearColorFilter();
                }
                break;
        }
        // Passing on the superclass result keeps normal click handling, so the tap still reaches
        // the OnClickListener.
        return super.onTouchEvent(event);
    }
}
