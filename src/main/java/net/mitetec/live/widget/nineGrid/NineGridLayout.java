/*
 * Shows image views in a three-column grid, at most nine unless show-all is on, or a single
 * separately sized image when the list has one entry. setUrlList copies the URLs and hides the
 * view when the list is empty. The views themselves are built in refresh, which is posted to the
 * view's message queue. The first refresh waits for onLayout, because cell size comes from the
 * width known there; later URL changes refresh right away through notifyDataSetChanged. Children
 * are positioned by calling layout on them directly, and the container's height is changed through
 * its layout params. Subclasses decide how images load, how a lone image is sized and what a tap
 * does.
 */
package net.mitetec.live.widget.nineGrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import net.mitetec.live.R;

/**
 * 图片宫格布局
 */
public abstract class NineGridLayout extends ViewGroup {

    /**
     * Used as a raw pixel gap when the imgGap attribute is absent or the no-attribute constructor
     * is used.
     */
    private static final float DEFUALT_SPACING = 3f;  //图片间空隙
    private static final int MAX_COUNT = 9;// 最大数量

    private int mTotalWidth;//容器宽度
    /**
     * Cell side length, computed in onLayout as (width - 2 * spacing) / 3; it is zero until the
     * first layout.
     */
    private int mSingleWidth;//单张图片的宽度
    private float mSpacing = DEFUALT_SPACING;//条目间的距离
    private int mColumns;//列
    private int mRows;//行

