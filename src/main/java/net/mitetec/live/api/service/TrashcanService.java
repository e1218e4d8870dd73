/*
 * Declares the calls for trashcans and their social features: listing, reading, writing and
 * deleting posts, a bullet-curtain feed, and liking and belittling with separate undo calls. It
 * also covers paged comments and replies, per-user settings, and an anonymous group with a message
 * status and a paged message list. Every call is a POST with a caller-built map body, wrapped in
 * BaseMessageWrapper. Calls that change state without a result, such as like or delete, use the
 * raw wrapper, while writes such as saveTrashcan, saveComment and replyComment return the saved
 * object so the caller can show the server's copy.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.GroupStatus;
import net.mitetec.live.entity.plaza.JoinAnonGroupResp;
import net.mitetec.live.entity.plaza.UserTrashcanBulletCurtain;
import net.mitetec.live.entity.plaza.UserTrashcanComment;
import net.mitetec.live.entity.plaza.UserTrashcanCommentReply;
import net.mitetec.live.entity.plaza.UserTrashcanDetail;
import net.mitetec.live.entity.plaza.UserTrashcanListInfo;
import net.mitetec.live.entity.plaza.UserTrashcanMessageListResp;
import net.mitetec.live.entity.plaza.UserTrashcanSetting;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Holds no state. Each toggle is a pair of endpoints, like with unlike and belittle with
 * unBelittle, so the caller must track the current state and pick the right call. Sending like
 * twice makes two requests, and nothing here says how the server treats the duplicate.
 * bulletCurtain returns a plain List, while the lists of trashcans, comments, replies and messages
 * come back as PageInfo pages driven by the map's keys. getMessageStatus and changeMessageStatus
 * read and write the group state through separate paths.
 */
public interface TrashcanService {

    /**
     * 我的垃圾桶列表
     */
    @POST("user/trashcan/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserTrashcanListInfo>>> trashcanList(@Body Map<String, Object> map);

    /**
     * 垃圾桶详情
     */
    @POST("user/trashcan/detail")
    io.reactivex.Observable<BaseMessageWrapper<UserTrashcanDetail>> trashcanDetail(@Body Map<String, Object> map);

    /**
     * 写垃圾
     */
    @POST("user/trashcan/save")
    io.reactivex.Observable<BaseMessageWrapper<UserTrashcanDetail>> saveTrashcan(@Body Map<String, Object> map);

    /**
     * 垃圾桶弹幕
     */
    @POST("user/trashcan/bulletCurtain")
    io.reactivex.Observable<BaseMessageWrapper<List<UserTrashcanBulletCurtain>>> bulletCurtain(@Body Map<String, Object> map);

    /**
     * 点赞
     */
    @POST("user/trashcan/like")
    io.reactivex.Observable<BaseMessageWrapper> likeTrashcan(@Body Map<String, Object> map);

    /**
     * 取消点赞
     */
    @POST("user/trashcan/unlike")
    io.reactivex.Observable<BaseMessageWrapper> unlikeTrashcan(@Body Map<String, Object> map);

    /**
     * 找茬
     */
    @POST("user/trashcan/belittle")
    io.reactivex.Observable<BaseMessageWrapper> belittleTrashcan(@Body Map<String, Object> map);

    /**
     * 取消找茬
     */
    @POST("user/trashcan/unBelittle")
    io.reactivex.Observable<BaseMessageWrapper> unBelittleTrashcan(@Body Map<String, Object> map);

    /**
     * 删除垃圾桶
     */
    @POST("user/trashcan/delete")
    io.reactivex.Observable<BaseMessageWrapper> deleteTrashcan(@Body Map<String, Object> map);

    /**
     * 获取评论列表
     */
    @POST("user/trashcan/comment/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserTrashcanComment>>> commentList(@Body Map<String, Object> map);

    /**
     * 获取评论详情
     */
    @POST("user/trashcan/comment/detail")
    io.reactivex.Observable<BaseMessageWrapper<UserTrashcanComment>> commentDetail(@Body Map<String, Object> map);

    /**
     * 保存垃圾桶设置
     */
    @POST("user/trashcan/saveSetting")
    io.reactivex.Observable<BaseMessageWrapper> saveSettingTrashcan(@Body Map<String, Object> map);

    /**
     * 获取垃圾桶设置
     */
    @POST("user/trashcan/getSetting")
    io.reactivex.Observable<BaseMessageWrapper<UserTrashcanSetting>> getSettingTrashcan(@Body Map<String, Object> map);

    /**
     * 保存垃圾评论
     */
    @POST("user/trashcan/comment/save")
    io.reactivex.Observable<BaseMessageWrapper<UserTrashcanComment>> saveComment(@Body Map<String, Object> map);

    /**
     * 垃圾回复
     */
    @POST("user/trashcan/comment/reply")
    io.reactivex.Observable<BaseMessageWrapper<UserTrashcanCommentReply>> replyComment(@Body Map<String, Object> map);

    /**
     * 评论回复列表
     */
    @POST("user/trashcan/comment/reply/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserTrashcanCommentReply>>> replyList(@Body Map<String, Object> map);

    /**
     * 垃圾群加入
     */
    @POST("user/trashcan/anonGroup/join")
    io.reactivex.Observable<BaseMessageWrapper<JoinAnonGroupResp>> joinAnonGroup(@Body Map<String, Object> map);

    /**
     * 获取群聊状态
     */
    @POST("user/trashcan/anonGroup/getMessageStatus")
    io.reactivex.Observable<BaseMessageWrapper<GroupStatus>> getMessageStatus(@Body Map<String, Object> map);

    /**
     * 改变群聊状态
     */
    @POST("user/trashcan/anonGroup/changeMessageStatus")
    io.reactivex.Observable<BaseMessageWrapper> changeMessageStatus(@Body Map<String, Object> map);

    /**
     * 群消息列表
     */
    @POST("user/trashcan/message/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserTrashcanMessageListResp>>> trashCanMessageList(@Body Map<String, Object> map);

}
