/*
 * Footer for a SmartRefreshLayout list that shows a looping gif and a status line, and changes the
 * line's text as the layout reports load states. The labels are read once from string resources in
 * the constructor. The inflated layout must hold a view with id loading_iv and a TextView
 * pull_to_load_text whose parent is a RelativeLayout. The mNoMoreData flag is shared by every
 * callback: once setNoMoreData(true) runs, state changes, finish labels and the start animator are
 * ignored, the gif is hidden and the text is centred, until setNoMoreData(false) brings back the
 * pulling look.
 */
package net.mitetec.live.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import net.mitetec.live.R;

import pl.droidsonroids.gif.GifImageView;

public class SmartFooterView
    extends InternalAbstract
    implements RefreshFooter {

    private android.widget.TextView mTitleText;
    private GifImageView gifImageView;

    public static String REFRESH_FOOTER_PULLING;
    public static String REFRESH_FOOTER_RELEASE;
    public static String REFRESH_FOOTER_LOADING;
    public static String REFRESH_FOOTER_REFRESHING;
    public static String REFRESH_FOOTER_FINISH;
    public static String REFRESH_FOOTER_FAILED;
    public static String REFRESH_FOOTER_NOTHING;
    /**
     * Starts false, so a new footer shows the normal pulling state and reacts to every callback.
     */
    protected boolean mNoMoreData = false;
    protected String mTextPulling;
    protected String mTextRelease;
    protected String mTextLoading;
    protected String mTextRefreshing;
    protected String mTextNothing;
    protected String mTextFinish;
    protected String mTextFailed;

    /**
     * Each label is resolved from resources here; it must run before initViews, which displays
     * mTextPulling.
     */
    private void initKey() {
        mTextPulling = getResources().getString(R.string.refresh_footer_pulling);
        mTextRelease = getResources().getString(R.string.refresh_footer_release);
        mTextLoading = getResources().getString(R.string.refresh_loading);
        mTextRefreshing = getResources().getString(R.string.refresh_footer_refreshing);
        mTextNothing = getResources().getString(R.string.refresh_footer_nothing);
        mTextFinish = getResources().getString(R.string.refresh_footer_finish);
        mTextFailed = getResources().getString(R.string.refresh_footer_failed);
    }

    private void initViews() {
        mTitleText.setText(mTextPulling);
        mTitleText.setTextColor(0xff666666);
    }

    public SmartFooterView(Context context) {
        this(context, null);
    }

    public SmartFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here; inflating with this as root attaches the layout's
     * views to the footer, so the lookups below find them.
     */
    public SmartFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View headerView = inflater.inflate(R.layout.refresh_footer_loadingview, this);
        gifImageView = headerView.findViewById(R.id.loading_iv);
        mTitleText = headerView.findViewById(R.id.pull_to_load_text);
        // initKey runs first because initViews shows mTextPulling, which would still be null
        // otherwise.
        initKey();
        initViews();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // With no more data the "nothing" label stays in place instead of being replaced by finish
        // or failed.
        if (!mNoMoreData) {
            mTitleText.setText(success ? mTextFinish : mTextFailed);
        }

        super.onFinish(layout, success);
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight) {
        // The inherited animator is skipped while the footer only shows the no-more-data message.
        if (!mNoMoreData) {
            super.onStartAnimator(layout, footerHeight, extendHeight);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (!mNoMoreData) {
            switch (newState) {
                // None has no break: it makes the gif visible and then falls into PullUpToLoad,
                // which sets the pulling text.
                case None:
                    gifImageView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(mTextPulling);
                    break;
                // Loading and LoadReleased share the loading label; states not listed leave the
                // text unchanged.
                case Loading:
                case LoadReleased:
                    mTitleText.setText(mTextLoading);
                    break;
                case ReleaseToLoad:
                    mTitleText.setText(mTextRelease);
                    break;
                case Refreshing:
                    mTitleText.setText(mTextRefreshing);
                    break;
            }
        }
    }

    //<editor-fold desc="Footer">
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change does any work; calling again with the same value leaves the views
        // alone, and true is returned in every case.
        if (mNoMoreData != noMoreData) {
            // The field is assigned before updateViews because updateViews reads it to choose the
            // positioning rules.
            mNoMoreData = noMoreData;
            updateViews();

            if (noMoreData) {
                mTitleText.setText(mTextNothing);
                gifImageView.setVisibility(GONE);
            } else {
                mTitleText.setText(mTextPulling);
                gifImageView.setVisibility(VISIBLE);
            }
        }

        return true;
    }

    private void updateViews() {
        // The cast needs the title's parent to be a RelativeLayout, or it throws
        // ClassCastException; each branch removes the other branch's rule first so centring and
        // right-of are never both set.
        RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) mTitleText.getLayoutParams();

        if (mNoMoreData) {
            textLayoutParams.removeRule(RelativeLayout.RIGHT_OF);
            textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            textLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            textLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.loading_iv);
        }
    }

    //设置“已全部加载”方法
    public SmartFooterView setmTextNothing(String mTextNothing) {
        //设置“没有更多数据”的显示文字内容
        this.mTextNothing = mTextNothing;

        //设置行间距
        mTitleText.setLineSpacing(1, 1.2f);
        // Returns this so setters can be chained; the new label is shown when setNoMoreData next
        // switches the flag to true.
        return this;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // mSpinnerStyle is inherited; colours reach the base class only for FixedBehind and are
        // ignored for every other style.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
    //</editor-fold>
}
