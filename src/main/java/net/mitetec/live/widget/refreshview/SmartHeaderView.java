/*
 * Pull-down header that inflates the same loading-view layout as the footer, a gif plus a title,
 * and changes the title as the refresh layout moves through pull, release and refreshing states.
 * Labels are read from string resources and the title colour is set in the constructor;
 * setTitleTextColor can override the colour later. onFinish shows the finish or failed label,
 * which stays until a later pull state replaces it. setShowLoadingIcon shows or hides the gif and
 * moves the title between centred and right of the gif.
 */
package net.mitetec.live.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import net.mitetec.live.R;

import pl.droidsonroids.gif.GifImageView;

public class SmartHeaderView
    extends InternalAbstract
    implements RefreshHeader {

    /**
     * Filled by initTitle; since they are public, a caller can reassign one and the next matching
     * state will display the new value.
     */
    public String REFRESH_HEADER_PULLING;
    public String REFRESH_HEADER_LOADING;
    public String REFRESH_HEADER_RELEASE;
    public String REFRESH_HEADER_FINISH;
    public String REFRESH_HEADER_FAILED;

    private TextView mTitleText;
    private boolean showLoadingIcon = true;
    private GifImageView gifImageView;

    private void initTitle() {
        REFRESH_HEADER_PULLING = getResources().getString(R.string.refresh_header_pulling);
        REFRESH_HEADER_LOADING = getResources().getString(R.string.refresh_loading);
        REFRESH_HEADER_RELEASE = getResources().getString(R.string.refresh_header_release);
        REFRESH_HEADER_FINISH = getResources().getString(R.string.refresh_header_finish);
        REFRESH_HEADER_FAILED = getResources().getString(R.string.refresh_header_failed);

    }

    private void initViews() {
        // Only the colour is set here, so the call order against initTitle in the constructor
        // makes no difference.
        mTitleText.setTextColor(getResources().getColor(R.color.police_red));
    }

    public SmartHeaderView(Context context) {
        this(context, null);
    }

    public SmartHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The footer's layout resource is reused, so this header relies on the same loading_iv and
        // pull_to_load_text ids.
        View headerView = inflater.inflate(R.layout.refresh_footer_loadingview, this);
        gifImageView = headerView.findViewById(R.id.loading_iv);
        mTitleText = headerView.findViewById(R.id.pull_to_load_text);
        initViews();
        initTitle();
    }


    public SmartHeaderView setShowLoadingIcon(boolean isShow) {
        showLoadingIcon = isShow;
        // The flag is stored even without a gif; the early return then skips every layout change.
        if (null == gifImageView) {
            return this;
        }
        // The cast needs the title's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) mTitleText.getLayoutParams();

        // The title is centred with zero margins when the icon is hidden, and placed right of the
        // gif when it is shown.
        if (isShow) {
            textLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            textLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.loading_iv);
        } else {
            textLayoutParams.removeRule(RelativeLayout.RIGHT_OF);
            textLayoutParams.setMargins(0, 0, 0, 0);
            textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        // GONE rather than INVISIBLE, so the hidden gif takes no space and the centred title sits
        // in the full width.
        gifImageView.setVisibility(isShow ? VISIBLE : GONE);

        return this;
    }

    public void setArrowImageView(int id) {
        // Swaps the gif's drawable for the given resource id; does nothing if the view was not
        // found.
        if (gifImageView != null) {
            gifImageView.setImageResource(id);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The chosen label remains visible through the returned 500 ms delay, the same value the
        // footer returns.
        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
        super.onFinish(layout, success);
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only these three states change the text; any other state keeps whatever onFinish last
        // set.
        switch (newState) {
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
        }
    }

    public SmartHeaderView setTitleTextColor(int color) {
        // Returns this so it can be chained with setShowLoadingIcon.
        if (mTitleText != null) {
            mTitleText.setTextColor(color);
        }
        return this;
    }
}
