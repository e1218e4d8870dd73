/*
 * Lets the user pick a report reason, optionally add a description and media, and submit the
 * report through ReportPresenter. launch forwards the caller's extras. initData reads them, builds
 * the reason list from one of two enums according to page_type, and can add a footer with a
 * description box and a media picker grid. selectedMedia is shared by the footer adapter, the
 * picker result handler and the submit path. Submit sends only the first item. The page type
 * decides which presenter call runs and what must be filled in first.
 */
package net.mitetec.live.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.ReportBase;
import net.mitetec.live.entity.ReportType;
import net.mitetec.live.entity.ReportUserType;
import net.mitetec.live.contract.ImagePickerView;
import net.mitetec.live.presenter.ReportPresenter;
import net.mitetec.live.ui.adapter.MediaPickerAdapter;
import net.mitetec.live.ui.adapter.ReportUserReasonAdapter;
import net.mitetec.live.ui.base.FullyGridLayoutManager;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class ReportUserActivity extends BaseActivity<ReportPresenter> implements ImagePickerView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view_sharing)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Assigned only by initFooterView. Without the footer it stays null, and submit then uses an
     * empty description.
     */
    AppCompatEditText editText;
    PictureSelectorLoadEngine imageEngine;

    private ReportUserReasonAdapter adapter;
    private int roomId;//房间ID
    private int pageType;//举报类型
    private int sharingId;// 动态ID
    private int level;
    private int userId;
    /**
     * Cleared and refilled in place rather than reassigned. The same list reference is handed to
     * MediaPickerAdapter and to the presenter.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * The caller's extras are copied after page_type, so a page_type extra in intent overrides the
     * pageType argument.
     */
    public static void launch(Activity activity, int pageType, Intent intent) {
        Intent starter = new Intent(activity, ReportUserActivity.class);
        starter.putExtra("page_type", pageType);
        if (intent != null) {
            starter.putExtras(intent);
        }
        activity.startActivity(starter);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                int selectType = adapter.getSelectedType();
                // -1 means no reason row has been selected yet.
                if (selectType == -1) {
                    showMessage(getString(2131821216));
                    return;
                }
                // Only the first picked item is sent, or null when nothing was picked.
                LocalMedia media = selectedMedia.size() > 0 ? selectedMedia.get(0) : null;
                String content = editText != null ? editText.getText().toString().trim() : "";
                // Page type mapping: 0 calls prepareReport with 2, 22 with 3, 8 with 1 and 1, and
                // 50 with 1 and 2. Type 4 calls reportSeatUser with the room id. Any other type
                // does nothing on submit.
                if (pageType == 0) {
                    mPresenter.prepareReport(2, 0, content, media, sharingId, level, selectType, userId);
                } else if (pageType == 22) {
                    mPresenter.prepareReport(3, 0, content, media, sharingId, level, selectType, userId);
                } else if (pageType == 4) {
                    mPresenter.reportSeatUser(media, roomId, selectType);
                } else if (pageType == 8) {
                    // Types 8 and 50 require both a description and a media item; types 0, 22 and
                    // 4 submit without them.
                    if (TextUtils.isEmpty(content)) {
                        showMessage(getString(2131821199));
                        return;
                    }
                    if (media == null) {
                        showMessage(getString(2131821225));
                        return;
                    }
                    // For types 8 and 50 the sharing id is sent as 0 whatever extra was passed.
                    mPresenter.prepareReport(1, 1, content, media, 0, level, selectType, userId);
                } else if (pageType == 50) {
                    if (TextUtils.isEmpty(content)) {
                        showMessage(getString(2131821199));
                        return;
                    }
                    if (media == null) {
                        showMessage(CommonUtils.getStringRes(this, 2131821225));
                        return;
                    }
                    mPresenter.prepareReport(1, 2, content, media, 0, level, selectType, userId);
                }
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492904;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(2131821297);
        tvPageTitle.setText(2131821298);
        tvTips.setVisibility(View.GONE);
        boolean showPictureSelector = false;
        Intent intent = getIntent();
        if (intent != null) {
            showPictureSelector = intent.getBooleanExtra("showpicselect", false);
            roomId = intent.getIntExtra("roomId", 0);
            pageType = intent.getIntExtra("page_type", 0);
            sharingId = intent.getIntExtra("sharingId", 0);
            // level defaults to 1. roomId, pageType, sharingId and userId default to 0, and the
            // picker footer is off by default.
            level = intent.getIntExtra("level", 1);
            userId = intent.getIntExtra("userId", 0);
        }
        // The presenter is told the page type before the reason list is built.
        mPresenter.setReportType(pageType);

        RecyclerSetup.setupLinear(mRcyView, this, false,1);

        List<ReportBase> items = new ArrayList<>();

        // Types 0 and 22 list every ReportUserType except type 5. Type 4 lists ReportType. Types 8
        // and 50 list all ReportUserType values. Any other page type leaves the list empty.
        if(pageType == 0||pageType == 22) {
            ReportUserType[] values = ReportUserType.values();
            for (ReportUserType value : values) {
                if(value.getType()!=5){
                 items.add(new ReportBase(value.getType(), getString(value.getName())));
                }
            }
        }else if (pageType == 4) {
            ReportType[] values = ReportType.values();
            for (ReportType value : values) {
                items.add(new ReportBase(value.getType(), getString(value.getName())));
            }
        } else if (pageType == 8) {
            ReportUserType[] values = ReportUserType.values();
            for (ReportUserType value : values) {
                items.add(new ReportBase(value.getType(), getString(value.getName())));
            }

        } else if (pageType == 50) {
            ReportUserType[] values = ReportUserType.values();
            for (ReportUserType value : values) {
                items.add(new ReportBase(value.getType(), getString(value.getName())));
            }

        }
        adapter = new ReportUserReasonAdapter(this, items);
        // A tap records the tapped row position as the selection.
        adapter.setOnItemClickListener((view, data, pos) -> onItemClicked(view, data, pos));
        mRcyView.setAdapter(adapter);

        // The footer is added only when showpicselect is true. Without it editText stays null and
        // no media can be picked, so types 8 and 50 cannot pass their checks.
        if (showPictureSelector) {
            initFooterView();
        }
        // Refreshes after the optional footer is attached so the reason rows and footer show
        // together.
        adapter.notifyDataSetChanged();
    }


    private void initFooterView() {

        // Inflated without a parent and added below as the reason adapter's footer.
        View view = LayoutInflater.from(this).inflate(2131493614, null);

        RecyclerView rcvSelector = view.findViewById(R.id.rcv_selector);
        editText = view.findViewById(R.id.et_input_description);
        // Picked media are shown in a three-column vertical grid.
        rcvSelector.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        MediaPickerAdapter mediaAdapter = new MediaPickerAdapter(this, selectedMedia);
        rcvSelector.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(new MediaPickerAdapter.OnMediaActionListener() {

            @Override
            public void onAddClick() {
                // The current selection list is passed to the presenter for the permission check
                // and picking.
                mPresenter.checkPermissionAndPick(selectedMedia);
            }

            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectedMedia, so taps are ignored while the list is empty.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    // Videos open in the external player from their local path. Images open a
                    // preview that starts at position and covers the whole selection. Other types
                    // do nothing.
                    int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO://视频预览
                            PictureSelector.create(ReportUserActivity.this)
                                    .themeStyle(2131886870)
                                    .externalPictureVideo(ImageUrlConfig.getLocalFilePath(media));
                            break;
                        case PictureConfig.TYPE_IMAGE://图片预览
                            PictureSelector.create(ReportUserActivity.this)
                                    .themeStyle(2131886870)
                                    .imageEngine(imageEngine)
                                    .openExternalPreview(position, selectedMedia);
                            break;
                    }
                }
            }

        });
        adapter.addFooterView(view);
    }

    private void onItemClicked(View view, Object data, int position) {
        // Only one position is kept; getSelectedType reads it on submit.
        adapter.setSelectedPosition(position);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        ActivityModule activityModule = new ActivityModule(this);
        builder.module(activityModule);
        // Builds the Dagger component with a module wrapping this activity, then passes the
        // activity to visitReportUser.
        builder.build().visitReportUser(this);
    }

    @Override
    public ImageEngine getImageEngine() {
        return imageEngine;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results count. The new picks replace the whole selection instead
        // of being appended.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectedMedia.clear();
            selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
            for (LocalMedia localMedia : selectedMedia) {
                Log.i("图片-----》", localMedia.getPath());
            }
            // The footer grid lookup is wrapped so a missing footer or grid only logs the
            // exception and the outer refresh below still runs.
            try {
                RecyclerView rcvSelector = adapter.getFooterLayout().findViewById(R.id.rcv_selector);
                rcvSelector.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released once and nulled so a repeat destroy does not release it again.
        if (imageEngine != null) {
            imageEngine.release();
            imageEngine = null;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped instead of showing a blank toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void showLoading() {
    }


}
