/*
 * Draws a small scrolling lyric display: up to three lines of a song's lyrics, plus a fourth line
 * that fades in while scrolling. Lyrics come in either as a parsed SongLyric object or as an
 * LRC-style text stream, which analyzeLyric splits into timed lines. Callers then pass the
 * playback time to setCurrentTimeMillis, which picks the next line to start and animates a
 * one-line scroll. The animator callbacks and onDraw share the paint sizes, the vertical offsets
 * and mCurrentPlayLine. mSliding blocks a new scroll until the running animation ends.
 */
package net.mitetec.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import net.mitetec.live.util.AppLogger;
import net.mitetec.live.ui.chatroom.ksong.bean.SongLyric;

public class LyricView extends View {
    private Paint mHintTextPaint;
    private Paint mDefaultTextPaint;
    private Paint mHighLightTextPaint;
    private Paint mShaderTextPaint;
    private Paint mBottomTextPaint;

    private int mHintColor = Color.parseColor("#99FFFFFF");
    private int mDefaultColor = Color.parseColor("#99FFFFFF");
    private int mHighLightColor = Color.parseColor("#FF4D94");
    private int mShaderColor = Color.parseColor("#99FFFFFF");
    /**
     * This alpha applies to the third line, and it is the final alpha of the fourth line when that
     * line fades in.
     */
    private int mShaderColorAlpha = 128;

    private float mDefaultTextSizePx;
    private float mHighLightTextSizePx;
    private float mShaderTextSizePx;
    private float mHintTextSizePx;

    /**
     * These offsets say how far each drawn line has moved up in the current scroll: 0 outside an
     * animation, and one line height plus mLineSpace at its end.
     */
    private float mDefaultTextPy = 0.0f;
    private float mHighLightTextPy = 0.0f;
    private float mShaderTextPy = 0.0f;
    /**
     * The fourth line's alpha rises from 0 to mShaderColorAlpha during a scroll and goes back to 0
     * when the scroll ends.
     */
    private int mBottomTextAlpha = 0;
    private float mLineSpace = 0;

    /**
     * These are pixel heights of mDefaultHint under each paint, and onDraw uses them as the
     * vertical step between lines.
     */
    private float mHintTextHeight;
    private float mDefaultTextHeight;
    private float mHighLightTextHeight;
    private float mShaderTextHeight;

    private ValueAnimator valueAnimator;
    /**
     * Index of the middle line, drawn with the default paint; the line before it is drawn
     * highlighted at the top, and a negative value hides all drawing.
     */
    private int mCurrentPlayLine = -1;//当前播放第几行

    /**
     * scrollToCurrentTimeMillis copies this into a local, so one pass over the lines sees a single
     * object even if the field is replaced meanwhile.
     */
    private volatile SongLyric mLyricInfo;
    private String mDefaultHint = "LyricView";
    private int mLineCount;
    /**
     * Set by smoothScroll and cleared only by the animation's end listener; while it is set,
     * scrollToCurrentTimeMillis starts no new scroll.
     */
    private boolean mSliding = false;

    private float getRawSize(int unit, float size) {
        Context c = getContext();
        Resources r;
        // Without a context, the system display metrics are used; for example, 12 sp at density 2
        // with the default font scale gives 24 px.
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        return TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }

    /**
     * 设置提示文本字号：sp
     */
    public void setHintTextSizeSp(float sizeSp) {
        mHintTextSizePx = getRawSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        mHintTextPaint.setTextSize(mHintTextSizePx);

        Rect bounds = new Rect();
        // The height comes from the bounds of mDefaultHint, so it follows the glyphs of that
        // string rather than a fixed font metric.
        mHintTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mHintTextHeight = bounds.height();
        invalidateView();
    }

    /**
     * 设置可视区域默认文本的字号：sp
     */
    public void setDefaultTextSizeSp(float sizeSp) {
        mDefaultTextSizePx = getRawSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        mDefaultTextPaint.setTextSize(mDefaultTextSizePx);

        Rect bounds = new Rect();
        mDefaultTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mDefaultTextHeight = bounds.height();
        invalidateView();
    }

