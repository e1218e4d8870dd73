/*
 * Shows a paged grid of products from GiftMallListPresenter and previews a chosen item over that
 * grid. initData reads the type argument and passes it to the presenter, then runs initView.
 * initView picks the grid layout, attaches the presenter's adapter and requests the first page.
 * Pull-to-refresh requests page one again with true, and load-more requests the next page with
 * false. The presenter reports back through setEmptyVisible, setLoadMoreEnabled and the two
 * preview methods: showGroomPreview fills the groom view, and showCarPreview slides a banner
 * across the screen and plays an SVGA effect.
 */
package net.mitetec.live.ui.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.contract.ProductView;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.presenter.GiftMallListPresenter;
import net.mitetec.live.svga.SvgaPlayer;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class GiftMallListFragment extends BaseFragment<GiftMallListPresenter>
        implements ProductView, SuperRecyclerView.LoadingListener {

    /**
     * Plays the SVGA effect in mIvSVG for showCarPreview; stays null if no current user was cached
     * when initView ran.
     */
    private SvgaPlayer carAnimHelper;
    /**
     * Plays SVGA files in mIvGroom for showGroomPreview; it is created beside carAnimHelper, so it
     * is null in the same case.
     */
    private SvgaPlayer groomAnimHelper;
    /**
     * Read from the arguments in initData; it sets the column count in initView and is passed to
     * the presenter.
     */
    private int type;

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_head)
    SimpleDraweeView mIvHead;
    @BindView(R.id.iv_groom)
    SVGAImageView mIvGroom;
    @BindView(R.id.ll_user_the_car)
    LinearLayout llUserTheCar;
    @BindView(R.id.iv_the_car)
    ImageView mIvTheCar;
    @BindView(R.id.iv_the_car_head)
    SimpleDraweeView mIvTheCarHead;
    @BindView(R.id.iv_name_title)
    TextView mIvNameTitle;
    @BindView(R.id.iv_svg)
    SVGAImageView mIvSVG;

    private void initView() {
        rlRoot.setBackgroundColor(Color.TRANSPARENT);
        // Type 6 gets three columns. Type 1 gets two and also makes the avatar and groom views
        // visible. Every other type gets two columns.
        if (6 == type) {
            RecyclerSetup.setupGridDefault(mRcyView, mContext, 3, true);
        } else if (1 == type) {
            mIvHead.setVisibility(View.VISIBLE);
            mIvGroom.setVisibility(View.VISIBLE);
            RecyclerSetup.setupGridDefault(mRcyView, mContext, 2, true);
        } else {
            RecyclerSetup.setupGridDefault(mRcyView, mContext, 2, true);
        }

        // The presenter owns and fills the adapter as pages arrive; the listener routes
        // pull-to-refresh and load-more to onRefresh and onLoadMore.
        mRcyView.setAdapter(mPresenter.getAdapter());
        mRcyView.setLoadingListener(this);

        // true requests the first page, the same call onRefresh makes.
        mPresenter.loadProducts(true);

        MyUserInfo currentUser = CacheCenter.getCurrentUser();
        // Without a cached user the method ends here, so no avatar is loaded and neither
        // SvgaPlayer is created; onDestroy checks both for null for this reason.
        if (null == currentUser) return;

        FrescoUtils.loadAvatar(mIvHead, currentUser.getAvatarUpdate());

        groomAnimHelper = new SvgaPlayer(getContext(), mIvGroom);
        carAnimHelper = new SvgaPlayer(getContext(), mIvSVG, 0, 0);

    }

    /**
     * The type travels in the arguments so it is still there when the fragment is recreated. initData
     * reads these arguments, so create the fragment only through this factory.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new GiftMallListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment came from newInstance. setProductType
        // must come before initView, because initView starts loading at once.
        type = getArguments().getInt("type");
        mPresenter.setProductType(type);
        initView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_mall_list, container, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadProducts(false);
    }

    @Override
    public void showCarPreview(String userPortrait, String carPortrait) {
        // The cached user supplies the avatar and the nickname shown with the car.
        MyUserInfo currentUser = CacheCenter.getCurrentUser();
        // 1. 座驾图片
        GlideEngine.createGlideEngine().loadImage(getContext(),
                ImageUrlConfig.getGlobalUrl(ImageUrlConfig.getGlobalUrl(userPortrait)), mIvTheCar);
        // 2. 背景头像
        FrescoUtils.loadAvatar(mIvTheCarHead, ImageUrlConfig.getGlobalUrl(currentUser.getAvatarUpdate()));
        // The label is the nickname, two spaces, then the txt_owned string.
        mIvNameTitle.setText(currentUser.getNicknameUpdate() + "  " + getString(R.string.txt_owned));
        // Each call builds a fresh set and starts it right away, so the banner slides through once
        // per preview.
        AnimatorSet animatorSet = buildCarAnimator(llUserTheCar);
        animatorSet.start();

        // The car effect is played without keep-alive, while the groom animation in showGroomPreview is
        // played with it.
        carAnimHelper.setKeepAlive(false);
        carAnimHelper.playImmediately(ImageUrlConfig.getGlobalUrl(carPortrait));
    }


    /**
     * Builds a two-step horizontal slide of statusView and returns it unstarted. For example, with
     * a screen width of 1080 and a view width of 300, dx moves translationX from 300 to -780 over
     * 1500 ms, easing in and out. dx2 then moves it from -780 to -1080 over 500 ms, speeding up as
     * it leaves.
     */
    public AnimatorSet buildCarAnimator(View statusView) {
        statusView.setVisibility(View.VISIBLE);
        // The view is made visible first. measure(0, 0) passes unspecified specs, so the view
        // reports its natural width even before layout, and both slide distances depend on that
        // width.
        statusView.measure(0, 0);

        int measuredWidth = statusView.getMeasuredWidth();
        ObjectAnimator dx = ObjectAnimator.ofFloat(statusView, "TranslationX"
                , measuredWidth, -(ScreenUtils.getScreenWidth(getActivity()) - measuredWidth));
        ObjectAnimator dx2 = ObjectAnimator.ofFloat(statusView, "TranslationX"
                , -(ScreenUtils.getScreenWidth(getActivity()) - measuredWidth), -ScreenUtils.getScreenWidth(getActivity()));
        dx.setInterpolator(new AccelerateDecelerateInterpolator());
        dx2.setInterpolator(new AccelerateInterpolator());
        dx.setDuration(1500);
        dx2.setDuration(500);
        AnimatorSet set = new AnimatorSet();
        // dx2 starts only when dx ends, so the full slide lasts 2000 ms.
        set.play(dx2).after(dx);
        return set;
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Once unbind has cleared the bound views, the call does nothing.
        if (null != mRcyView) {
            // Both indicators are closed because this one callback ends either a refresh or a
            // load-more.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText(R.string.txt_empty);
                // White text, because initView makes the root background transparent.
                tvEmpty.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        if (null != mRcyView)
            mRcyView.setLoadMoreEnabled(isEnabled);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitGiftMallList(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needed because initView can return before either helper is created.
        if (null != groomAnimHelper)
            groomAnimHelper.release();
        if (null != carAnimHelper)
            carAnimHelper.release();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadProducts(true);
    }

    @Override
    public void showGroomPreview(String msg) {
        // SVGA files are played as animation, anything else is loaded as a plain image
        mIvGroom.setVisibility(View.VISIBLE);
        if (ImageUrlConfig.isSvga(msg)) {
            groomAnimHelper.setKeepAlive(true);
            groomAnimHelper.playImmediately(ImageUrlConfig.getGlobalUrl(msg));
            // The SVGA path is stored as the view's tag. The image branch does not set it, so
            // after a plain image the tag can still hold an earlier SVGA path.
            mIvGroom.setTag(msg);
        } else {
            // Any source that is not SVGA is loaded by Glide into the same SVGAImageView.
            GlideEngine.createGlideEngine().loadImage(getContext(), ImageUrlConfig.getGlobalUrl(msg), mIvGroom);
        }

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
