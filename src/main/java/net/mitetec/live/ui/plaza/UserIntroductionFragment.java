/*
 * Shows a user's profile details as two stacked cards inside layoutParent. initData must run
 * first, because it builds the layout params that both cards use, with 12dp side and top margins.
 * showUserInfo then clears the container and adds the basic-info card followed by the signature
 * card. Empty text fields, and an age of 0, are shown as a "not set" or "no introduction" string
 * resource.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import io.rong.callkit.R;

import net.mitetec.live.entity.user.AppUserInfoDetail;

/**
 * 用户介绍
 */
public class UserIntroductionFragment extends BaseFragment {

    /**
     * The container that showUserInfo clears and then refills with the two cards.
     */
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;

    /**
     * One params instance is reused for every card added to layoutParent.
     */
    private LinearLayout.LayoutParams linearParams;
    private RelativeLayout.LayoutParams relativeParams;

    /**
     * The view is inflated without a parent, so its size and margins come only from linearParams
     * when it is added.
     */
    private void addBasicInfoView(AppUserInfoDetail detail) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_basic_info_layout, null);
        TextView tvSex = view.findViewById(R.id.tv_sex);
        TextView tvConstellation = view.findViewById(R.id.tv_constellation);
        TextView tvJob = view.findViewById(R.id.tv_job);
        TextView tvCity = view.findViewById(R.id.tv_city);
        TextView tvAge = view.findViewById(2131299705);
        tvConstellation.setText(
                TextUtils.isEmpty(detail.getConstellation()) ?
                        getActivity().getString(R.string.iu_non_settings) : detail.getConstellation());
        tvJob.setText(
                TextUtils.isEmpty(detail.getProfession()) ?
                        getActivity().getString(R.string.iu_non_settings) : detail.getProfession());
        tvCity.setText(
                TextUtils.isEmpty(detail.getCity()) ?
                        getActivity().getString(R.string.iu_non_settings) : detail.getCity());
        // An age of 0 counts as unset and shows the placeholder; 25 shows "25". The concatenation
        // with "" turns the number into text for setText.
        tvAge.setText(
                detail.getAge() == 0 ?
                        getActivity().getString(R.string.iu_non_settings) : detail.getAge() + "");
        // linearParams is created in initData, so this must not run before initData.
        layoutParent.addView(view, linearParams);
    }

    /**
     * Adds the signature card, using the iu_no_introduction string when the signature is empty.
     */
    private void addSignatureView(AppUserInfoDetail detail) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_signatrue_layout, null);
        TextView tvSign = view.findViewById(R.id.tv_sign);
        tvSign.setText(TextUtils.isEmpty(detail.getSignature()) ?
                getActivity().getString(R.string.iu_no_introduction) : detail.getSignature());
        layoutParent.addView(view, linearParams);
    }

    public static Fragment newInstance() {
        return new UserIntroductionFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The 12dp margin is converted to pixels for the device density, which is roughly 24 px on
        // a 2x screen.
        int margin = com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 12.0F);
        linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the top, left and right margins are set, so stacked cards are separated by their
        // top margins.
        linearParams.setMargins(margin, margin, margin, 0);
        relativeParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParams.setMargins(margin, margin, margin, 0);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_user_introduction, parentView, false);
    }

    /**
     * Left empty, so nothing is injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    public void showUserInfo(AppUserInfoDetail detail) {
        // Returns early when views are not bound, before the view exists or after unbind. Clearing
        // first makes repeated calls replace the cards rather than stack them.
        if (layoutParent == null) return;
        layoutParent.removeAllViews();
        addBasicInfoView(detail);
        addSignatureView(detail);
    }
}
