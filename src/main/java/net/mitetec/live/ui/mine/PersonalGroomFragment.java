/*
 * Shows the signed-in user's dress-up items. Three pages in a tabbed pager list the items, a large
 * preview shows the active top image, an animated banner shows the vehicle, and three slots show
 * the nameplates. initData loads the avatar, builds the pages and wires tab selection, then asks
 * the presenter for both the active and the full dress-up lists. The presenter answers through
 * showAllDressUp and showActiveDressUp. The groomType field, which tab selection keeps in step
 * with the page, decides which extra section showActiveDressUp redraws. Clicking a nameplate slot
 * posts that slot's seq on the EventBus.
 */
package net.mitetec.live.ui.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.contract.DressUpView;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.ListAllDressUpWithStatusResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.presenter.PersonalGroomPresenter;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.svga.SvgaPlayer;
import net.mitetec.live.widget.CustomSlidingTabLayout;

import org.simple.eventbus.EventBus;

public class PersonalGroomFragment extends BaseFragment<PersonalGroomPresenter> implements DressUpView {

    @BindView(R.id.tabLayout)
    CustomSlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_head)
    SimpleDraweeView mIvHead;
    @BindView(R.id.sv_top_bg)
    SimpleDraweeView svTopBg;
    @BindView(R.id.iv_groom)
    SVGAImageView mIvGroom;

    /**
     * Filled in initData and handed to the adapter together with pages.
     */
    private String[] tabTitles;
    private TitledFragmentAdapter pagerAdapter;
    /**
     * Created only after a current user is found, so it stays null when initData returns early.
     */
    private SvgaPlayer svgaHelper;
    /**
     * Index 0, 1 and 2 hold the pages for types 1, 2 and 3; showAllDressUp casts and fills them by
     * index, so this order must be kept.
     */
    private ArrayList<Fragment> pages = new ArrayList<>();
    // 座驾 start
    @BindView(R.id.ll_user_the_car)
    LinearLayout llUserTheCar;
    @BindView(R.id.iv_the_car)
    ImageView mIvTheCar;
    @BindView(R.id.iv_the_car_head)
    SimpleDraweeView mIvTheCarHead;
    @BindView(R.id.iv_name_title)
    TextView mIvNameTitle;
    // 座驾 end

    @BindView(R.id.ll_nameplate)
    LinearLayout llNameplate;
    @BindView(R.id.fl_nameplate_1)
    FrameLayout flNameplate1;
    @BindView(R.id.iv_nameplate_1)
    SVGAImageView ivNameplate1;
    @BindView(R.id.fl_nameplate_2)
    FrameLayout flNameplate2;
    @BindView(R.id.iv_nameplate_2)
    SVGAImageView ivNameplate2;
    @BindView(R.id.fl_nameplate_3)
    FrameLayout flNameplate3;
    @BindView(R.id.iv_nameplate_3)
    SVGAImageView ivNameplate3;
    @BindView(R.id.tv_nameplate_tip)
    TextView tvNameplateTip;

    /**
     * Takes 1, 2 or 3 to match tab position 0, 1 or 2; initData overwrites the default with 2
     * because the pager opens on position 1.
     */
    private int groomType = 1;

    public static Fragment newInstance() {
        return new PersonalGroomFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabTitles = getResources().getStringArray(R.array.DressUpCategories);

        MyUserInfo currentUser = CacheCenter.getCurrentUser();
        // Without a user nothing is loaded: no pages, no adapter, no svgaHelper and no fetch.
        if (currentUser == null) {
            return;
        }

        FrescoUtils.loadAvatar(mIvHead, currentUser.getAvatarUpdate());
        FrescoUtils.loadResizedImage(svTopBg, currentUser.getAvatarUpdate(), 6, 6);
        svgaHelper = new SvgaPlayer(getContext(), mIvGroom);

        // Clearing first keeps a repeated initData call from appending a second set of three
        // pages.
        pages.clear();
        pages.add(PictureFrameFragment.newInstance(1));
        pages.add(PictureFrameFragment.newInstance(2));
        pages.add(PictureFrameFragment.newInstance(3));

        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), tabTitles, pages);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Only the nameplate tab shows the slot row and tip; the other two tabs hide them
                // but keep their space.
                if (position == 0) {
                    groomType = 1;
                    llNameplate.setVisibility(View.INVISIBLE);
                    tvNameplateTip.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    groomType = 2;
                    llNameplate.setVisibility(View.INVISIBLE);
                    tvNameplateTip.setVisibility(View.INVISIBLE);
                } else {
                    groomType = 3;
                    llNameplate.setVisibility(View.VISIBLE);
                    tvNameplateTip.setVisibility(View.VISIBLE);
                    // Selects slot 1 and posts seq 1, so the nameplate tab always starts on the
                    // first slot.
                    flNameplate1.performClick();
                }
                // Redraws from the presenter's stored active list under the new groomType, without
                // a new request.
                showActiveDressUp(mPresenter.getUserDressUps2());
            }
        });

        // groomType is set directly to keep it in step with page 1.
        mViewPager.setCurrentItem(1);
        groomType = 2;
        // With the limit equal to the page count, all three pages stay alive while swiping.
        mViewPager.setOffscreenPageLimit(pages.size());

        // Runs last because the presenter's answers write into pages and the adapter, which must
        // already exist.
        fetchDressUpData();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_groom, container, false);
    }

    /**
     * 显示所有装扮数据
     */
    @Override
    public void showAllDressUp(ListAllDressUpWithStatusResp data) {
        // The pages receive avatar frames, vehicles and nameplates in that order.
        if (data == null) {
            return;
        }

        ((PictureFrameFragment) pages.get(0)).showDressUpList(data.getAvatarFrames());
        ((PictureFrameFragment) pages.get(1)).showDressUpList(data.getVehicles());
        ((PictureFrameFragment) pages.get(2)).showDressUpList(data.getNameplates());
    }

    /**
     * 显示已激活装扮信息
     */
    @Override
    public void showActiveDressUp(List<AppUserActiveDressUpResp> data) {
        if (data == null) {
            return;
        }

        // The preview is driven by the first image URL the helper finds in the list; an empty
        // result hides it.
        String topImage = DressUpViews.firstImageUrl(data);
        if (!TextUtils.isEmpty(topImage)) {
            mIvGroom.setVisibility(View.VISIBLE);
            if (ImageUrlConfig.isSvga(topImage)) {
                // The tag holds the URL of the SVGA now playing, so the same URL arriving again
                // does not restart playback.
                if (!topImage.equals(mIvGroom.getTag())) {
                    svgaHelper.setKeepAlive(true);
                    svgaHelper.playImmediately(ImageUrlConfig.getGlobalUrl(topImage));
                    mIvGroom.setTag(topImage);
                }
            } else {
                // svgaHelper is null when initData returned early with no user.
                if (svgaHelper != null) {
                    svgaHelper.setKeepAlive(false);
                }
                // Clearing the tag makes a later SVGA with a previously played URL start again.
                mIvGroom.setTag(null);
                GlideEngine.createGlideEngine().loadImage(getContext(), ImageUrlConfig.getGlobalUrl(topImage), mIvGroom);
            }
        } else {
            // No top image: drop the drawable, hide the view and forget the played URL.
            mIvGroom.setImageResource(0);
            mIvGroom.setVisibility(View.INVISIBLE);
            mIvGroom.setTag(null);
        }

        // Type 1 needs nothing beyond the preview. For type 2 the first entry of type 2 drives the
        // car banner. For type 3 the three slots are cleared and each type-3 entry is loaded by
        // seq. For example, entries with seq 2 and 3 leave slot 1 empty.
        switch (groomType) {
            case 1:
                break;
            case 2:
                // Only the first type-2 entry is shown, and its banner animation starts on every
                // call.
                for (AppUserActiveDressUpResp info: data) {
                    if (2 == info.getType()) {
                        showCarImage(info.getImage());
                        break;
                    }
                }
                break;
            case 3: // 铭牌处理
                ivNameplate1.setImageResource(0);
                ivNameplate2.setImageResource(0);
                ivNameplate3.setImageResource(0);
                for (AppUserActiveDressUpResp dressUp : data) {
                    if (3 == dressUp.getType()) {
                        loadNameplate(dressUp.getImage(), dressUp.getSeq());
                    }
                }
                break;
        }
    }

    /**
     * Loading state is not shown by this screen.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injector with this fragment as the view and injects it, which supplies
        // mPresenter.
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        builder.build().visitPersonalGroom(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // svgaHelper is null if initData returned before creating it.
        if (null != svgaHelper) {
            // Frees the SVGA player's resources when the fragment is destroyed.
            svgaHelper.release();
        }
    }

    /**
     * 创建座驾背景入场动画
     */
    public AnimatorSet createCarAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        view.measure(0, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        int w = view.getMeasuredWidth();
        ObjectAnimator enter = ObjectAnimator.ofFloat(view, "TranslationX" , w, -(ScreenUtils.getScreenWidth(getActivity()) - w));
        ObjectAnimator exit = ObjectAnimator.ofFloat(view, "TranslationX" , -(ScreenUtils.getScreenWidth(getActivity()) - w), - ScreenUtils.getScreenWidth(getActivity()));
        enter.setInterpolator(new AccelerateDecelerateInterpolator());
        exit.setInterpolator(new AccelerateInterpolator());
        enter.setDuration(1500);
        exit.setDuration(500);
        // The exit animation is chained to start only when the enter animation ends.
        animatorSet.play(exit).after(enter);
        return animatorSet;
    }

    @OnClick({R.id.fl_nameplate_1, R.id.fl_nameplate_2, R.id.fl_nameplate_3})
    void onViewClick(View view) {
        // Exactly one slot is marked selected, and its seq (1, 2 or 3) is posted under the
        // nameplate-select tag.
        switch (view.getId()) {
            case R.id.fl_nameplate_1:
                flNameplate1.setSelected(true);
                flNameplate2.setSelected(false);
                flNameplate3.setSelected(false);
                EventBus.getDefault().post(1, "tag_nameplate_select_seq");
                break;
            case R.id.fl_nameplate_2:
                flNameplate1.setSelected(false);
                flNameplate2.setSelected(true);
                flNameplate3.setSelected(false);
                EventBus.getDefault().post(2, "tag_nameplate_select_seq");
                break;
            case R.id.fl_nameplate_3:
                flNameplate1.setSelected(false);
                flNameplate2.setSelected(false);
                flNameplate3.setSelected(true);
                EventBus.getDefault().post(3, "tag_nameplate_select_seq");
                break;
        }
    }

    /**
     * 获取装扮数据
     */
    public void fetchDressUpData() {
        // Both requests report back asynchronously through showActiveDressUp and showAllDressUp.
        mPresenter.refreshUserDressUps();
        mPresenter.loadAllDressUps();
    }

    public void loadNameplate(String url, int seq) {
        // A seq outside 1 to 3 loads nothing.
        if (seq == 1) {
            GlideEngine.createGlideEngine().loadImage(getContext(),
                    ImageUrlConfig.getGlobalUrl(ImageUrlConfig.getGlobalUrl(url)), ivNameplate1);
        } else if (seq == 2) {
            GlideEngine.createGlideEngine().loadImage(getContext(),
                    ImageUrlConfig.getGlobalUrl(ImageUrlConfig.getGlobalUrl(url)), ivNameplate2);
        } else if (seq == 3) {
            GlideEngine.createGlideEngine().loadImage(getContext(),
                    ImageUrlConfig.getGlobalUrl(ImageUrlConfig.getGlobalUrl(url)), ivNameplate3);
        }
    }

    /**
     * Fills the banner with the car image, the user's avatar, and the nickname followed by the
     * title string, then plays the banner animation.
     */
    public void showCarImage(String carUrl) {
        MyUserInfo currentUser = CacheCenter.getCurrentUser();
        GlideEngine.createGlideEngine().loadImage(
                getContext(), ImageUrlConfig.getGlobalUrl(ImageUrlConfig.getGlobalUrl(carUrl)), mIvTheCar);
        FrescoUtils.loadAvatar(mIvTheCarHead, ImageUrlConfig.getGlobalUrl(currentUser.getAvatarUpdate()));
        mIvNameTitle.setText(currentUser.getNicknameUpdate() + "  " + getString(R.string.car_name_title));
        AnimatorSet animatorSet = createCarAnimation(llUserTheCar);
        animatorSet.start();
    }

    /**
     * Unlike showActiveDressUp, this always restarts SVGA playback and leaves the tag unchanged
     * for static images.
     */
    public void showGroomImage(String groomImage) {
        mIvGroom.setVisibility(View.VISIBLE);
        if (ImageUrlConfig.isSvga(groomImage)) {
            svgaHelper.setKeepAlive(true);
            svgaHelper.playImmediately(ImageUrlConfig.getGlobalUrl(groomImage));
            mIvGroom.setTag(groomImage);
        } else {
            GlideEngine.createGlideEngine().loadImage(getContext(),
                    ImageUrlConfig.getGlobalUrl(groomImage), mIvGroom);
        }
    }

}
