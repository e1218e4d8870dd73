/*
 * Draws a row of star images for a rating that may end in a half star, and can let the user drag
 * across it to change the value. The constructor loads the normal, half and selected images from
 * XML attributes, scales them to one square size, and works out from the starting value whether
 * the last lit star is half. onMeasure sizes the view from the normal star's width, the star count
 * and the spacing. onDraw picks an image for each slot from mSelectedNumber and mStatus. Touch
 * moves and the public setters update those two fields, but only drag changes reach the listener.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.mitetec.live.R;

/**
 * 五角星评分（半星）
 */
public class MyRatingBar extends View {
    //默认星星的个数
    private int mStartTotalNumber = 5;
    //选中的星星个数
    private float mSelectedNumber;
    //原始星星正常图片
    private Bitmap mStarNormal;
    //原始星星半颗星图片
    private Bitmap mStarHalf;
    //原始星星选中图片
    private Bitmap mStarSelected;
    //每颗星星的边距
    private int mStartDistance;
    //每颗星星的大小
    private float mStarWidth, mStarHeight;
    //选中的状态
    private Status mStatus = Status.FULL;
    //只显示整颗的星星
    private boolean isFull;
    //原始星星
    private int mStarNormalWidth;
    private int mStarNormalHeight;
    /**
     * Called only from onTouchEvent; the public setters change the value without notifying it.
     */
    private OnStarChangeListener mOnStarChangeListener;
    //是否可以触摸改变
    private boolean enableTouch;

    /**
     * HALF makes only the highest lit slot draw mStarHalf instead of mStarSelected; the lower lit
     * slots are always drawn full.
     */
    private enum Status {
        FULL,
        HALF
    }

    private Paint mPaint = new Paint();

    //设置图片大小
    public Bitmap resetBitmap(Bitmap bitmap, int width) {
        // Scales to a square with the given side, so a source image that is not square gets
        // stretched.
        return Bitmap.createScaledBitmap(bitmap, width, width, true);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their index in the styleable array. starNormal and starSelected
        // are required and throw if missing, while the half image falls back to the selected
        // image.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar);
        //原始星星背景图片
        int starNormalId = typedArray.getResourceId(3, 0);
        if (starNormalId == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        } else {
            mStarNormal = BitmapFactory.decodeResource(getResources(), starNormalId);
        }
        //原始星星半颗星图片
        int starHalfId = typedArray.getResourceId(4, 0);
        if (starHalfId != 0)
            mStarHalf = BitmapFactory.decodeResource(getResources(), starHalfId);
        //原始星星选中图片
        int starSelectedId = typedArray.getResourceId(7, 0);
        if (starSelectedId == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        } else {
            mStarSelected = BitmapFactory.decodeResource(getResources(), starSelectedId);
            if (starHalfId == 0) mStarHalf = mStarSelected;
        }
        mStartTotalNumber = typedArray.getInt(9, mStartTotalNumber);
        mSelectedNumber = typedArray.getFloat(1, mSelectedNumber);
        mStartDistance = (int) typedArray.getDimension(2, 0);
        mStarWidth = typedArray.getDimension(8, 0);
        mStarHeight = typedArray.getDimension(5, 0);
        // isFull defaults to true, so half stars appear only when the attribute turns it off.
        isFull = typedArray.getBoolean(6, true);
        enableTouch = typedArray.getBoolean(0, false);
        typedArray.recycle();//获取完属性后及时释放资源
        //设置星星的大小
        int starSize = (int) Math.max(mStarWidth, mStarHeight);
        if (starSize > 0) {
            mStarNormal = resetBitmap(mStarNormal, starSize);
            mStarSelected = resetBitmap(mStarSelected, starSize);
            mStarHalf = resetBitmap(mStarHalf, starSize);
        }
        // The tenths digit picks the half state. 3.5 gives 35 % 10 = 5 and 3.3 gives 3, both HALF.
        // 3.7 gives 7 and 3.0 gives 0, both FULL, so 3.7 draws four full stars.
        if (!isFull && (mSelectedNumber * 10) % 10 > 0 && (mSelectedNumber * 10) % 10 <= 5) {
            //有半星就直接渲染一次
            mStatus = Status.HALF;
        }

        // Read after scaling, so that measurement and star spacing match the drawn size.
        mStarNormalWidth = mStarNormal.getWidth();
        mStarNormalHeight = mStarNormal.getHeight();
    }

