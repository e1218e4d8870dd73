/*
 * Drives attached MagicIndicators when a page change comes from code rather than from a pager.
 * handlePageSelected sends the select, scroll-state and scroll callbacks to every indicator, in
 * the order they were attached. A smooth change animates a float from the last position to the new
 * one and splits each frame into a position and an offset, the way a pager reports scrolling.
 * getImitativePositionData is a separate static helper for position data that lies outside the
 * list.
 */
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * class for manage multiple indicators
 */
public class FragmentContainerHelper {

    /**
     * Length in milliseconds of each smooth animation.
     */
    private int mDuration = 150;
    /**
     * Position last requested through handlePageSelected. It is compared to skip repeated
     * requests and is the start
     * value of the next animation.
     */
    private int mLastSelectedIndex;

    private ValueAnimator mScrollAnimator;
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * ValueAnimator.cancel() also calls onAnimationEnd. So this idle report and reset also run
     * when handlePageSelected replaces an animation that is still in progress.
     */
    private Animator.AnimatorListener mAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // 0: idle
            dispatchPageScrollStateChanged(0);
            mScrollAnimator = null;
        }
    };
    private ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float floatValue = (Float) animation.getAnimatedValue();
            int position = (int) floatValue;
            float offset = floatValue - position;
            // The int cast truncates toward zero, so a negative value is moved down one page to
            // keep the offset between 0 and 1. For example, 2.3 gives position 2 with offset 0.3,
            // and -0.3 gives position -1 with offset 0.7.
            if (floatValue < 0) {
                position--;
                offset = 1.0f + offset;
            }
            // The pixel offset is always 0 because there is no real pager to measure.
            dispatchPageScrolled(position, offset, 0);
        }
    };

    private List<MagicIndicator> mMagicIndicators = new ArrayList<MagicIndicator>();

    private void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    private void dispatchPageScrollStateChanged(int state) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void dispatchPageSelected(int position) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageSelected(position);
        }
    }

    public void attachMagicIndicator(MagicIndicator indicator) {
        mMagicIndicators.add(indicator);
    }

    public void handlePageSelected(int position) {
        handlePageSelected(position, true);
    }

    public void handlePageSelected(int nextPosition, boolean smooth) {
        // The field starts at 0, so a first request for position 0 does nothing.
        if (mLastSelectedIndex == nextPosition) {
            return;
        }

        if (smooth) {
            // Settling is reported only when no animation is running, so redirecting mid-animation
            // does not report it twice.
            if (mScrollAnimator == null || !mScrollAnimator.isRunning()) {
                // 2: settling
                dispatchPageScrollStateChanged(2);
            }
            dispatchPageSelected(nextPosition);

            float startValue = mLastSelectedIndex;

            // Starting from the running animator's current value lets a redirect continue from
            // where the indicators are drawn, instead of jumping back to mLastSelectedIndex.
            if (mScrollAnimator != null) {
                startValue = (Float) mScrollAnimator.getAnimatedValue();
                mScrollAnimator.cancel();
                mScrollAnimator = null;
            }

            mScrollAnimator = new ValueAnimator();
            // For example, going from 1 to 3 reports fractional positions from 1 up to 3 over
            // mDuration.
            mScrollAnimator.setFloatValues(startValue, nextPosition);
            mScrollAnimator.addUpdateListener(mAnimatorUpdateListener);
            mScrollAnimator.addListener(mAnimatorListener);
            mScrollAnimator.setInterpolator(mInterpolator);
            mScrollAnimator.setDuration(mDuration);
            mScrollAnimator.start();
        } else {
            dispatchPageSelected(nextPosition);
            // A running animation is snapped back to the old index at offset 0 before idle is
            // reported and the indicators jump to the new position.
            if (mScrollAnimator != null && mScrollAnimator.isRunning()) {
                dispatchPageScrolled(this.mLastSelectedIndex, 0.0f, 0);
            }
            // 0: idle
            dispatchPageScrollStateChanged(0);
            dispatchPageScrolled(nextPosition, 0.0f, 0);
        }
        // Both branches store the new position here, so the next call compares against it.
        mLastSelectedIndex = nextPosition;
    }


    /**
     * 根据位置获取位置数据，越界时以首项或末项为基准按宽度外推
     *
     * @param positionDataList 位置数据列表
     * @param position         当前所处位置
     * @return 当前位置对应的位置数据
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int position) {
        // The list must not be empty: an empty list takes this branch for every position, and
        // get(0) then throws.
        if (position < 0 || position > positionDataList.size() - 1) {
            PositionData result = new PositionData();
            PositionData value;
            int offset;
            if (position < 0) {
                offset = position;
                value = positionDataList.get(0);
            } else {
                // Example: with 5 items and position 6, the offset is 2, so the result is the last
                // item shifted right by two of its widths.
                offset = position - positionDataList.size() + 1;
                value = positionDataList.get(positionDataList.size() - 1);
            }
            // Left and right edges shift by offset times the width. Top and bottom edges are
            // copied unchanged.
            result.mLeft = value.mLeft + offset * value.width();
            result.mTop = value.mTop;
            result.mRight = value.mRight + offset * value.width();
            result.mBottom = value.mBottom;
            result.mContentLeft = value.mContentLeft + offset * value.width();
            result.mContentTop = value.mContentTop;
            result.mContentRight = value.mContentRight + offset * value.width();
            result.mContentBottom = value.mContentBottom;
            return result;
        } else {
            return positionDataList.get(position);
        }
    }
}
