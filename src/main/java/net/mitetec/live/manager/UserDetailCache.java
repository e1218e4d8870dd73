/*
 * Caches user details per target id in a synchronized in-memory map, backed by the LitePal
 * database and a server fetch through ChatModel. getUserDetailOrFetch returns a cached entry or
 * null right away, then on an IO thread tries the database and, only on a miss, the server. A hit
 * from either source fills the map and posts the detail on EventBus "tag_get_userdetail".
 * pendingUserIds keeps at most one such lookup per id in flight. getUserDetail and
 * refreshUserDetail go straight to the server, passing the result to a main-thread callback or
 * only storing it. init(Context) must run first, since chatModel and errorHandler are set only
 * there.
 */
package net.mitetec.live.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.rong.imlib.model.UserInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.ChatroomUserExtra;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.model_contract.model.ChatModel;
import net.mitetec.live.util.CommonUtils;

import org.simple.eventbus.EventBus;

/**
 * 用户详情内存缓存管理器。
 * <p>
 * 核心功能：
 * 1. 维护 targetId → AppUserInfoDetailSimple 的内存Map缓存
 * 2. 缓存未命中时优先从 LitePal 数据库加载
 * 3. 数据库也没有时向服务端请求（带去重机制）
 * 4. 通过 EventBus 广播 "tag_get_userdetail" 事件通知订阅方
 * <p>
 * 设计要点：
 * - 单例模式
 * - 使用 RxJava 实现"先DB查，没有再网络查"的优先级链路
 * - pendingUserIds 防止同一用户重复发起网络请求
 */
public class UserDetailCache {

    /**
     * 双重检查锁定单例，确保全局唯一缓存实例
     */
    private volatile static UserDetailCache instance;

    /**
     * targetId(String) → 用户详情  的内存缓存Map
     */
    private Map<String, AppUserInfoDetailSimple> userDetailCache;

    /**
     * 正在请求中的用户ID集合，防止并发重复网络请求
     */
    private LinkedList<String> pendingUserIds;

    /**
     * 网络请求模型
     */
    private ChatModel chatModel;

    /**
     * RxJava错误处理器
     */
    private RxErrorHandler errorHandler;


    private UserDetailCache() {
        pendingUserIds = new LinkedList<>();
        // The map is synchronized because it is filled from IO and main threads and read from the
        // UI.
        userDetailCache = Collections.synchronizedMap(new HashMap<>());
    }

    public static UserDetailCache getInstance() {
        if (instance == null) {
            synchronized (UserDetailCache.class) {
                if (instance == null) {
                    instance = new UserDetailCache();
                }
            }
        }
        return instance;
    }

    private void requestUserDetail(String userId) {
        // Ids rejected by parseIntSafe (-1), and calls made before init, are dropped silently.
        int userCode = CommonUtils.parseIntSafe(userId);
        if (chatModel == null || userCode == -1) return;
        synchronized (pendingUserIds) {
            // A second request for an id already in flight returns at once. The id leaves the set
            // in doFinally, whether the chain completes or fails.
            if (pendingUserIds.contains(userId)) return;

            pendingUserIds.add(userId);
        }

        // queryLocalUserDetail emits TRUE only on a database miss, so concatMap runs the network
        // request only then. A database hit completes with no item. Errors are swallowed by the
        // empty handler.
        Observable.<Boolean>create(s -> queryLocalUserDetail(userId, s))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .concatMap(b -> requestUserDetailById(userCode, b))
                .doFinally(() -> removePending(userId))
                .subscribe(this::handleUserDetailResponse, throwable -> {
                }, () -> {
                });
    }

    /**
     * 从本地数据库查询用户详情，找到则同步到内存缓存并广播；
     * 未找到则发射一个 Boolean.TRUE 让链继续进入网络请求分支
     */
    private void queryLocalUserDetail(String userId, ObservableEmitter<Boolean> subscriber) throws Exception {
        AppUserInfoDetailSimple simple = LitePalUtil.getAppUserInfoDetailSimpleByTargetId(userId);
        if (simple != null) {
            // The key is the stored target id, not the userId argument.
            userDetailCache.put(simple.getTargetId(), simple);
            EventBus.getDefault().post(simple, "tag_get_userdetail");
        } else {
            subscriber.onNext(true);
        }
        subscriber.onComplete();
    }

    /**
     * 从 pendingUserIds 中移除已完成的请求
     */
    private void removePending(String userId) throws Exception {
        synchronized (pendingUserIds) {
            pendingUserIds.remove(userId);
        }
    }

    /**
     * 向服务端请求用户详情
     */
    private ObservableSource<BaseMessageWrapper<AppUserInfoDetail>> requestUserDetailById(int userCode, Boolean exists) throws Exception {
        // The flag is not read; every item that reaches concatMap triggers a fetch.
        return chatModel.fetchUserDetail(userCode);
    }

    /**
     * 处理服务端响应：成功则保存到缓存和广播
     */
    private void handleUserDetailResponse(BaseMessageWrapper<AppUserInfoDetail> wrapper) throws Exception {
        // A null or unsuccessful response leaves the cache unchanged and posts nothing.
        if (wrapper == null || !wrapper.getSuccess()) return;
        AppUserInfoDetailSimple simple = saveUserDetail(wrapper.getData());
        if(simple == null) return;
        EventBus.getDefault().post(simple, "tag_get_userdetail");
    }