    /**
     * 重绘
     */
    private void refresh() {
        // The star count sets the measured width, so a layout pass is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制星星
        for (int i = 0; i < mStartTotalNumber; i++) {
            //开始的位置
            float offsetLeft = getPaddingLeft();
            if (i > 0) {
                // Slot i starts i steps of (star width + spacing) to the right of the left
                // padding.
                offsetLeft += +(mStartDistance + mStarNormalWidth) * i;
            }
            //selected
            float offsetTop = getPaddingTop();
            // With mSelectedNumber 3.5, slots 0 to 2 pass i < 2.5 and draw full. Slot 3 passes
            // only i < 3.5 and draws the half image when HALF. Slot 4 draws the normal image. A
            // whole value such as 4 with HALF from touch makes slot 3 the half star.
            if (i < mSelectedNumber) {
                if (i < mSelectedNumber - 1) {
                    //i < mSelectedNumber && i<mSelectedNumber-1
                    canvas.drawBitmap(mStarSelected, offsetLeft, offsetTop, mPaint);
                } else {

                    if (mStatus == Status.FULL) {
                        //i<mSelectedNumber && i=mSelectedNumber-1 && 整颗
                        canvas.drawBitmap(mStarSelected, offsetLeft, offsetTop, mPaint);
                    } else {
                        //i<mSelectedNumber && i=mSelectedNumber-1 && 半颗
                        canvas.drawBitmap(mStarHalf, offsetLeft, offsetTop, mPaint);
                    }
                }
            } else {
                canvas.drawBitmap(mStarNormal, offsetLeft, offsetTop, mPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //得到上下左右内边距
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        //计算高
        int widthSize = mStarNormalHeight + paddingTop + paddingBottom;
        //计算长
        int heightSize = mStarNormalWidth * mStartTotalNumber + mStartDistance * (mStartTotalNumber - 1) + paddingLeft + paddingRight;
        setMeasuredDimension(heightSize, widthSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableTouch) return super.onTouchEvent(event);
        // Only move events change the rating, so a tap without movement changes nothing, yet every
        // event is consumed while touch is enabled.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //触摸移动
            //触摸座标
            float x2 = event.getX();
            //控件宽度
            int width = getWidth();
            if (mStartTotalNumber <= 0) return true;
            int itemWidth = width / mStartTotalNumber;
            // Each slot is width / count px wide. For a 500 px view with 5 stars, itemWidth is
            // 100, and x = 250 gives (int)(2.5 + 1) = 3, so the finger is in slot 3, counting from
            // 1.
            int selectedNumber = (int) (x2 / itemWidth + 1);
            if (selectedNumber < 0) selectedNumber = 0;
            if (selectedNumber > mStartTotalNumber) selectedNumber = mStartTotalNumber;
            Status status;
            //判断是全颗还是半颗
            float selectedNumberX = x2 - itemWidth * (selectedNumber - 1);
            // Continuing the example, 250 - 200 = 50 is not beyond the midpoint of 50, so the
            // status is HALF and the listener receives 2.5.
            if (selectedNumberX > itemWidth * 0.5f) {
                //整颗
                status = Status.FULL;
            } else {
                //半颗
                status = Status.HALF;
            }
            if (isFull) {
                //只显示整颗
                status = Status.FULL;
            }
            //如果相同就什么都不做
            if (mSelectedNumber == selectedNumber && status == mStatus)
                return true;
            //赋值
            mSelectedNumber = selectedNumber;
            mStatus = status;
            invalidate();
            if (mOnStarChangeListener != null)
                mOnStarChangeListener.onStarChanged(status == Status.FULL ? mSelectedNumber : mSelectedNumber - 0.5f, (int) (mSelectedNumber - 1) >= 0 ? (int) (mSelectedNumber - 1) : 0);
        }
        return true;
    }

    public interface OnStarChangeListener {
        void onStarChanged(float star, int position);
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.mOnStarChangeListener = onStarChangeListener;
    }

    /**
     * 设置总数和选择的个数
     */
    public void setSelectAndTotal(float selectedNumber, int totalNumber) {
        if (selectedNumber >= 0) {
            mSelectedNumber = selectedNumber;
            // Uses the same tenths rule as the constructor, so the half state is worked out again
            // for each new value.
            mStatus = !isFull && (mSelectedNumber * 10) % 10 > 0 && (mSelectedNumber * 10) % 10 <= 5 ? Status.HALF : Status.FULL;
        }
        // A negative argument leaves its field unchanged; the view is refreshed either way.
        if (totalNumber >= 0) {
            this.mStartTotalNumber = totalNumber;
        }
        refresh();
    }

    /**
     * 设置总数
     */
    public void setStartTotalNumber(int startTotalNumber) {
        if (startTotalNumber >= 0) {
            this.mStartTotalNumber = startTotalNumber;
            refresh();
        }
    }

    /**
     * 设置选择的个数
     */
    public void setSelectedNumber(int selectedNumber) {
        // Only whole counts are set here, so mStatus becomes FULL.
        if (selectedNumber >= 0) {
            this.mSelectedNumber = selectedNumber;
            this.mStatus = Status.FULL;
            refresh();
        }
    }
}
