/*
 * Lists users offering one skill, filtered by province and price, for the fragment, and handles
 * taps on those rows. The fragment sets the skill id, takes the adapter, which wires row and child
 * clicks back here, and calls loadData; pages of 10 fill one list that the adapter shows. A row
 * tap opens that user's skill detail, the call button starts a private chat, and the voice button
 * asks for audio-recording permission, reuses a cached file in the audio folder or downloads it
 * first, then plays it in a dialog.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import zlc.season.rxdownload4.task.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.ListUserSkillBySkillResp;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.MainSkillListModel;
import net.mitetec.live.contract.TopUserStateView;
import net.mitetec.live.contract.UserSkillModel;
import net.mitetec.live.ui.adapter.SkillListAdapter;
import net.mitetec.live.ui.plaza.MainSkillListFragment;
import net.mitetec.live.ui.plaza.UserSkillDetailActivity;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.widget.dialog.AudioPlaybackDialog;
import net.mitetec.live.widget.dialog.DialogUtils;

public class MainSkillListPresenter extends BasePresenter<UserSkillModel, TopUserStateView> {
    @Inject
    RxErrorHandler errorHandler;

    private Activity activity;
    private SkillListAdapter adapter;
    private int pageNum = 1;
    private RxPermissions permissions;
    private List<ListUserSkillBySkillResp> userSkillList = new ArrayList<>();
    private int skillId;

    public MainSkillListPresenter(MainSkillListModel model, Fragment fragment) {
        super(model, (MainSkillListFragment) fragment);
        this.activity = fragment.getActivity();
        // Stored for the permission request in playVoiceIntroduction.
        permissions = new RxPermissions((FragmentActivity) activity);
    }

    private void onItemClick(View view, Object itemData, int position) {
        // position indexes userSkillList directly, so the list and adapter have to stay in step.
        int usersSkillId = userSkillList.get(position).getUserSkillId();
        UserSkillDetailActivity.start(activity, null, usersSkillId);
    }

    private void onItemChildClick(SuperBaseAdapter adapter, View childView, int position) {

        // Fast repeated taps are ignored so one press does not open two chats or start two
        // downloads.
        if (!ClickUtils.isFastClick()) {
            ListUserSkillBySkillResp userSkill = userSkillList.get(position);
            switch (childView.getId()) {
                case R.id.layout_voice_parent: //语音播放按钮
                    // The server voice path is turned into a full URL, and getVoiceSeconds becomes
                    // the dialog's maximum progress.
                    playVoiceIntroduction(ImageUrlConfig.getGlobalUrl(userSkill.getVoiceIntroduction()), userSkill.getVoiceSeconds());
                    break;
                case R.id.iv_call: //私聊按钮
                    ImManager.getInstance().startPrivateChat2(activity,
                            String.valueOf(userSkill.getUserCode()),
                            userSkill.getNickname());
                    break;

            }
        }
    }

    private void hideEmptyView() throws Exception {
        mRootView.setEmptyVisible(userSkillList.isEmpty());
    }


    /**
     * Shows the playback dialog through the host activity's fragment manager, without a tag.
     */
    private void showAudioDialog(String filePath, int duration) {
        AudioPlaybackDialog dialog = new AudioPlaybackDialog();
        dialog.setFilePath(filePath);
        dialog.setMaxProgress(duration);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(),
                null);
    }

    public SkillListAdapter getAdapter() { //列表适配器
        if (adapter == null) {
            // Created once; later calls return the same adapter, and loadData notifies it
            // directly.
            adapter = new SkillListAdapter(activity, userSkillList);
            adapter.setOnItemClickListener((v, d, p)-> onItemClick(v, d, p));

            adapter.setOnItemChildClickListener((baseAdapter, v, position) ->
                    onItemChildClick(baseAdapter, v, position));
        }
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.adapter = null;
        this.userSkillList = null;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    /**
     * province and price go straight into the request as filters next to the stored skill id; a
     * refresh resets to page 1.
     */
    public void loadData(boolean refresh, int province, int price) {
        if (refresh) {
            pageNum = 1;
        }

        // Requests 10 per page; the empty view is updated in doFinally whatever the outcome.
        mModel.fetchUserSkills(pageNum, 10, skillId, province, price)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::hideEmptyView)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>> wrapper) {
                        // The counter moves on before the data check, so even an empty or dataless
                        // response advances it.
                        pageNum++;
                        if (refresh) {
                            userSkillList.clear();
                        }
                        boolean hasNext = false;
                        if (wrapper != null && wrapper.getData() != null && wrapper.getData().getList() != null) {
                            List<ListUserSkillBySkillResp> infos = wrapper.getData().getList();
                            // A full page keeps load-more on; e.g. 4 items on page 3 turn it off.
                            if (infos.size() >= 10) {
                                hasNext = true;
                            }
                            userSkillList.addAll(infos);
                        }

                        mRootView.setLoadMoreEnabled(hasNext);

                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void playVoiceIntroduction(String url, int duration) {
        // Playback only proceeds once record-audio permission is granted; the two failure
        // callbacks do nothing.
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The cache file name comes from the URL, so the same URL maps to the same file in
                // the audio directory.
                String fileName = zlc.season.rxdownload4.utils.HttpUtil.getFileNameFromUrl(url);
                String baseDir = StorageUtils.getTypeDir(StorageType.TYPE_AUDIO);
                final File destFile = new File(baseDir, fileName);

                // An existing file is played without downloading again.
                if (destFile.exists()) { //已经缓存
                    showAudioDialog(destFile.getAbsolutePath(), duration);
                    return;
                }

                // The loading dialog stays up until the download finishes or fails; progress
                // updates are ignored.
                DialogUtils.getInstance().showLoading(activity);
                Task downTask = new Task(url, fileName, fileName, baseDir);
                // Registered with addDispose so the download is disposed together with the
                // presenter's other subscriptions.
                addDispose(
                        zlc.season.rxdownload4.RxDownload.download(downTask)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(downloadStatus -> {
                                }, throwable -> {
                                    // On failure only the loading dialog is closed; no message is
                                    // shown.
                                    DialogUtils.getInstance().dismissLoading();
                                }, () -> showDownloadedAudio(destFile, duration)) //下载完成
                );
            }

            // Runs on the main thread on completion, closing the loading dialog before opening the
            // player on the downloaded file.
            private void showDownloadedAudio(File destFile, int duration) throws Exception {
                DialogUtils.getInstance().dismissLoading();
                //播放音频
                showAudioDialog(destFile.getAbsolutePath(), duration);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedList) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {

            }
        }, permissions, errorHandler);
    }
}