    /**
     * 【同步】直接从缓存获取，不触发网络请求。
     * 适用于需要快速返回缓存结果的场景
     */
    public AppUserInfoDetailSimple getCachedUserDetail(String userId) {
        // Reads the map only, and never starts a load. An empty id gives null.
        if (!TextUtils.isEmpty(userId) && userDetailCache != null) {
            return userDetailCache.get(userId);
        }
        return null;
    }

    /**
     * 【异步】获取用户详情，缓存未命中时发起网络请求，结果通过回调返回。
     *
     * @param userId   用户ID字符串
     * @param callback 结果回调（主线程），可为 null；用户ID无效时回调 null
     */
    public void getUserDetail(String userId, UserDetailCallback callback) {
        AppUserInfoDetailSimple simple = getCachedUserDetail(userId);
        if (simple != null) {
            if (callback != null) callback.onResult(simple);
            return;
        }
        // An invalid id calls back with null. A valid id not in the cache goes straight to the
        // server, skipping the database.
        int userCode = CommonUtils.parseIntSafe(userId);
        if (userCode == -1) {
            if (callback != null) callback.onResult(null);
            return;
        }
        chatModel.fetchUserDetail(userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoDetail> t) {
                        // The callback runs only on a successful response. Failures and errors,
                        // which go to errorHandler, never invoke it.
                        if (t != null && t.getSuccess()) {
                            AppUserInfoDetailSimple result = saveUserDetail(t.getData());
                            if (callback != null) callback.onResult(result);
                        }
                    }
                });
    }

    /**
     * 便捷方法：获取缓存用户详情，缓存未命中时发起异步请求并立即返回 null。
     * 请求结果会通过 EventBus 广播 "tag_get_userdetail" 事件反推。
     *
     * @return 缓存中的用户详情，不存在则返回 null（同时触发异步请求）
     */
    public AppUserInfoDetailSimple getUserDetailOrFetch(String userId) {
        AppUserInfoDetailSimple simple = getCachedUserDetail(userId);
        if (simple == null) {
            requestUserDetail(userId);
        }
        return simple;
    }

    /**
     * 初始化入口，从 App 级 AppComponent 获取 ChatModel 和错误处理器。
     * 幂等调用，已初始化则跳过。
     */
    public void init(Context context) {
        // Both fields are replaced together when either is missing, so repeated calls after setup
        // do nothing.
        if (errorHandler == null || chatModel == null) {
            final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
            errorHandler = appComponent.rxErrorHandler();
            chatModel = new ChatModel(appComponent.repositoryManager());
        }
    }

    /**
     * 将用户详情保存到本地数据库并放入内存缓存。
     * 使用 AppUserInfoDetailSimple.saveOrUpdateByNetwork() 执行 upsert 操作。
     */
    public AppUserInfoDetailSimple saveUserDetail(AppUserInfoDetail data) {
        if (data == null) return null;
        AppUserInfoDetailSimple simple = AppUserInfoDetailSimple.saveOrUpdateByNetwork(data);
        // The key comes from the saved record, and it overwrites any older cached object for that
        // id.
        userDetailCache.put(simple.getTargetId(), simple);
        return simple;
    }

    /**
     * 用聊天室用户信息更新缓存中的用户详情（VIP 等级、昵称、动态头像、头像）。
     */
    public void updateUserInfo(UserInfo userInfo, ChatroomUserExtra extra) {
        // Only users already in the cache are updated. Each changed field is saved to the database
        // at once.
        AppUserInfoDetailSimple simpleDetail = getCachedUserDetail(userInfo.getUserId());
        if (simpleDetail == null) return;
        if (extra == null) return;

        // VIP level only rises. For example, cached 5 and incoming 3 stays at 5.
        if (extra.getVipLevel()>simpleDetail.getVipLevel()){
            simpleDetail.setVipLevel(extra.getVipLevel());
            simpleDetail.save();
        }
        if (!TextUtils.isEmpty(userInfo.getName()) && !userInfo.getName().equals(simpleDetail.getNickname())) {
            simpleDetail.setNickname(userInfo.getName());
            simpleDetail.save();
        }
        // The normal GIF avatar is stored when none is set or when the stored one isn't part of
        // the incoming GIF avatar string.
        if (!TextUtils.isEmpty(extra.getGifAvatarNormal()) && (simpleDetail.getGifAvatar() == null
                || !extra.getGifAvatar().contains(simpleDetail.getGifAvatar()))) {
            simpleDetail.setGifAvatar(extra.getGifAvatarNormal());
            simpleDetail.save();
        }
        if (userInfo.getPortraitUri() == null) return;
        String avatar = userInfo.getPortraitUri().toString();
        if (TextUtils.isEmpty(avatar)) return;
        // The avatar is replaced when the full URL of the new portrait doesn't contain the stored
        // normal avatar URL.
        if (!ImageUrlConfig.getGlobalUrl(avatar).contains(simpleDetail.getAvatarNormal())) {
            simpleDetail.setAvatar(avatar);
            simpleDetail.save();
        }

    }

    /**
     * Stores a fresh server copy without an EventBus post or a callback, and does nothing before
     * init.
     */
    public void refreshUserDetail(int userId){
        if (chatModel == null) return;
        chatModel.fetchUserDetail(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoDetail> t) {
                        if (t != null && t.getSuccess()) {
                            saveUserDetail(t.getData());
                        }
                    }
                });
    }

    /**
     * 用户详情结果回调接口，用于异步场景下将结果传递给调用方。
     */
    public interface UserDetailCallback {
        /**
         * @param data 用户详情，可能为 null（用户ID无效时）
         */
        void onResult(AppUserInfoDetailSimple data);
    }


}
