/*
 * Profile-editing screen that shows avatar, video cover, nickname, signature, birthday, occupation
 * and a promotional photo grid, and forwards every change to InformationEditorPresenter. Data
 * arrives two ways: header fields are re-read from CacheCenter's current user on each resume,
 * while birthday, occupation, city and album come from the presenter's loadUserInfo result through
 * showUserInfoForEdit. User actions open pickers, dialogs or editor screens. Picked media comes
 * back through onActivityResult and is handed to the presenter for upload, which reports progress
 * through showEditStatus. photoAlbumList is shared between the grid adapter and the click
 * handlers, which index it by position.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.AppUserInfoForEditResp;
import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.entity.user.Province;
import net.mitetec.live.contract.UserEditView;
import net.mitetec.live.presenter.InformationEditorPresenter;
import net.mitetec.live.ui.adapter.PhotoAlbumAdapter;
import net.mitetec.live.ui.discover.VideoPreViewActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.litepal.LitePal;

public class InformationEditorFragment extends BaseFragment<InformationEditorPresenter> implements UserEditView {
    @BindView(R.id.sv_head_img)
    SimpleDraweeView mSvHeadImg;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.rl_nick_name)
    RelativeLayout mRlNickName;
    @BindView(R.id.tv_sign_name)
    TextView mTvSignName;
    @BindView(R.id.rl_sign_name)
    RelativeLayout mRlSignName;
    @BindView(R.id.sv_live_img)
    SimpleDraweeView mSvLiveImg;
    @BindView(R.id.tv_birthdays)
    TextView mTvBirthdays;
    @BindView(R.id.rl_birthdays)
    RelativeLayout mRlBirthdays;
    @BindView(R.id.tv_occupation)
    TextView mTvOccupation;
    @BindView(R.id.rl_occupation)
    RelativeLayout mRlOccupation;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.rl_city)
    RelativeLayout mRlCity;
    @BindView(R.id.m_gridview)
    GridView mGridview;

    /**
     * Upload progress bar; showEditStatus sets both its value and its visibility.
     */
    @BindView(R.id.mPbProgress)
    ProgressBar mPbProgress;

    private PhotoAlbumAdapter photoAlbumAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned. A trailing
     * entry with an empty file acts as the add-photo slot.
     */
    private List<AppUserInfoForEditResp.PhotoAlbumBean> photoAlbumList = new ArrayList<>();


    public static Fragment newInstance() {
        return new InformationEditorFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //头像
        FrescoUtils.loadPlaceholder(mSvHeadImg, R.drawable.ic_head);
        FrescoUtils.loadPlaceholder(mSvLiveImg, R.drawable.ic_head);
        //宣传图片
        photoAlbumAdapter = new PhotoAlbumAdapter(getActivity(), photoAlbumList);
        // The adapter's own listener passes a view whose tag holds the item position and leads to
        // deletion. Ordinary cell taps go through the grid listener below.
        photoAlbumAdapter.setListener(view -> onPhotoAlbumClick(view));
        mGridview.setAdapter(photoAlbumAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (photoAlbumList == null || photoAlbumList.isEmpty()) {
                    return;
                }
                AppUserInfoForEditResp.PhotoAlbumBean photoAlbumBean = photoAlbumList.get(position);
                if (photoAlbumBean == null) {
                    return;
                }
                // An empty file marks the add slot appended by showUserInfoForEdit, so tapping it
                // opens the gallery with type 3. Any other item is previewed.
                if (TextUtils.isEmpty(photoAlbumBean.getFile())) {
                    // 选择宣传照片
                    mPresenter.checkPermissionsAndOpenGallery(3);
                } else {
                    previewImage(view, photoAlbumBean.getFile());
                }
            }
        });

        // The presenter reports back through showUserInfoForEdit, which fills the text fields and
        // the grid.
        mPresenter.loadUserInfo();

        // The city row is hidden, so a click on it cannot reach showCityPicker. showCity still
        // writes to the hidden label.
        mRlCity.setVisibility(View.GONE);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information_editor, container, false);
    }

    /**
     * 区域选择
     */
    private void showCityPicker() {
        // The true flag loads provinces eagerly together with their associated cities, because the
        // picker needs the nested city lists right away.
        List<Province> provinces = LitePal.findAll(Province.class, true);

        if (provinces == null) return;

        // Built in the same order as provinces, so index i of cities is the city list of province
        // i. The picker's second column relies on this pairing.
        List<List<CitiesBean>> cities = new ArrayList<>();
        for (Province province : provinces){
            cities.add(province.getCities());
        }

        OptionsPickerBuilder cityPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the province and options2 the city within it. For example, (2,
                // 0) sends the first city of the third province together with that province's id.
                int provinceId = provinces.get(options1).getProvinceId();
                int cityId = cities.get(options1).get(options2).getCityId();

                mPresenter.changeCity(cityId, provinceId);

            }
        });

        cityPickerView.setCancelText(getString(R.string.app_apply_for));
        cityPickerView.setSubmitText(getString(R.string.okText));
        OptionsPickerView provinceCityPicker = cityPickerView.build();
        provinceCityPicker.setPicker(provinces, cities);
        provinceCityPicker.show();
    }

    /**
     * 生日选择
     */
    private void showBirthdayPicker() {
        // The initial selection and the upper bound are both the current moment, so a future
        // birthday cannot be picked. The lower bound is 1 January 1920.
        Calendar endDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1920, Calendar.JANUARY, 1);

        TimePickerBuilder pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mPresenter.updateBirthday(date);
            }
        });
        // Only the year, month and day wheels are shown; the hour, minute and second wheels are
        // hidden.
        pickerView.setType(new boolean[]{true, true, true, false, false, false});
        pickerView.setLineSpacingMultiplier(2f);
        pickerView.isCyclic(true);
        pickerView.setDate(endDate);
        pickerView.setRangDate(startDate, endDate);
        pickerView.setCancelText(getString(R.string.app_apply_for));
        pickerView.setSubmitText(getString(R.string.okText));

        pickerView.build().show();
    }

    /**
     * 头像存在视频的时候，显示头像操作选项（查看视频、更换头像、清除视频）
     */
    private void showAvatarOptions(final MyUserInfo userInfo) {
        DialogUtils.showThreeButtonDialog(getActivity(), new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View view) {
                // The three buttons map as follows. Left plays the existing video avatar with its
                // cover, right opens the gallery for a new avatar (type 1), and bottom asks the
                // presenter to clear the video.
                if (view.getId() == R.id.mDialogLeftBtn) {
                    // 查看头像视频
                    String videoUrl = ImageUrlConfig.getGlobalUrl(userInfo.getVideoAvatarUpdate());
                    String videoCover = ImageUrlConfig.getGlobalUrl(userInfo.getVideoAvatarCoverUpdate());
                    Intent intent = new Intent();
                    intent.putExtra("videoUrl", videoUrl);
                    intent.putExtra("videoCover", videoCover);
                    VideoPreViewActivity.start(getActivity(), intent);
                } else if (view.getId() == R.id.mDialogRightBtn) {
                    // 选择头像
                    mPresenter.checkPermissionsAndOpenGallery(1);
                } else if (view.getId() == R.id.mDialogBottomBtn) {
                    // 清除头像视频
                    mPresenter.clearVideoAvatar();
                }
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    /**
     * 查看宣传照片
     */
    private void previewImage(View view, String image) {
        // A stored path is resolved to a full URL first, and an empty result aborts the preview.
        image = ImageUrlConfig.getGlobalUrl(image);
        if (TextUtils.isEmpty(image)) return;
        List<String> mediaList = new ArrayList<>();
        mediaList.add(image);
        Rect rect = new Rect();
        // The tapped view's on-screen bounds are handed to the preview together with index 0, the
        // only entry of the one-image array.
        view.getGlobalVisibleRect(rect);
        BaseRouter.startPreview(getActivity(), rect, 0, mediaList.toArray(new String[0]));
    }

    /**
     * 加载头像
     */
    private void loadHeadImage(LocalMedia localMedia) {
        // Returns without loading when GlideEngine reports this fragment as destroyed, so no Glide
        // request is made against a dead host.
        if (GlideEngine.isDestory(this)) {
            return;
        }
        // Shows the locally picked file in the avatar view, so the chosen video appears at once
        // while the presenter uploads it.
        Glide.with(this)
                .load(localMedia.getPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mSvHeadImg);
    }


    private void onPhotoAlbumClick(View view) {
        // The tag is the position the adapter stored on the tapped view; without a tag there is no
        // item to delete.
        if (view.getTag() == null) {
            return;
        }
        if (photoAlbumList == null || photoAlbumList.isEmpty()) {
            return;
        }
        int position = (int) view.getTag();
        AppUserInfoForEditResp.PhotoAlbumBean photoAlbumBean = photoAlbumList.get(position);
        if (photoAlbumBean == null) {
            return;
        }
        // Deletion is keyed by the bean's id, not by its position in the list.
        showDeletePhotoDialog(photoAlbumBean.getId());
    }


    /**
     * 删除确认，删除宣传照
     */
    private void showDeletePhotoDialog(final int flag) {
        DialogUtils.showSingleActionDialog(getActivity(), new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View view) {
                // Only the dialog's tv_cancel_order view triggers deletion; any other confirm view
                // does nothing.
                if (view.getId() == R.id.tv_cancel_order) {
                    mPresenter.deletePhoto(flag);
                }
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    @Override
    public void showEditSuccess() {
        // Reads the cached current user, not presenter data, so the header reflects whatever the
        // cache holds when this runs. A null user leaves every view unchanged.
        MyUserInfo userInfo = CacheCenter.getCurrentUser();
        if (userInfo != null) {
            //头像
            FrescoUtils.loadAvatar(mSvHeadImg, ImageUrlConfig.getGlobalUrl(userInfo.getOwerAvatarUpdate()));
            // A non-empty video cover loads into the live image view; otherwise that view shows
            // the placeholder.
            if (!TextUtils.isEmpty(userInfo.getVideoAvatarCoverUpdate())) {
                FrescoUtils.loadAvatar(mSvLiveImg, ImageUrlConfig.getGlobalUrl(userInfo.getVideoAvatarCoverUpdate()));
            } else {
                FrescoUtils.loadPlaceholder(mSvLiveImg, R.drawable.ic_head);
            }
            mTvNickName.setText(userInfo.getNicknameUpdate());
            mTvSignName.setText(userInfo.getSignatureUpdate());
        }
    }

    /**
     * 编辑进度
     */
    @Override
    public void showEditStatus(int progress) {
        // Progress at or above 100 hides the bar but keeps its layout space (INVISIBLE). For
        // example, 40 shows the bar filled to 40, and 100 hides it.
        if (progress >= 100) {
            mPbProgress.setVisibility(View.INVISIBLE);
        } else {
            mPbProgress.setVisibility(View.VISIBLE);
        }
        mPbProgress.setProgress(progress);
    }

    /**
     * 信息展示
     */
    @Override
    public void showUserInfoForEdit(AppUserInfoForEditResp data) {
        //生日
        mTvBirthdays.setText(data.getBirthday());
        //职业
        mTvOccupation.setText(data.getProfession());
        //地址
        CitiesBean citiesBean = LitePalUtil.getCity(data.getCityId());
        if (citiesBean != null) {
            mTvCity.setText(citiesBean.getName());
        }
        //宣传照片
        List<AppUserInfoForEditResp.PhotoAlbumBean> photoAlbumList = data.getPhotoAlbum();

        // The list is refilled in place rather than replaced, because the adapter holds this same
        // instance.
        this.photoAlbumList.clear();
        this.photoAlbumList.addAll(photoAlbumList);

        int size = photoAlbumList.size();
        // When there are fewer than 6 photos, an empty trailing bean is added as the add slot. For
        // example, 4 photos give 5 cells and the fifth opens the gallery, while 6 photos give 6
        // cells and no add slot.
        if (size < 6) {
            //尾项添加，小于6张时
            this.photoAlbumList.add(new AppUserInfoForEditResp.PhotoAlbumBean());
        }
        photoAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the fragment component and injects mPresenter. initData and the click handlers
        // call the presenter directly, so injection must have happened before they run.
        DaggerFragmentComponent.Builder build = DaggerFragmentComponent.builder();
        build.appComponent(appComponent);
        build.fragmentModule(new FragmentModule(this));
        build.build().visitInformationEditor(this);
    }

    @Override
    public void showBirthday(String content) {
        mTvBirthdays.setText(content);
    }

    @Override
    public void showCity(int cityId) {
        CitiesBean citiesBean = LitePalUtil.getCity(cityId);
        if (citiesBean != null) {
            mTvCity.setText(citiesBean.getName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and it is then dispatched on the request code; cancelled or
        // failed results are ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // Request 166 carries picked videos. Each one is shown locally in the avatar
                    // view and then uploaded.
                    case 166:
                        // 视频
                        List<LocalMedia> videos_166 = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : videos_166) {
                            AppLogger.logDebugWithTag("视频-----》", media.getPath());
                            loadHeadImage(media);
                            if (mPresenter != null) {
                                mPresenter.uploadVideo(media);
                            }
                        }
                        break;
                    // 100 is the request code that onViewClick passes to
                    // ProfessionlistActivity.startForResult; the chosen profession comes back as
                    // the profession extra.
                    case 100:
                        //职业
                        String profession = data.getStringExtra("profession");
                        if (mTvOccupation != null) {
                            mTvOccupation.setText(profession);
                        }
                        break;
                    // Request 101 carries new album photos, and each one is uploaded separately
                    // through the presenter.
                    case 101:
                        // 宣传照添加
                        List<LocalMedia> images_101= PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : images_101) {
                            AppLogger.logDebugWithTag("图片-----》", media.getPath());
                            if (mPresenter != null) {
                                mPresenter.uploadPhoto(media);
                            }
                        }
                        break;
                    // The avatar picker may return a video or an image. A video is shown locally
                    // and uploaded as a video avatar, while an image goes straight to
                    // uploadAvatarImage with no local preview.
                    case PictureConfig.CHOOSE_REQUEST:
                        // 头像
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : images) {
                            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                AppLogger.logDebugWithTag("视频-----》", media.getPath());
                                loadHeadImage(media);
                                if (mPresenter != null) {
                                    mPresenter.uploadVideo(media);
                                }
                            } else {
                                AppLogger.logDebugWithTag("图片-----》", media.getPath());
                                if (mPresenter != null) {
                                    mPresenter.uploadAvatarImage(media);
                                }
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header from the cache each time the fragment becomes visible again, for
        // example after returning from the nickname or signature editor.
        showEditSuccess();
    }

    @OnClick({R.id.sv_head_img, R.id.sv_live_img, R.id.rl_nick_name, R.id.rl_sign_name, R.id.rl_birthdays, R.id.rl_occupation, R.id.rl_city})
    void onViewClick(View view) {
        // sv_live_img is bound to this handler but has no case, so taps on it do nothing.
        switch (view.getId()) {
            case R.id.sv_head_img:
                // 头像
                MyUserInfo userInfo = CacheCenter.getCurrentUser();
                if (userInfo != null) {
                    // 有头像视频
                    if (!TextUtils.isEmpty(userInfo.getVideoAvatarUpdate())) {
                        showAvatarOptions(userInfo);
                    } else {
                        // 选择头像
                        mPresenter.checkPermissionsAndOpenGallery(1);
                    }
                }
                break;
            case R.id.rl_nick_name:
                // 昵称设置
                String nickName = mTvNickName.getText().toString().trim();
                NickNameEditorActivity.start(getActivity(), null, nickName);
                break;
            case R.id.rl_sign_name:
                // 签名
                String sighName = mTvSignName.getText().toString().trim();
                SignNameEditorActivity.start(getActivity(), null, sighName);
                break;
            case R.id.rl_birthdays:
                // 生日
                showBirthdayPicker();
                break;
            case R.id.rl_occupation:
                // 职业工作
                Intent intent = new Intent();
                // The current occupation is sent as the profession extra, and the choice returns
                // through onActivityResult with request code 100.
                intent.putExtra("profession", mTvOccupation.getText().toString().trim());
                ProfessionlistActivity.startForResult(getActivity(), intent, 100);
                break;
            case R.id.rl_city:
                // 地区选择
                showCityPicker();
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this.getContext(), message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }



    PictureSelectorLoadEngine pictureSelectorLoadEngine;

}