    private boolean mIsShowAll = false;//是否显示所有图片
    // 以下是其他属性
    private boolean mIsFirst = true;//是否是第一次加载
    protected Context mContext; //上下文
    /**
     * 所有图片地址
     */
    private List<String> mUrlList = new ArrayList<>();

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        mSpacing = ta.getDimension(R.styleable.NineGridLayout_imgGap, DEFUALT_SPACING);
        ta.recycle();
        init(context);
    }

    public NineGridLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context c) {
        mContext = c;
        // mUrlList is always empty at this point, so a new layout starts hidden until setUrlList
        // supplies URLs.
        if (getListSize(mUrlList) == 0) setVisibility(GONE);
    }

    private int getListSize(List<String> nineGridBeen) {
        if (nineGridBeen == null || nineGridBeen.size() == 0) return 0;
        return nineGridBeen.size();
    }

    /**
     * 刷新界面
     */
    public void notifyDataSetChanged() {
        // The TimerTask serves only as a Runnable; post queues refresh on the view's thread
        // instead of running it inside the current call.
        post(new TimerTask() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    /**
     * 设置是否展示全部图片，否则最多展示9张，图片数大于9张时将第9张图片显示成+n
     */
    public void setIsShowAll(boolean isShowAll) {
        this.mIsShowAll = isShowAll;
    }

    public void setSpacing(float spacing) {
        this.mSpacing = spacing;
    }

    public void setUrlList(List<String> urlList) {
        // A null or empty list hides the view and keeps the previous URLs, and no refresh is
        // scheduled.
        if (getListSize(urlList) == 0) {
            setVisibility(GONE);
            return;
        } else setVisibility(VISIBLE);

        mUrlList.clear();
        mUrlList.addAll(urlList);
        if (!mIsFirst) {
            notifyDataSetChanged();
        }
    }

    /**
     * 对子布局进行排布
     */
    private void refresh() {
        removeAllViews();
        final int urlListSize = getListSize(mUrlList);
        if (urlListSize > 0) setVisibility(VISIBLE);
        else setVisibility(GONE);
        // A lone image first gets a square container of mSingleWidth. The subclass may resize both
        // through setOneImageLayoutParams, or return true to have the image placed in the top-left
        // grid cell instead.
        if (urlListSize == 1) {
            final String url = mUrlList.get(0);
            RatioImageView imageView = createImageView(0, url);
            final ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = mSingleWidth;
            setLayoutParams(layoutParams);
            imageView.layout(0, 0, mSingleWidth, mSingleWidth);

            if (displayOneImage(imageView, url, mTotalWidth)) {
                layoutImageView(imageView, 0, url, false);
            } else {
                addView(imageView);
            }
            return;
        }
        // Rows and columns must be set before layoutParams computes the height and before
        // findPosition is asked for cells.
        generateChildrenLayout(urlListSize);
        layoutParams();

        for (int i = 0; i < urlListSize; i++) {
            final String url = mUrlList.get(i);
            if (!mIsShowAll) {
                // Without show-all, the first eight images are always placed. The ninth slot shows
                // the ninth image or, when there are more than nine, the +n overlay, and the loop
                // stops there. For example, 12 URLs give eight plain cells and a ninth showing +3.
                if (i < MAX_COUNT - 1) {
                    final RatioImageView iv = createImageView(i, url);
                    layoutImageView(iv, i, url, false);
                } else {
                    //只显示9张图，且图片数大于9张才显示+N
                    if (urlListSize > MAX_COUNT) {
                        final RatioImageView iv = createImageView(i, url);
                        layoutImageView(iv, i, url, true);
                        break;
                    } else {
                        final RatioImageView iv = createImageView(i, url);
                        layoutImageView(iv, i, url, false);
                    }
                }
            } else {
                final RatioImageView iv = createImageView(i, url);
                layoutImageView(iv, i, url, false);
            }
        }
    }

    private RatioImageView createImageView(final int i, final String url) {
        RatioImageView imageView = new RatioImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickImage(v, i, url, mUrlList);
            }
        });
        return imageView;
    }

    /**
     * 决定图片的位置
     */
    private void layoutImageView(RatioImageView imageView, int position, String url,
                                 boolean isShowNum) {

        // Recomputed from mTotalWidth with the same formula as mSingleWidth, so grid cells match
        // the size used for the container height.
        int singleWidth = (int) ((mTotalWidth - 2 * mSpacing) / 3);
        //计算每个图片的位置
        int[] pox = findPosition(position);

        // With width 306 and spacing 3, singleWidth is 100. Position 4 in a three-column grid is
        // row 1, column 1, so its cell spans 103 to 203 on both axes.
        int left = (int) ((singleWidth + mSpacing) * pox[1]);
        int top = (int) ((singleWidth + mSpacing) * pox[0]);
        int right = left + singleWidth;
        int bottom = top + singleWidth;

        imageView.layout(left, top, right, bottom);

        addView(imageView);
        if (isShowNum) {
            int num = getListSize(mUrlList) - MAX_COUNT;
            if (num > 0) {
                TextView tx = new TextView(mContext);
                tx.setText(("+" + String.valueOf(num)));
                tx.setTextColor(Color.WHITE);
                // A top padding of half the cell minus one line height moves the +n text toward
                // the middle of the cell.
                tx.setPadding(0, singleWidth / 2 - getFontHeight(30f), 0, 0);
                tx.setTextSize(30);
                tx.setGravity(Gravity.CENTER);
                tx.setBackgroundColor(Color.BLACK);
                // An alpha of 120 out of 255 makes the black backing translucent, so the image
                // under it stays visible.
                tx.getBackground().setAlpha(120);

                tx.layout(left, top, right, bottom);
                addView(tx);
            }
        }
        displayImage(imageView, url);
    }

    private int getFontHeight(float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height of one text line: the distance from ascent to descent, rounded up.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * 设置外部高度
     */
    private void layoutParams() {

        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // For example, three rows of 100 with spacing 3 give a height of 100*3 + 3*2 = 306.
        layoutParams.height = (int) (mSingleWidth * mRows + mSpacing * (mRows - 1));
        setLayoutParams(layoutParams);
    }

    /**
     * 确定每个item的排列方式
     */
    private void generateChildrenLayout(int length) {
        // Examples: 2 images give 1x2, 4 give 2x2, 5 give 2x3, 8 give 3x3, and with show-all 11
        // images give 4 rows of 3.
        if (length <= 3) {
            mRows = 1;
            mColumns = length;
        } else if (length <= 6) {
            mRows = 2;
            mColumns = 3;
            if (length == 4) {
                mColumns = 2;
            }
        } else {
            mColumns = 3;
            if (mIsShowAll) {
                mRows = length / 3;
                if (length % 3 > 0) mRows++;
            } else {
                mRows = 3;
            }
        }
    }

    /**
     * 确定每个item的位置
     *
     * @param position 位置
     * @return 行和列
     */
    private int[] findPosition(int position) {
        // Row and column stay 0 when position lies outside the mRows by mColumns grid.
        int[] floor = new int[2];
        for (int i = 0; i < mRows; i++) {
            for (int j = 0; j < mColumns; j++) {
                if ((i * mColumns + j) == position) {
                    floor[0] = i;
                    floor[1] = j;
                    break;
                }
            }
        }
        return floor;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the width is recorded here; children are placed by refresh. The first layout
        // triggers the initial refresh, because cell sizes are unknown before it.
        mTotalWidth = r - l;//宽度
        mSingleWidth = (int) ((mTotalWidth - mSpacing * 2) / 3);
        if (mIsFirst) {
            notifyDataSetChanged();
            mIsFirst = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Used by subclasses for a lone image: it gives the child its final size and resizes the
     * container height to match.
     */
    protected void setOneImageLayoutParams(RatioImageView imageView, int w, int h) {
        imageView.setLayoutParams(new LayoutParams(w, h));
        imageView.layout(0, 0, w, h);
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = h;
        setLayoutParams(layoutParams);
    }

    /**
     * 展示图片，具体如何加载由实现类负责
     */
    protected abstract void displayImage(RatioImageView imageView, String url);

    /**
     * 只有一张图片时如何展示，参数为容器宽度，新宽高由实现类负责设置；返回true时按宫格方式排布
     */
    protected abstract boolean displayOneImage(RatioImageView imageView, String url, int parentWidth);

    /**
     * 图片点击回调
     *
     * @param index           index
     * @param url             url
     * @param mImgDisplayList Display images
     */
    protected abstract void onClickImage(View v, int index, String url, List<String> mImgDisplayList);
}
