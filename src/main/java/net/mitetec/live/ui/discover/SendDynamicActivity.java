/*
 * Lets the user write a post, attach picked images or a video, tick the agreement box and hand
 * everything to SendDynamicPresenter for upload. The media list is one ArrayList shared with
 * MediaPickerAdapter, so onActivityResult refills it in place and then notifies the adapter. The
 * agreement state is a Boolean tag on checkBox: initData sets it to false, the click handler flips
 * it, and submitDynamic reads it before any other check. The image engine is assigned from outside
 * through SendDynamicEngineSetter, returned by getImageEngine and released in onDestroy. Location
 * picking goes out and comes back under request code 1001.
 */
package net.mitetec.live.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.sobot.chat.utils.ScreenUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.anim.ViewAnimations;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.ImageEngineView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.presenter.discover.SendDynamicPresenter;
import net.mitetec.live.ui.adapter.MediaPickerAdapter;
import net.mitetec.live.ui.base.FullyGridLayoutManager;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.plaza.TopicSquareListActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * 文件描述：动态发布页
 */
public class SendDynamicActivity extends BaseActivity<SendDynamicPresenter> implements ImageEngineView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_topics)
    TextView tvTopics;
    @BindView(R.id.rcy_view_topics)
    SuperRecyclerView rcyViewTopics;
    /**
     * Package-private so SendDynamicEngineSetter can assign it; getImageEngine returns null until
     * that happens.
     */
    PictureSelectorLoadEngine imageLoadEngine;
    /**
     * The same list instance the adapter displays; it is cleared and refilled but not replaced, so
     * the adapter always sees the current selection.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private MediaPickerAdapter mediaAdapter;

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: agreement ticked (a
     * failure also shakes the agreement row), trimmed text non-empty, at least one media item. For
     * example, text made only of spaces passes the first check, trims to empty and fails the
     * second. Only when all three pass does the presenter receive the list and the text.
     */
    private void submitDynamic() {
        // Unboxes the tag stored in initData, so this must run after initData has put a Boolean
        // there.
        boolean isProtocol = (boolean) checkBox.getTag();
        if (!isProtocol) {
            showMessage(getString(R.string.app_agreement_protocol_notice));
            ViewAnimations.shake(findViewById(R.id.ll_protocol));
            return;
        }
        String msg = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            showMessage(getString(R.string.app_dynamic_content_notice));
            return;
        }
        if (selectedMedia.isEmpty()) {
            showMessage(getString(R.string.at_least_one_image));
            return;
        }
        mPresenter.prepareUpload(selectedMedia, msg);
    }

    /**
     * Copies the extras of the given Intent, if there is one, into a fresh intent for this page,
     * then plays the page transition after starting it.
     */
    public static void start(Activity activity, Intent bundle) {
        Intent intent = new Intent(activity, SendDynamicActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    private void exitPage() {
        DeviceUtils.hideSoftInput(this);
        finish();
    }

    /**
     * Hides the keyboard on any touch of the content area but returns false, so the touch is not
     * consumed and child views still receive it.
     */
    private boolean consumeTouch(View view, MotionEvent event) {
        DeviceUtils.hideSoftInput(this);
        return false;
    }

    /**
     * Sets up the title bar with the release button shown and the submit view hidden, starts the
     * agreement as unticked, and wires both grids.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.app_content_dynamic);
        tvRight.setVisibility(View.GONE);
        checkBox.setTag(false);
        findViewById(R.id.tv_submit).setVisibility(View.GONE);
        tvRelease.setText(R.string.app_release_true);
        tvRelease.setVisibility(View.VISIBLE);
        // Gives 14dp horizontal and 6dp vertical padding, converted to pixels for the current
        // screen density.
        int pixelNormal = ScreenUtils.dip2px(this, 14);
        int pixelVertical = ScreenUtils.dip2px(this, 6);
        tvRelease.setPadding(pixelNormal, pixelVertical, pixelNormal, pixelVertical);


        // Uses three columns, and the adapter wraps selectedMedia directly.
        FullyGridLayoutManager mLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        mediaAdapter = new MediaPickerAdapter(this, selectedMedia);
        recyclerView.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(new MediaPickerAdapter.OnMediaActionListener() {
            @Override
            public void onAddClick() {
                // Passes the current selection to the presenter when the add cell is tapped.
                mPresenter.selectMedia(selectedMedia);
            }

            @Override
            public void onItemClick(int position, View v) {
                // Images open a preview of the whole list starting at the tapped position, a video
                // plays from its local file path, and any other type does nothing.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(SendDynamicActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .imageEngine(imageLoadEngine)
                                    .openExternalPreview(position, selectedMedia);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(SendDynamicActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(ImageUrlConfig.getLocalFilePath(media));
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // The topic grid also uses three columns with an adapter owned by the presenter, and the
        // presenter is given tvLocation to write into.
        RecyclerSetup.setupGridDefault(rcyViewTopics, this, 3, false);
        rcyViewTopics.setAdapter(mPresenter.getTagAdapter());
        mPresenter.bindContentView(tvLocation);

        findViewById(R.id.content).setOnTouchListener((v, event) -> consumeTouch(v, event));
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        TextPaint tp = tvAgreement.getPaint();
        // The underline flag is added to the existing paint flags of the agreement text.
        tp.setFlags(tp.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component on top of the app component with an ActivityModule for this
        // activity, then passes the activity to visitSendDynamic.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitSendDynamic(this);
    }

    /**
     * 更新输入字数
     */
    @OnTextChanged(value = R.id.et_message, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        // Shows the current length over 140; for example, 25 characters gives 25/140. The count
        // uses the raw, untrimmed text and is only displayed here.
        if (editable != null) {
            tvTextCount.setText(String.format("%d/140", editable.length()));
        }
    }

    @Override
    public ImageEngine getImageEngine() {
        return imageLoadEngine;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with any other result code, such as a cancelled picker, leaves the page
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia.clear();
                    selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
                    // Each item resets the adapter's max count, so the value for the last item
                    // wins: a list ending in a video gives 1, and one ending in an image or an
                    // item with no mime type gives 9. An empty result leaves the count as it was.
                    for (LocalMedia item : selectedMedia) {
                        AppLogger.logInfoWithTag("图片-----》", item.getPath());
                        if (item.getMimeType() != null && item.getMimeType().contains("video")) {
                            mediaAdapter.setMaxCount(1);
                        } else {
                            mediaAdapter.setMaxCount(9);
                        }
                    }
                    mediaAdapter.notifyDataSetChanged();
                    break;
                // Request code 1001 is the one passed to LocationActivity.start below; an empty or
                // missing location shows a fixed placeholder text instead.
                case 1001:
                    String address = data.getStringExtra("location");
                    if (TextUtils.isEmpty(address)) {
                        tvLocation.setText("未开启");
                    } else {
                        tvLocation.setText(address);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when the trimmed text and the media list are both empty; otherwise
        // it asks for confirmation, and cancelling keeps the page open.
        String content = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(content) && selectedMedia.isEmpty()) {
            exitPage();
            return;
        }
        DialogUtils.showConfirmMessageDialog(this, null, getString(R.string.edit_yet_data_give_up),
                getString(R.string.confirm),
                getString(R.string.cancel),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View dialogView) {
                        exitPage();
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views, the text watcher and the click handlers through
        // SendDynamicActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the engine that was set from outside and drops the reference, so getImageEngine
        // returns null afterwards.
        if (imageLoadEngine != null) {
            imageLoadEngine.release();
            imageLoadEngine = null;
        }
    }

    @OnClick({R.id.iv_back, R.id.toggle, R.id.ll_protocol, R.id.tv_agreement,
            R.id.tv_release, R.id.ll_topic, R.id.ll_location, R.id.tv_submit, R.id.checkBox})
    void onViewClick(View view) {
        // One handler serves every bound click; the release and submit views both lead to
        // submitDynamic.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_agreement:
                // Uses the stored privacy URL only when it exists and starts with http; otherwise
                // it opens a fixed fallback page.
                StartSetting setting = LitePalUtil.getStartSetting();
                if (setting != null && !TextUtils.isEmpty(setting.getPrivacyUrl())
                        && setting.getPrivacyUrl().startsWith("http")) {
                    WebViewActivity.startWebViewActivity(this, setting.getPrivacyUrl(), null);
                } else {
                    WebViewActivity.startWebViewActivity(this, "https://privacy.example/expage/privacyOnline.html", null);
                }
                break;
            case R.id.tv_release:
            case R.id.tv_submit:
                // 发布动态
                submitDynamic();
                break;
            case R.id.ll_topic:

                TopicSquareListActivity.start(this, null);

                break;
            case R.id.ll_location:
                // Opens location picking with the presenter's current location and request code
                // 1001, whose result is handled in onActivityResult.
                LocationActivity.start(this, null, mPresenter.getLocation(), 1001);
                break;
            case R.id.ll_protocol:
            case R.id.toggle:
            case R.id.checkBox:
                // The row, the toggle and the box itself all flip the same Boolean tag and swap
                // the box background to the ticked or unticked icon.
                boolean isProtocol = !(boolean) checkBox.getTag();
                checkBox.setTag(isProtocol);
                checkBox.setBackground(getResources().getDrawable(isProtocol ? R.drawable.icon_picker_selected_true : R.drawable.icon_picker_no));
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_dynamic;
    }

    /**
     * The loading callbacks do nothing on this page.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