    /**
     * 设置可视区域选中行文本的字号：sp
     */
    public void setHighLightTextSizeSp(float sizeSp) {
        mHighLightTextSizePx = getRawSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        mHighLightTextPaint.setTextSize(mHighLightTextSizePx);

        Rect bounds = new Rect();
        mHighLightTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mHighLightTextHeight = bounds.height();
        invalidateView();
    }

    /**
     * 设置可视区域非选中行文本的字号：sp
     */
    public void setShaderTextSizeSp(float sizeSp) {
        mShaderTextSizePx = getRawSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        mShaderTextPaint.setTextSize(mShaderTextSizePx);
        // The fading fourth line shares the third line's size, so it matches the third line once
        // it slides into place.
        mBottomTextPaint.setTextSize(mShaderTextSizePx);

        Rect bounds = new Rect();
        mShaderTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mShaderTextHeight = bounds.height();
        invalidateView();
    }

    /**
     * 设置提示文本字体颜色
     */
    public void setHintTextColor(int color) {
        // No redraw is requested here, so the new color shows on the next draw.
        if (mHintColor != color) {
            mHintColor = color;
            mHintTextPaint.setColor(mHintColor);
        }
    }

    /**
     * 设置可视区域默认文本的字体颜色
     */
    public void setDefaultTextColor(int color) {
        if (mDefaultColor != color) {
            mDefaultColor = color;
            mDefaultTextPaint.setColor(mDefaultColor);
        }
    }

    /**
     * 设置可视区域高亮行文本的字体颜色
     */
    public void setHighLightTextColor(int color) {
        if (mHighLightColor != color) {
            mHighLightColor = color;
            mHighLightTextPaint.setColor(mHighLightColor);
        }
    }

    /**
     * 设置可视区域非高亮文本的字体颜色
     */
    public void setShaderTextColor(int color, int alpha) {
        if (mShaderColor != color || mShaderColorAlpha != alpha) {
            mShaderColor = color;
            mShaderColorAlpha = alpha;
            // setColor also replaces the paint's alpha with the color's own alpha, so setAlpha
            // must come after it for the custom alpha to hold.
            mShaderTextPaint.setColor(mShaderColor);
            mShaderTextPaint.setAlpha(mShaderColorAlpha);
            // The bottom paint's alpha is set in onDraw on each frame, so only its color is
            // updated here.
            mBottomTextPaint.setColor(mShaderColor);
        }
    }

    /**
     * 设置歌词文本行间距
     *
     * @param spaceDp 单位：dp
     */
    public void setLineSpaceDp(float spaceDp) {
        // The line space is added between lines in onDraw and to each slide distance.
        mLineSpace = getRawSize(TypedValue.COMPLEX_UNIT_DIP, spaceDp);
        invalidateView();
    }

