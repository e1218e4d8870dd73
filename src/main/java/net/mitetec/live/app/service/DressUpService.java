/*
 * Keeps dress-up data in the local LitePal database in two ways. qryDressUpList fetches the list
 * for argument 2 at most once per day, using a timestamp kept in the "mitetec" preferences.
 * preSaveInfo then stores each type-2 entry that has a video URL, one every 200 ms on the io
 * scheduler. updateSelfDressUp runs at most once an hour. It reloads the current user's detail,
 * replaces the stored active dress-ups, updates the cached user, posts two EventBus notifications
 * and pushes the user info to ImManager.
 */
package net.mitetec.live.app.service;

import android.content.Context;
import android.text.TextUtils;

import com.mob.tools.utils.SharePrefrenceHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.entity.chatroom.DressUpInfo;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.ListDressUpResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.DurationFormatter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.PersonalGroomModel;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;
import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class DressUpService extends ServiceTemplate {
    private static DressUpService instance;

    private DressUpService() {
    }

    public static DressUpService getInstance() {
        if (instance == null) {
            synchronized (DressUpService.class) {
                if (instance == null) {
                    instance = new DressUpService();
                }
            }
        }
        return instance;
    }

    @Override public void init() {

    }

    /**
     * Only entries of type 2 with a non-empty video URL are kept. An existing record gets the new
     * video URL and MD5, and its local path is cleared when a non-empty new MD5 differs from the
     * stored one. An unknown id gets a new DressUpInfo. Either way, the record is then saved.
     */
    private void preSaveInfo(List<ListDressUpResp> chatGifts) {
        if (chatGifts == null || chatGifts.isEmpty())
            return;
        List<ListDressUpResp> confirmList = new ArrayList<>();
        for (ListDressUpResp static_resp : chatGifts) {
            if (static_resp.getType() != 2)
                continue;
            if (TextUtils.isEmpty(static_resp.getVideoUrl()))
                continue;
            confirmList.add(static_resp);
        }
        // zip pairs each entry with a tick of an interval that starts at 0 ms and repeats every
        // 200 ms. Three entries are therefore saved at about 0, 200 and 400 ms, and the stream
        // ends when the list runs out.
        if (confirmList.isEmpty())
            return;
        //休息200ms进入下轮缓存
        Observable.
                        zip(Observable.fromIterable(confirmList),
                        Observable.interval(0L,
                                200L, TimeUnit.MILLISECONDS),
                        (resp, tick) -> resp
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(staticResp -> {
                    // The lookup by response id decides between updating the stored record and
                    // building a new one.
                    DressUpInfo chatGiftInfo = LitePalUtil.getDressUpInfoById(staticResp.getId());
                    if (chatGiftInfo != null) {
                        if (!TextUtils.isEmpty(staticResp.getVideoMd5())) {
                            if (!staticResp.getVideoMd5()
                                    .equals(chatGiftInfo.getVideoMd5())) {
                                chatGiftInfo.setVideoLocalPath("");
                            }
                        }
                        chatGiftInfo.setVideoUrl(staticResp.getVideoUrl());
                        chatGiftInfo.setVideoMd5(staticResp.getVideoMd5());
                    } else {
                        chatGiftInfo = DressUpInfo.obtain(staticResp);
                    }
                    LitePalUtil.saveDressUpInfo(chatGiftInfo);
                })
                .subscribe();
    }

    /**
     * Time in ms of the last updateSelfDressUp attempt. It starts at 0, so the first call always
     * goes through.
     */
    private long updateDressUp;

    /**
     * Requires an access token. Skips the request while the last load time in the "mitetec"
     * preferences is recent by DurationFormatter.isToday.
     */
    public void qryDressUpList(Context context) {
        try {
            if (TextUtils.isEmpty(CacheCenter.getAccessToken()))
                return;
            SharePrefrenceHelper sp = new SharePrefrenceHelper(context);
            sp.open("mitetec");
            long last = sp.getLong("last_load_dressup", 0);
            // A stored value of 0 means no load has happened yet.
            if (last != 0 && DurationFormatter.isToday(last))
            {
                return;
            }
            // The stamp is written before the request is sent, so a failed or rejected request
            // also blocks further loads for the rest of the day.
            sp.putLong("last_load_dressup", System.currentTimeMillis());//更新最后加载时间.防止重复加载消耗流量
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            PersonalGroomModel model = new PersonalGroomModel(appComponent.repositoryManager());
            // Results are observed on the io scheduler, so preSaveInfo runs off the main thread.
            // Unsuccessful responses are dropped and errors are only logged.
            model.listDressUp(2).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListDressUpResp>>>(rxErrorHandler) {
                        @Override public void onError(Throwable t) {
                            AppLogger.logInfoWithTag(TAG, t.getMessage());
                        }

                        @Override public void onNext(BaseMessageWrapper<List<ListDressUpResp>> wrapper) {
                            if (!wrapper.getSuccess()) {
                                return;
                            }
                            //保存装扮信息
                            preSaveInfo(wrapper.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Synchronized so two quick calls cannot both pass the 3600000 ms (one hour) check. The stamp
     * is set before the cached user is read, so a missing user or a failed fetch also waits a full
     * hour.
     */
    public synchronized void updateSelfDressUp() {
        try {
            long tick = System.currentTimeMillis();
            if (tick - updateDressUp <= 3600000L) {
                //每隔1小时更新一次
                return;
            }
            updateDressUp = tick;
            MyUserInfo myUserInfo = CacheCenter.init();
            if (myUserInfo == null)
                return;
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(LitePalApplication.getContext());
            new PersonalGroomModel(appComponent.repositoryManager()).fetchUserDetail(myUserInfo.getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(wrapper -> {
                        if (wrapper.getSuccess()) {
                            // All stored active dress-ups are deleted before the new ones are
                            // saved. After a successful response the table holds only the returned
                            // entries, or nothing when the data or its list is null. The user info
                            // then gets that same list, which may be null.
                            LitePal.deleteAll(AppUserActiveDressUpResp.class);
                            List<AppUserActiveDressUpResp> userActiveDressUpRespList = null;
                            if (wrapper.getData() != null)
                                userActiveDressUpRespList = wrapper.getData().getUserDressUps();
                            if (userActiveDressUpRespList != null && !userActiveDressUpRespList.isEmpty()) {
                                for (AppUserActiveDressUpResp appUserActiveDressUpResp : userActiveDressUpRespList) {
                                    AppLogger.logInfo("用户装扮过期需要更新==>" + appUserActiveDressUpResp.save());
                                }
                            }
                            myUserInfo.setUserDressUps(userActiveDressUpRespList);
                            CacheCenter.updateUserInfo(myUserInfo);
                            // Listeners on the first tag get the updated user object; those on the
                            // second get only TRUE. After that, the IM connection is given the
                            // same user and an extra built from it.
                            EventBus.getDefault().post(myUserInfo, "tag_userinfo_change");
                            EventBus.getDefault().post(Boolean.TRUE, "tag_user_info_change");
                            ImManager.
                                    getInstance()
                                    .connectUserInfo(String.valueOf(myUserInfo.getUserCode()),
                                            myUserInfo,
                                            ImManager.getInstance().
                                                    buildExtra(myUserInfo));
                        }
                    }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