    /**
     * 设置歌词对象
     */
    public void setLyricObj(SongLyric lyric, boolean isOpenAlbum) {
        if (lyric != null) {
            try {
                // The same object is reloaded only when isOpenAlbum is true; otherwise a repeat
                // call with it keeps the current line.
                if (isOpenAlbum || lyric != mLyricInfo) {
                    mCurrentPlayLine = 0;
                    mLyricInfo = lyric;
                    // lines must not be null here; a failure is caught and only printed.
                    mLineCount = mLyricInfo.lines.size();
                    invalidateView();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // mLyricInfo is kept as it is, so the "none" hint appears only if no lyric with lines
            // is held.
            this.mCurrentPlayLine = 0;
            this.mDefaultHint = "none";
            invalidateView();
        }
    }

    /**
     * 设置歌词文件
     *
     * @param in       输入流
     * @param encoding 编码
     */
    public void setLyricFile(InputStream in, String encoding, boolean isOpenAlbum) {
        if (!isOpenAlbum) {
            // -1 hides everything in onDraw until a later scroll sets a line, while 0 shows lines
            // from the first one at once.
            mCurrentPlayLine = -1;
        } else {
            mCurrentPlayLine = 0;
        }
        if (in != null) {
            try {
                setupLyricResource(in, encoding);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.mDefaultHint = "none";
            invalidateView();
        }
    }


    /**
     * 重置视图
     */
    private void resetView() {
        // Dropping the lyric makes onDraw show the hint instead of lines.
        resetLyricInfo();
        invalidateView();
        if (valueAnimator != null) {
            // Cancelling also runs the end listener, which sets mCurrentPlayLine to that
            // animation's target and clears mSliding and the slide offsets.
            valueAnimator.cancel();
        }
        mLineCount = 0;
        mDefaultTextPy = 0.0f;
        mHighLightTextPy = 0.0f;
        mShaderTextPy = 0.0f;
    }

    /**
     * 重置歌词对象
     */
    private void resetLyricInfo() {
        if (mLyricInfo != null) {
            mLyricInfo = null;
        }
    }

    /**
     * 初始化控件属性
     */
    private void initMyView() {
        mDefaultTextSizePx = getRawSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // All four sizes start at 12 sp, so the size setters must change them before a scroll
        // visibly grows or shrinks lines.
        mHighLightTextSizePx = mDefaultTextSizePx;
        mShaderTextSizePx = mDefaultTextSizePx;
        mHintTextSizePx = mDefaultTextSizePx;
        initAllPaints();
        // The heights are measured with the paints' sizes, so the paints must be built first.
        initAllBounds();
    }

    /**
     * 初始化提示文字、默认文字、高亮文字、灰阶文字属性
     */
    private void initAllPaints() {
        mHintTextPaint = new Paint();
        mHintTextPaint.setDither(true);
        mHintTextPaint.setAntiAlias(true);
        mHintTextPaint.setTextAlign(Paint.Align.CENTER);
        mHintTextPaint.setColor(mHintColor);
        mHintTextPaint.setTextSize(mHintTextSizePx);

        mDefaultTextPaint = new Paint();
        mDefaultTextPaint.setDither(true);
        mDefaultTextPaint.setAntiAlias(true);
        mDefaultTextPaint.setTextAlign(Paint.Align.CENTER);
        mDefaultTextPaint.setColor(mDefaultColor);
        mDefaultTextPaint.setTextSize(mDefaultTextSizePx);

        mHighLightTextPaint = new Paint();
        mHighLightTextPaint.setDither(true);
        mHighLightTextPaint.setAntiAlias(true);
        mHighLightTextPaint.setTextAlign(Paint.Align.CENTER);
        mHighLightTextPaint.setColor(mHighLightColor);
        mHighLightTextPaint.setTextSize(mHighLightTextSizePx);

        mShaderTextPaint = new Paint();
        mShaderTextPaint.setDither(true);
        mShaderTextPaint.setAntiAlias(true);
        mShaderTextPaint.setTextAlign(Paint.Align.CENTER);
        mShaderTextPaint.setColor(mShaderColor);
        mShaderTextPaint.setTextSize(mShaderTextSizePx);

        mBottomTextPaint = new Paint();
        mBottomTextPaint.setDither(true);
        mBottomTextPaint.setAntiAlias(true);
        mBottomTextPaint.setTextAlign(Paint.Align.CENTER);
        mBottomTextPaint.setColor(mShaderColor);
        mBottomTextPaint.setTextSize(mShaderTextSizePx);
        // The bottom paint starts invisible, and onDraw sets its alpha on each frame of a scroll.
        mBottomTextPaint.setAlpha(mBottomTextAlpha);
    }

    /**
     * 初始化默认文字、高亮文字、灰阶文字、提示文字的高度
     */
    private void initAllBounds() {
        Rect bounds = new Rect();
        mHintTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mHintTextHeight = bounds.height();

        mDefaultTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mDefaultTextHeight = bounds.height();

        mHighLightTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mHighLightTextHeight = bounds.height();

        mShaderTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mShaderTextHeight = bounds.height();
    }

    /**
     * 强制重绘
     */
    private void invalidateView() {
        // invalidate must run on the main thread; from any other thread the redraw is posted
        // instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }


    private void setupLyricResource(InputStream in, String encoding) {
        if (in != null) {
            try {
                SongLyric lyricInfo = new SongLyric();
                // lines starts empty, so input with only header tags, or no input, gives a lyric
                // with no lines, and onDraw then shows the hint.
                lyricInfo.setLines(new ArrayList<SongLyric.LinesBean>());

                InputStreamReader inputReader = new InputStreamReader(in, encoding);
                BufferedReader bufferedReader = new BufferedReader(inputReader);

                String line;
                try {
                    while ((line = bufferedReader.readLine()) != null) {
                        analyzeLyric(lyricInfo, line);
                    }
                } finally {
                    // Closing in finally releases the readers, and with them the given stream. A
                    // number parse error is unchecked, so it skips the IOException handler and
                    // reaches setLyricFile's catch with mLyricInfo unchanged.
                    bufferedReader.close();
                    inputReader.close();
                }
                // Each line ends where the next one begins, and the last line gets 0; for example,
                // begin times 0, 5000 and 9000 give end times 5000, 9000 and 0.
                for (int i = 0; i < lyricInfo.lines.size(); i++) {
                    if (i == lyricInfo.lines.size() - 1) {
                        lyricInfo.lines.get(i).end_time = 0;
                    } else {
                        lyricInfo.lines.get(i).end_time = lyricInfo.lines.get(i + 1).begin_time;
                    }
                }
                // The new lyric is stored only after every line has been parsed and timed.
                mLyricInfo = lyricInfo;
                mLineCount = mLyricInfo.lines.size();

                invalidateView();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            this.mDefaultHint = "none";
            invalidateView();
        }
    }

    /**
     * 解析单行歌词数据
     */
    private void analyzeLyric(SongLyric lyric, String line) {
        if (line == null) {
            AppLogger.logInfoWithTag(TAG, "analyzeLyric line = null ");
            return;
        }
        SongLyric.LinesBean songLineInfo;
        // i is the last ']', so everything after it is the content; header tags take the text
        // between the tag name and that bracket, for example "[ti:Song]" gives "Song".
        int i = line.lastIndexOf("]");
        if (line.startsWith("[offset:")) {
            // A non-numeric offset throws NumberFormatException out of this method.
            lyric.offset = Long.parseLong(line.substring(8, i).trim());
        } else if (line.startsWith("[ti:")) {
            lyric.ti = line.substring(4, i).trim();
        } else if (line.startsWith("[ar:")) {
            lyric.ar = line.substring(4, i).trim();
        } else if (line.startsWith("[al:")) {
            lyric.al = line.substring(4, i).trim();
        } else if (line.startsWith("[by:")) {
            //暂时不解析此数据（制作lrc歌词的人或单位）
        } else if (9 <= i && line.trim().length() > i + 1) {
            // A timed line needs its last ']' at index 9 or later and text after it; for example,
            // "[01:23.45]hi" has i = 9, while "[01:23.45]" alone is skipped.
            songLineInfo = new SongLyric.LinesBean();
            songLineInfo.content = line.substring(i + 1, line.length());
            //读取开始时间
            songLineInfo.begin_time = measureStartTimeMillis(line.substring(line.indexOf("["), i));
            // When a line has several time stamps before its text, only the first one is parsed,
            // because measureStartTimeMillis reads fixed positions counted from the leading '['.
            lyric.lines.add(songLineInfo);
        }
    }

    /**
     * 计算歌词在歌曲中的开始毫秒数
     */
    private long measureStartTimeMillis(String streamTime) {
        // The time is expected as "[mm:ss.xx" with two-digit fields at fixed positions, and the
        // hundredths are scaled to milliseconds; for example, "[01:23.45" gives 60000 + 23000 +
        // 450 = 83450.
        long minute = Long.parseLong(streamTime.substring(1, 3));
        long second = Long.parseLong(streamTime.substring(4, 6));
        long millisecond = Long.parseLong(streamTime.substring(7, 9)) * 10;
        return minute * 60 * 1000 + second * 1000 + millisecond;
    }

    /**
     * 开始滑动歌词
     */
    private void scrollToCurrentTimeMillis(long millisecond) {
        int i = 0;
        if (scrollable()) {
            SongLyric lyricInfo = mLyricInfo;
            int len = lyricInfo.lines.size();
            for (i = 0; i < len; i++) {
                SongLyric.LinesBean songLineInfo = lyricInfo.lines.get(i);
                if (songLineInfo != null) {
                    if (songLineInfo.begin_time > millisecond) {
                        break;
                    }
                }
            }
        }
        // A scroll starts only when the target changes and no scroll is running. Time missed
        // during a scroll is handled on the next call, which may move several lines in one
        // animation.
        if (mCurrentPlayLine != i && !mSliding) {
            smoothScroll(i);
        }
    }

    public int getCurrentPlayContentLength() {
        int length = 0;
        try {
            // This measures the line at mCurrentPlayLine; if there is no lyric or the index is out
            // of range, the exception is caught and 0 is returned.
            String content = mLyricInfo.lines.get(mCurrentPlayLine).content;
            if (content != null && content.length() > 0) {
                int textCount = content.length();
                float widths[] = new float[textCount];
                // The width uses the highlight paint, whose size changes during a scroll, and each
                // character width is rounded up before it is added.
                mHighLightTextPaint.getTextWidths(content, widths);
                for (int i = 0; i < textCount; i++) {
                    length += (int) Math.ceil(widths[i]);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return length;
    }

    /**
     * 平滑滚动至指定行
     */
    private void smoothScroll(final int targetIndex) {
        mSliding = true;
        mHighLightTextPaint.setColor(mHighLightColor);
        mDefaultTextPaint.setColor(mDefaultColor);
        // The scroll lasts 500 ms over a fraction from 0 to 1; the overshoot interpolator lets the
        // fraction pass 1 briefly, so sizes and offsets overshoot before they settle.
        valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(500);
        valueAnimator.setInterpolator(new OvershootInterpolator(0.5f));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each line grows or shrinks into the role of the line above it: the top line
                // shrinks from highlight size to default size, the middle line grows to highlight
                // size, and the third line grows to default size.
                mHighLightTextPaint.setTextSize(mHighLightTextSizePx + (mDefaultTextSizePx - mHighLightTextSizePx) * animation.getAnimatedFraction());
                mDefaultTextPaint.setTextSize(mDefaultTextSizePx + (mHighLightTextSizePx - mDefaultTextSizePx) * animation.getAnimatedFraction());
                mShaderTextPaint.setTextSize(mShaderTextSizePx + (mDefaultTextSizePx - mShaderTextSizePx) * animation.getAnimatedFraction());
                // The offsets move each line up by its own height plus mLineSpace, so at fraction
                // 1 each line sits where the line above it was.
                mHighLightTextPy = (mHighLightTextHeight + mLineSpace) * animation.getAnimatedFraction();
                mDefaultTextPy = (mDefaultTextHeight + mLineSpace) * animation.getAnimatedFraction();
                mShaderTextPy = (mShaderTextHeight + mLineSpace) * animation.getAnimatedFraction();
                // The fourth line fades in toward the third line's alpha; for example, at alpha
                // 128 it is 64 halfway through.
                mBottomTextAlpha = (int) (mShaderColorAlpha * animation.getAnimatedFraction());
                invalidateView();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled or repeated run that already reached the target keeps that line; the
                // scroll state is always cleared.
                if (mCurrentPlayLine != targetIndex) {
                    mCurrentPlayLine = targetIndex;
                }
                {
                    // Because mCurrentPlayLine has moved on, the offsets go back to 0 and each
                    // paint back to its own role, so the settled lines match the last animated
                    // frame without a jump.
                    mHighLightTextPaint.setTextSize(mHighLightTextSizePx);
                    mDefaultTextPaint.setTextSize(mDefaultTextSizePx);
                    mShaderTextPaint.setTextSize(mShaderTextSizePx);
                    mHighLightTextPy = 0.0f;
                    mDefaultTextPy = 0.0f;
                    mShaderTextPy = 0.0f;
                    mBottomTextAlpha = 0;
                    mHighLightTextPaint.setColor(mHighLightColor);
                    mDefaultTextPaint.setColor(mDefaultColor);
                    mShaderTextPaint.setColor(mShaderColor);
                    mShaderTextPaint.setAlpha(mShaderColorAlpha);
                    mSliding = false;
                    invalidateView();
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * 是否可以滚动
     */
    private boolean scrollable() {
        return (mLyricInfo != null && mLyricInfo.lines != null && mLyricInfo.lines.size() > 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A negative line index draws neither the lyrics nor the hint.
        if (this.mCurrentPlayLine < 0) return;
        if (mLyricInfo != null && mLyricInfo.lines != null && mLyricInfo.lines.size() > 0) {
            if (mCurrentPlayLine - 1 >= 0 || mCurrentPlayLine == mLyricInfo.lines.size()) {
                // The top line is the one before mCurrentPlayLine, highlighted, with its baseline
                // one highlight height below the padding, minus its slide offset.
                canvas.drawText(mLyricInfo.lines.get(mCurrentPlayLine - 1).content, getMeasuredWidth() * 0.5f, mHighLightTextHeight - mHighLightTextPy + getPaddingTop(), mHighLightTextPaint);
            }
            if (mCurrentPlayLine < mLyricInfo.lines.size()) {
                // The middle line's baseline sits one line space plus one default height below the
                // top line's baseline.
                canvas.drawText(mLyricInfo.lines.get(mCurrentPlayLine).content, getMeasuredWidth() * 0.5f, mHighLightTextHeight + mLineSpace + mDefaultTextHeight - mDefaultTextPy + getPaddingTop(), mDefaultTextPaint);
            }
            if (mCurrentPlayLine + 1 < mLyricInfo.lines.size()) {
                canvas.drawText(mLyricInfo.lines.get(mCurrentPlayLine + 1).content, getMeasuredWidth() * 0.5f, mHighLightTextHeight + mDefaultTextHeight + mShaderTextHeight - mShaderTextPy + mLineSpace * 2 + getPaddingTop(), mShaderTextPaint);
            }
            if (mSliding) {
                if (mCurrentPlayLine + 2 < mLyricInfo.lines.size()) {
                    mBottomTextPaint.setAlpha(mBottomTextAlpha);
                    // The fourth line is drawn only while a scroll runs, one shader height plus
                    // one line space below the third line.
                    canvas.drawText(mLyricInfo.lines.get(mCurrentPlayLine + 2).content, getMeasuredWidth() * 0.5f, mHighLightTextHeight + mDefaultTextHeight + mShaderTextHeight * 2 - mShaderTextPy + mLineSpace * 3 + getPaddingTop(), mBottomTextPaint);
                }
            }
        } else {
            // The hint is drawn only when no lyric with lines is held.
            canvas.drawText(mDefaultHint, getMeasuredWidth() * 0.5f, (getMeasuredHeight() - mHintTextHeight) * 0.5f, mHintTextPaint);
        }
    }

    /**
     * 外部通知：重载当前的歌词数据
     */
    public void reset(String defaultHint) {
        // The new hint is not measured again, so the line heights keep the values measured from
        // the earlier hint text.
        this.mDefaultHint = defaultHint;
        resetView();
    }

    /**
     * 用于刷新歌词
     */
    public void setCurrentTimeMillis(long millisecond) {
        // The view has no clock of its own, so lines move forward only through repeated calls with
        // the playback time.
        scrollToCurrentTimeMillis(millisecond);
    }

    public LyricView(Context context) {
        super(context);
        initMyView();
    }

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMyView();
    }

    public LyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMyView();
    }

    /**
     * TAG is used by the log message in analyzeLyric.
     */
    private static final String TAG = LyricView.class.getSimpleName();
}
