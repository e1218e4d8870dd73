package net.mitetec.live.zego.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.sobot.chat.utils.ScreenUtils;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.TextMessage;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.common.ChatroomMsgType;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.chatroom.ChatroomMsg;
import net.mitetec.live.entity.chatroom.ChatroomUserExtra;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.OpenBoxPresentResp;
import net.mitetec.live.entity.user.EffectSetting;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.EmojiUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.ui.chatroom.role.RoleUtils;
import net.mitetec.live.im.message.ChatroomBoxAppMessage;
import net.mitetec.live.im.message.ChatroomBoxMessage;
import net.mitetec.live.im.message.ChatroomCashcowAppMessage;
import net.mitetec.live.im.message.ChatroomEggAppMessage;
import net.mitetec.live.im.message.ChatroomEggMessage;
import net.mitetec.live.im.message.ChatroomEmojiMessage;
import net.mitetec.live.im.message.ChatroomGiftMessage;
import net.mitetec.live.im.message.ChatroomLuckyWheelAppMessage;
import net.mitetec.live.im.message.ChatroomVipCardMessage;
import net.mitetec.live.im.message.RoomActionMessage;
import net.mitetec.live.im.message.RoomInfoMessage;
import net.mitetec.live.widget.BeautifulNumberView;
import net.mitetec.live.widget.FlowLayout;
import net.mitetec.live.widget.ThreeDLayout;

public class MsgAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Observer<Message> {

    private static final int VIEW_TYPE_JOIN_LEAVE = 5;
    private static final int VIEW_TYPE_NORMAL = 0;
    private RecyclerView recyclerView;
    private TextView mTvUnread;
    private Activity activity;
    private LayoutInflater mInflater;
    private int showMsgType = 0; //显示消息类型
    private int fontSize = 12;
    private int emojiSize;
    private int colorRed, colorWhite, colorYellow, colorRemind;
    private Gson gson;
    /**
     * 直播间消息
     */
    private List<Message> messageList;
    private MyUserInfo myUserInfo;
    private ChildViewClickListener childViewListener;
    private int roomType;
    private boolean showGifHead;
    private boolean showVipFont;

    public MsgAdapter(Activity activity, RecyclerView recyclerView, TextView tv) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.mTvUnread = tv;
        messageList = ChatroomService.getChatroomMessage();
        gson = ArmsUtils.obtainAppComponentFromContext(activity).gson();
        colorRed = activity.getResources().getColor(R.color.color_E60012);
        colorWhite = activity.getResources().getColor(R.color.color_FFFFFF);
        colorYellow = activity.getResources().getColor(R.color.color_FFFF00);
        colorRemind = activity.getResources().getColor(R.color.color_7CFA7C);
        ImManager.getInstance().getMessageLiveData().observeForever(this);
        myUserInfo = CacheCenter.getCurrentUser();
        mInflater = LayoutInflater.from(activity);
        mTvUnread.setTag(0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mTvUnread.getVisibility() == View.VISIBLE && !recyclerView.canScrollVertically(1)) {
                        clearUnReadMsg();
                    }
                }
            }
        });
        EffectSetting es = LitePalUtil.getEffectSetting();
        if (es != null) {
            showGifHead = es.isShowRoomHeadGif();
            showVipFont = es.isShowRoomVipFont();
            if (es.isBigFontSize()) {
                fontSize = 16;
            }
        }
        emojiSize = DeviceUtils.dpToPixel(activity, 32);
    }

    public void addRoomMsg(String msg) {

    }

    private void handleItemClick(View v) {
        if (childViewListener != null) {
            childViewListener.onItemClick(v);
        }
    }

    private void handleFollowClick(View v) {
        if (childViewListener != null) {
            childViewListener.onItemClick(v);
        }
    }

    /**
     * 处理用户点击
     */
    private void handleUserClick(View view) {
        ChatroomMsg msg = (ChatroomMsg) view.getTag();
        if (childViewListener != null) {
            childViewListener.onUserClick(msg);
        }
    }

    private boolean handleItemLongClick(View view) {
        if (childViewListener != null) {
            childViewListener.onItemLongClick(view);
        }
        return true;
    }

    /**
     * 设置 itemView 中 子View的点击监听
     */
    private void setItemChildClickListener(BaseViewHolder holder, ChatroomMsg userInfo, int... ids) {
        if (userInfo != null && ids != null) {
            View.OnClickListener listener = v -> handleUserClick(v);
            for (int resId : ids) {
                holder.setTag(resId, userInfo);
                holder.setOnClickListener(resId, listener);
            }
        }
    }

    private void setUserInfoHolder(BaseViewHolder holder, UserInfo userInfo) {
        if (userInfo != null) {
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            messageViewHolder.ivHeadImage.setVisibility(View.GONE);
            messageViewHolder.llNameplate.removeAllViews();
            messageViewHolder.beautifulNumber.setVisibility(View.GONE);
            String avatarStr;
            boolean isMine = false;
            String userID = userInfo.getUserId();
            int userCode = CommonUtils.parseIntSafe(userID);
            if (myUserInfo != null && myUserInfo.getUserCode() == userCode) { //自己
                isMine = true;
                avatarStr = myUserInfo.getAvatarUpdate(showGifHead);
                DressUpViews.showAvatarFrame(activity, myUserInfo.getUserDressUps(), messageViewHolder.ivHeadImage);
                messageViewHolder.tvUserName.setText(myUserInfo.getNicknameUpdate());
                if (myUserInfo.getUserCode() != myUserInfo.getUserShowCode()) {
                    messageViewHolder.beautifulNumber.setVisibility(View.VISIBLE);
                    messageViewHolder.beautifulNumber.setNumber(myUserInfo.getUserShowCode());
                    messageViewHolder.beautifulNumber.showFontView();
                }
            } else {
                avatarStr = userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString()
                        : "https://oss.cdn.example/image/user_default.png";
                messageViewHolder.tvUserName.setText(userInfo.getName());
            }
            ChatroomMsg chatroomMsg = new ChatroomMsg(userInfo.getUserId(), userInfo.getName());
            String extra = userInfo.getExtra();
            if (!TextUtils.isEmpty(extra)) {
                ChatroomUserExtra userExtra;
                try {
                    userExtra = gson.fromJson(extra, ChatroomUserExtra.class);
                    chatroomMsg.setRobot(userExtra.isRobot());
                } catch (Exception e) {
                    e.printStackTrace();
                    userExtra = new ChatroomUserExtra();
                }
                ThreeDLayout tdl = holder.getView(R.id.threeDLayout);
                AnimationDrawable noAnim = (AnimationDrawable) messageViewHolder.ivNobilityStar.getDrawable();
                if (userExtra.getNobilityLevel() > 0) {//有爵位
                    tdl.setVisibility(View.VISIBLE);
                    FrescoUtils.loadImage(messageViewHolder.ivNobility, ImageUrlConfig.getNobilityLevelBigImageUrl(userExtra.getNobilityLevel()));
                    tdl.setTouchMode(ThreeDLayout.MODE_X);
                    tdl.startHorizontalAnimate(6000L);
                    tdl.startHorizontalAnimate();
                    noAnim.start();
                } else {//木有爵位
                    tdl.setVisibility(View.GONE);
                    tdl.stopAnimate();
                    noAnim.stop();
                }
                DressUpViews.showAvatarFrame(activity, userExtra.getUserDressUps(), messageViewHolder.ivHeadImage);
                if (!isMine && showGifHead && !TextUtils.isEmpty(userExtra.getGifAvatar())) {
                    avatarStr = userExtra.getGifAvatar();
                }
                if (!isMine && (userExtra.getUserShowCode() != userCode) && userExtra.getUserShowCode() != 0) {
                    messageViewHolder.beautifulNumber.setVisibility(View.VISIBLE);
                    messageViewHolder.beautifulNumber.setNumber(userExtra.getUserShowCode());
                    messageViewHolder.beautifulNumber.showFontView();
                }
                //添加勋章
                DressUpViews.addBadges(messageViewHolder.llNameplate, activity, userExtra.getUserDressUps());
                if (userExtra.isNovice()) {
                    DressUpViews.addPlaceholderIcon(messageViewHolder.llNameplate, activity);
                }

                //等级图标
                DressUpViews.loadVipLevelIcon(messageViewHolder.ivLevel, activity, userExtra.getVipLevel());

                //等级聊天字体
                if (showVipFont) {
                    holder.setTextColor(R.id.tv_msg, DressUpViews.getLevelColor(userExtra.getVipLevel()));
                }
                //身份标识
                messageViewHolder.ivRole.setVisibility(View.GONE);
                if (userExtra.getRoles() != null) {
                    boolean role120 = RoleUtils.isRole120Ids(userExtra.getRoles());
                    boolean role130 = RoleUtils.hasSuperRoleIds(userExtra.getRoles());
                    boolean role140 = RoleUtils.isSpecialRoleIds(userExtra.getRoles());

                    if (role120 || role130 || role140) {
                        ChatRoomSeatInfo chatRoomSeatInfo = ChatroomService.getSeatsList().get(0);
                        //140 或者占据第一个麦位的 120/130 用户显示 140 标识
                        boolean showRole = role140;
                        if ((role120 || role130) && chatRoomSeatInfo != null) {
                            ChatRoomUser seatUser = chatRoomSeatInfo.mUser;
                            if (seatUser != null && chatRoomSeatInfo.mStatus == 1 && seatUser.userID.equals(userInfo.getUserId())) {
                                showRole = true;
                            }
                        }
                        if (showRole) {
                            DressUpViews.showView(messageViewHolder.ivRole, activity, 140);
                        } else if (role120) {
                            DressUpViews.showView(messageViewHolder.ivRole, activity, 120);
                        } else if (role130) {
                            DressUpViews.showView(messageViewHolder.ivRole, activity, 130);
                        }
                    }
                }
            } else {
                messageViewHolder.ivLevel.setVisibility(View.GONE);
                messageViewHolder.ivRole.setVisibility(View.GONE);
            }
            SimpleDraweeView iv_head = messageViewHolder.svHead;
            Object tag = iv_head.getTag(R.id.tag_first);
            if (tag == null) {
                FrescoUtils.loadResizedImage(iv_head, avatarStr, 100, 100);
            } else {
                if (!avatarStr.equals(tag) || avatarStr.endsWith(".gif")) {
                    FrescoUtils.loadResizedImage(iv_head, avatarStr, 100, 100);
                }
            }
            iv_head.setTag(R.id.tag_first, avatarStr);
            setItemChildClickListener(holder, chatroomMsg, R.id.iv_head, R.id.iv_nobility, R.id.iv_level, R.id.iv_role, R.id.tv_user_name);
            messageViewHolder.svHead.setOnLongClickListener(v -> handleItemLongClick(v));
        } else {
            ((MessageViewHolder) holder).tvUserName.setText("");
        }
    }

    /**
     * 清除显示未读消息
     */
    public void clearUnReadMsg() {
        onMsgChange(true);
        mTvUnread.setTag(0);
        mTvUnread.setVisibility(View.GONE);
    }

    /**
     * 根据消息类型过滤
     */
    public void filterMessage(int id) {
        switch (id) {
            case R.id.tv_all:
            case 0:
                showMsgType = 0;
                break;
            case R.id.tv_text://显示所有聊天消息
            case 1:
                showMsgType = 1;
                break;
            case R.id.tv_gift://显示礼物消息
            case 2:
                showMsgType = 2;
                break;
        }
        onMsgChange(false);
    }

    @Override
    public int getItemCount() {
        try {
            if (showMsgType == 0)
                return messageList.size();
            else if (showMsgType == 1) {
                int size = 1;
                for (int i = 1, len = messageList.size(); i < len; i++) {
                    if (messageList.get(i).getContent() instanceof TextMessage)
                        size++;
                }
                return size;
            } else if (showMsgType == 2) {
                int size = 1;
                for (int i = 1, len = messageList.size(); i < len; i++) {
                    if (messageList.get(i).getContent() instanceof ChatroomGiftMessage)
                        size++;
                }
                return size;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        MessageContent messageContent = null;
        if (position != 0) {
            if (showMsgType == 1) {
                int count = 1;
                for (int i = 1, len = messageList.size(); i < len; i++) {
                    if ((showMsgType == 1 && (messageList.get(i).getContent() instanceof TextMessage)) ||
                            (showMsgType == 2 && (messageList.get(i).getContent() instanceof ChatroomGiftMessage))) {
                        if (count == position) {
                            messageContent = messageList.get(i).getContent();
                            break;
                        }
                        count++;
                    }
                }
            } else if (showMsgType == 2) {
                int count = 1;
                for (int i = 1, len = messageList.size(); i < len; i++) {
                    if ((showMsgType == 1 && (messageList.get(i).getContent() instanceof TextMessage)) ||
                            (showMsgType == 2 && (messageList.get(i).getContent() instanceof ChatroomGiftMessage))) {
                        if (count == position) {
                            messageContent = messageList.get(i).getContent();
                            break;
                        }
                        count++;
                    }
                }
            }
        }
        if (messageContent == null) {
            messageContent = messageList.get(position).getContent();
        }
        if (messageContent instanceof TextMessage) {
            return ChatroomMsgType.INPUT;
        } else if (messageContent instanceof CommandNotificationMessage) {
            String actionType = ((CommandNotificationMessage) messageContent).getName();
            if ("seat".equals(actionType)) {
                return ChatroomMsgType.SEAT_STATUS;
            }
            if ("join".equals(actionType)) {
                return ChatroomMsgType.JOIN_ROOM;
            }
            if ("notify".equals(actionType)) {
                return VIEW_TYPE_JOIN_LEAVE;
            }
        } else if (messageContent instanceof ChatroomEmojiMessage) {
            return ChatroomMsgType.INPUT;
        } else if (messageContent instanceof ChatroomGiftMessage) {
            return ChatroomMsgType.GIFT;
        } else if (messageContent instanceof ChatroomEggMessage ||
                messageContent instanceof ChatroomEggAppMessage) {
            return ChatroomMsgType.ROOM_EGG;
        } else if (messageContent instanceof ChatroomBoxMessage ||
                messageContent instanceof ChatroomBoxAppMessage) {
            return ChatroomMsgType.ROOM_BOX;
        } else if (messageContent instanceof RoomInfoMessage) {
            return ChatroomMsgType.NOTIFY;
        } else if (messageContent instanceof ChatroomCashcowAppMessage) {
            return ChatroomMsgType.ROOM_CASHCOW;
        } else if (messageContent instanceof ChatroomLuckyWheelAppMessage) {
            return ChatroomMsgType.ROOM_LUCKY_WHEEL;
        } else if (messageContent instanceof RoomActionMessage) {
            if (((RoomActionMessage) messageContent).getAction() == 3) {
                return ChatroomMsgType.ROOM_FOLLOW;
            }
        } else if (messageContent instanceof ChatroomVipCardMessage) {
            return ChatroomMsgType.ROOM_VIP_CARD;
        }
        return VIEW_TYPE_NORMAL;
    }


    /**
     * 刷新列表并滚动到最后一条消息
     *
     * @param needSmooth 是否平滑滚动
     */
    public void onMsgChange(boolean needSmooth) {
        if (recyclerView != null) {
            if (mTvUnread != null && mTvUnread.getTag() != null && ((Integer) mTvUnread.getTag()) > 20) {
                //所有消息都不滚动
                needSmooth = false;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (needSmooth && layoutManager instanceof LinearLayoutManager) {
                //当前不在第一位，部分消息不滚动
                int firstPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                int visibleCount = getItemCount() - firstPos;
                if (visibleCount > 30) {
                    needSmooth = false;
                }
            }
            if (needSmooth) {
                recyclerView.smoothScrollToPosition(getItemCount() - 1);
            } else {
                recyclerView.scrollToPosition(getItemCount() - 1);
            }
        }
        notifyDataSetChanged();
    }

    public void showMsgType(ChatroomMsgType.Strategy strategy) {
    }

    /**
     * 释放资源
     */
    public void onRelease() {
        gson = null;
        activity = null;
        ImManager.getInstance().getMessageLiveData().removeObserver(this);
    }

    public void setOnChildClickListener(ChildViewClickListener listener) {
        this.childViewListener = listener;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Message message = null;
        if (showMsgType == 0)
            message = messageList.get(position);
        else {
            if (position != 0 && (showMsgType == 1 || showMsgType == 2)) {
                int count = 1;
                for (int i = 1, len = messageList.size(); i < len; i++) {
                    if ((showMsgType == 1 && (messageList.get(i).getContent() instanceof TextMessage)) ||
                            (showMsgType == 2 && (messageList.get(i).getContent() instanceof ChatroomGiftMessage))) {
                        if (count == position) {
                            message = messageList.get(i);
                            break;
                        }
                        count++;
                    }
                }
            }
        }
        holder.setOnClickListener(R.id.unread, v -> handleItemClick(v));
        MessageContent content = (message == null ? messageList.get(position) : message).getContent();

        //聊天字体大小切换
        if (fontSize != 12) {
            TextView messageText = holder.getView(R.id.tv_msg);
            if (messageText != null) {
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            }
        }

        if (holder instanceof MessageViewHolder) {
            UserInfo userInfo = content.getUserInfo();
            setUserInfoHolder(holder, userInfo);

            // 区分礼物和普通消息布局
            boolean isGiftMsg = content instanceof ChatroomGiftMessage;
            holder.setVisible(R.id.rl_msg_normal, !isGiftMsg);
            holder.setVisible(R.id.layout_gift, isGiftMsg);

            boolean isEmojiMessage = content instanceof ChatroomEmojiMessage;
            holder.setVisible(R.id.sv_msg, isEmojiMessage);
            holder.setVisible(R.id.tv_msg, !isEmojiMessage);

            if (content instanceof TextMessage) {
                String chatMsg = ((TextMessage) content).getContent();
                if (chatMsg.contains("@")) {
                    //解析@信息
                    try {
                        SpannableStringBuilder ssb = new SpannableStringBuilder(chatMsg);
                        int start = chatMsg.indexOf("@");
                        int end = chatMsg.indexOf(" ", start);

                        end = end == -1 ? chatMsg.length() : end;
                        ssb.setSpan(new ForegroundColorSpan(colorRemind), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((MessageViewHolder) holder).tvMsg.setText(ssb);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((MessageViewHolder) holder).tvMsg.setText(chatMsg);
                    }
                } else {
                    if (content.getMentionedInfo() != null) {
                        List<String> mentioneds = null;
                        try {
                            mentioneds = content.getMentionedInfo().getMentionedUserIdList();
                            if (mentioneds != null) {
                                StringBuilder sb = new StringBuilder();
                                for (String s : mentioneds) {
                                    if (s.startsWith("@")) {
                                        sb.append(s).append(" ");
                                    } else {
                                        sb.append("@").append(s).append(" ");
                                    }
                                }
                                String string = sb.toString();
                                SpannableStringBuilder builder =
                                        new SpannableStringBuilder(string + chatMsg);
                                builder.setSpan(new ForegroundColorSpan(colorRemind), 0, string.length(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((MessageViewHolder) holder).tvMsg.setText(builder);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((MessageViewHolder) holder).tvMsg.setText(chatMsg);
                        }
                    } else {
                        ((MessageViewHolder) holder).tvMsg.setText(chatMsg);
                    }
                }
            } else if (content instanceof CommandNotificationMessage) {
                CommandNotificationMessage notification = (CommandNotificationMessage) content;
                String actionType = notification.getName();
                if ("seat".equals(actionType) || "join".equals(actionType)) {
                    ((MessageViewHolder) holder).tvMsg.setText(notification.getData());
                }
            } else if (isEmojiMessage) { //表情
                //播放动态表情
                ChatroomEmojiMessage emojiMessage = (ChatroomEmojiMessage) content;
                String emojiId = emojiMessage.getEmojiId();
                int type = emojiMessage.getType();
                SimpleDraweeView emojiView = ((MessageViewHolder) holder).svMsg;

                if (type == 1) {
                    int play_result = emojiMessage.getPlayResult();
                    String default_url = EmojiUtils.getPlayResultUrl(activity, emojiId, play_result);
                    FrescoUtils.loadImage(emojiView, default_url);
                } else {
                    String default_url = EmojiUtils.getInstance(activity).getEmojiUrl(type, emojiId);
                    FrescoUtils.loadImage(emojiView, default_url);
                }

                ViewGroup.LayoutParams layoutParams = emojiView.getLayoutParams();
                layoutParams.width = type == 2 ? emojiSize * 2 : emojiSize;
                emojiView.getLayoutParams().height = emojiView.getLayoutParams().width;
                emojiView.requestLayout();
            } else if (isGiftMsg) {
                //送礼消息
                ChatroomGiftMessage giftMessage = (ChatroomGiftMessage) content;
                MessageViewHolder giverHolder = ((MessageViewHolder) holder);
                //设置送礼物
                giverHolder.tv_gift_to_user.setText(giftMessage.getGiveUserName().get(0));
                //设置礼物个数
                giverHolder.tv_gift_count.setText(" X " + giftMessage.getGiftCount());
                //设置礼物小图标
                String local_icon = ImageUrlConfig.getGlobalUrl(giftMessage.getGiftImage());
                FrescoUtils.loadImage(giverHolder.sv_gift_small, local_icon);
            }
        } else if (holder instanceof NotifyViewHolder) {
            if (content instanceof CommandNotificationMessage || content instanceof RoomInfoMessage) {
                ((NotifyViewHolder) holder).tvMsg.setTextColor(colorYellow);
                SpannableStringBuilder spannableStringBuilder = null;
                if (content instanceof CommandNotificationMessage) {
                    CommandNotificationMessage infoMessage = (CommandNotificationMessage) content;
                    String msg = infoMessage.getData();
                    msg = TextUtils.isEmpty(msg) ? "" : msg;
                    spannableStringBuilder = new SpannableStringBuilder(msg);
                } else if (content instanceof RoomInfoMessage) {
                    RoomInfoMessage roomInfoMessage = (RoomInfoMessage) content;
                    String msg = roomInfoMessage.getContent();
                    String sendUserName = roomInfoMessage.getUserName();
                    if (msg.contains("%s") && !TextUtils.isEmpty(sendUserName)) {
                        ((NotifyViewHolder) holder).tvMsg.setTextColor(colorWhite);
                        String dsc = String.format(msg, sendUserName);
                        if (TextUtils.isEmpty(dsc)) {
                            dsc = "";
                        }
                        spannableStringBuilder = new SpannableStringBuilder(dsc);
                        int index = dsc.indexOf(sendUserName);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(colorRed),
                                index, index + sendUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableStringBuilder = new SpannableStringBuilder(msg);
                    }
                }
                ((NotifyViewHolder) holder).tvMsg.setText(null == spannableStringBuilder ? "" : spannableStringBuilder);
                ((NotifyViewHolder) holder).tvMsg.setVisibility(View.VISIBLE);
                ((NotifyViewHolder) holder).layout_gift.setVisibility(View.GONE);
            } else if (content instanceof ChatroomEggMessage) {
                //砸蛋通知
                ((NotifyViewHolder) holder).tvMsg.setVisibility(View.GONE);
                ((NotifyViewHolder) holder).layout_gift.setVisibility(View.VISIBLE);
                ChatroomEggMessage eggMessage = (ChatroomEggMessage) content;
                ChatroomEggMessage.EggMessage itemMessage = eggMessage.getItemMessage();
                if (itemMessage != null) {
                    //设置送谁礼物
                    String msg1 = CommonUtils.getFormattedStringRes(activity, R.string.egg_roll_message,
                            itemMessage.getNickname());
                    SpannableStringBuilder ssb = new SpannableStringBuilder(msg1);
                    int start = 3;
                    int end = start + itemMessage.getNickname().length();
                    ssb.setSpan(new ForegroundColorSpan(colorRed), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //设置送谁礼物
                    ((NotifyViewHolder) holder).tv_gift_to_user.setText(ssb);
                    //设置礼物个数
                    ((NotifyViewHolder) holder).tv_gift_count.setText(" X " + itemMessage.getQuantity());
                    //设置礼物小图标
                    String local_icon = ImageUrlConfig.getGlobalUrl(itemMessage.getGiftImage());
                    FrescoUtils.loadImage(((NotifyViewHolder) holder).sv_gift_small, local_icon);
                }
            } else if (content instanceof ChatroomEggAppMessage) {
                //砸蛋通知
                ((NotifyViewHolder) holder).tvMsg.setVisibility(View.GONE);
                ((NotifyViewHolder) holder).layout_gift.setVisibility(View.VISIBLE);
                ChatroomEggAppMessage eggMessage = (ChatroomEggAppMessage) content;
                String userName = eggMessage.getUserName();
                String icon = eggMessage.getGiftImage().get(0);
                int count = eggMessage.getQuantity().get(0);
                //设置送谁礼物
                String msg1 = CommonUtils.getFormattedStringRes(activity, R.string.egg_roll_message, userName);
                ((NotifyViewHolder) holder).tv_gift_to_user.setText(msg1);
                //设置礼物个数
                ((NotifyViewHolder) holder).tv_gift_count.setText(" X " + count);
                //设置礼物小图标
                String local_icon = ImageUrlConfig.getGlobalUrl(icon);
                FrescoUtils.loadImage(((NotifyViewHolder) holder).sv_gift_small, local_icon);
            } else if (content instanceof ChatroomCashcowAppMessage) {
                //聚宝盆通知
                ((NotifyViewHolder) holder).tvMsg.setVisibility(View.GONE);
                ((NotifyViewHolder) holder).layout_gift.setVisibility(View.VISIBLE);
                ChatroomCashcowAppMessage cashCowMessage = (ChatroomCashcowAppMessage) content;
                String userName = cashCowMessage.getUserName();
                String icon = cashCowMessage.getGiftImage().get(0);
                int count = cashCowMessage.getQuantity().get(0);
                //设置送谁礼物
                String msg1 = CommonUtils.getFormattedStringRes(activity, R.string.cash_cow_message, userName);
                ((NotifyViewHolder) holder).tv_gift_to_user.setText(msg1);
                //设置礼物个数
                ((NotifyViewHolder) holder).tv_gift_count.setText(" X " + count);
                //设置礼物小图标
                String local_icon = ImageUrlConfig.getGlobalUrl(icon);
                ((NotifyViewHolder) holder).sv_gift_small.setImageResource(0);
                FrescoUtils.loadImage(((NotifyViewHolder) holder).sv_gift_small, local_icon);
            } else if (content instanceof ChatroomLuckyWheelAppMessage) {
                //大转盘通知
                ((NotifyViewHolder) holder).tvMsg.setVisibility(View.GONE);
                ((NotifyViewHolder) holder).layout_gift.setVisibility(View.VISIBLE);
                ChatroomLuckyWheelAppMessage luckyWheelAppMessage = (ChatroomLuckyWheelAppMessage) content;
                String userName = luckyWheelAppMessage.getUserName();
                String icon = luckyWheelAppMessage.getGiftImage().get(0);
                int count = luckyWheelAppMessage.getQuantity().get(0);
                //设置送谁礼物
                String msg1 = CommonUtils.getFormattedStringRes(activity, R.string.lucky_wheel_message, userName);
                ((NotifyViewHolder) holder).tv_gift_to_user.setText(msg1);
                //设置礼物个数
                ((NotifyViewHolder) holder).tv_gift_count.setText(" X " + count);
                //设置礼物小图标
                String local_icon = ImageUrlConfig.getGlobalUrl(icon);
                ((NotifyViewHolder) holder).sv_gift_small.setImageResource(0);
                FrescoUtils.loadImage(((NotifyViewHolder) holder).sv_gift_small, local_icon);
            } else if (content instanceof ChatroomVipCardMessage) {
                //赠送VIP卡通知
                ((NotifyViewHolder) holder).tvMsg.setVisibility(View.GONE);
                ((NotifyViewHolder) holder).layout_gift.setVisibility(View.VISIBLE);
                ChatroomVipCardMessage vipCardMessage = (ChatroomVipCardMessage) content;
                StringBuilder builder = new StringBuilder();
                //设置送谁礼物
                builder.append(vipCardMessage.getUserName());
                builder.append(CommonUtils.getStringRes(activity, R.string.quite));
                for (int i = 0; i < vipCardMessage.getGiveUserName().size(); i++) {
                    builder.append(vipCardMessage.getGiveUserName().get(i));
                    if (i != vipCardMessage.getGiveUserName().size() - 1) {
                        builder.append(", ");
                    }
                }
                builder.append(CommonUtils.getFormattedStringRes(activity, R.string.send_vip_card_suffix, vipCardMessage.getCardName()));
                builder.append(" X 1");
                ((NotifyViewHolder) holder).tv_gift_to_user.setText(builder.toString());
                //设置礼物个数
                ((NotifyViewHolder) holder).tv_gift_count.setText("");
                //设置礼物小图标
                ((NotifyViewHolder) holder).sv_gift_small.setImageResource(0);
            }
        } else if (holder instanceof BoxViewHolder) {
            if (content instanceof ChatroomBoxMessage || content instanceof ChatroomBoxAppMessage) {
                boolean isOld = content instanceof ChatroomBoxMessage;
                StringBuilder msg = new StringBuilder();
                OpenBoxPresentResp openBoxPresentResp = null;
                if (isOld) {
                    openBoxPresentResp = ((ChatroomBoxMessage) content).getItemMessage();
                    if (openBoxPresentResp != null) {
                        msg.append(CommonUtils.getStringRes(activity, R.string.give)).append(openBoxPresentResp.getNickname());
                        String s = String.format(activity.getResources().getString(R.string.flow_box_open_other),
                                openBoxPresentResp.getBoxQuantity(),
                                openBoxPresentResp.getBoxName(),
                                openBoxPresentResp.getAnchorNickname(),
                                openBoxPresentResp.getRoomName());
                        msg.append(s);
                    }
                } else {
                    openBoxPresentResp = ((ChatroomBoxAppMessage) content).getItemMessage();

                    if (openBoxPresentResp != null) {
                        msg.append(CommonUtils.getStringRes(activity, R.string.give)).append(openBoxPresentResp.getNickname());
                        String s = String.format(activity.getResources().getString(R.string.flow_box_open_other2),
                                openBoxPresentResp.getBoxQuantity(),
                                openBoxPresentResp.getBoxName(),
                                openBoxPresentResp.getAnchorNickname());
                        msg.append(s);
                    }
                }
                BoxViewHolder boxViewHolder = (BoxViewHolder) holder;
                boxViewHolder.flowLayout.removeAllViews();
                if (openBoxPresentResp != null) {
                    ((BoxViewHolder) holder).tvMsg.setText(msg.toString());
                    if (openBoxPresentResp.getGifts() != null) {
                        for (OpenBoxPresentResp.SimpleGiftResp gift : openBoxPresentResp.getGifts()) {
                            View view = mInflater.inflate(R.layout.chat_flow_box_item, null);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            SimpleDraweeView icon = (SimpleDraweeView) view.findViewById(R.id.sv_gift_small);
                            TextView count = (TextView) view.findViewById(R.id.tv_gift_count);
                            String local_icon = ImageUrlConfig.getGlobalUrl(gift.getImage());
                            FrescoUtils.loadImage(icon, local_icon);
                            count.setText(" X " + gift.getQuantity());
                            boxViewHolder.flowLayout.addView(view, lp);
                        }
                    }
                }
            }
        } else if (holder instanceof FollowViewHolder) {
            holder.setOnClickListener(R.id.tv_follow, v -> handleFollowClick(v));
            JoinChatroomInfo joinChatRoomInfo = ChatroomService.getInstance().getJoinChatRoomInfo();
            if (joinChatRoomInfo != null) {
                FrescoUtils.loadResizedImage(((FollowViewHolder) holder).svAvatar, joinChatRoomInfo.getAvatar(), 300, 300);
            }
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        if (holder instanceof MessageViewHolder) {
            GlideEngine.createGlideEngine().clear(activity, ((MessageViewHolder) holder).svHead);
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onChanged(Message message) {
        if (activity == null || activity.isFinishing()) {
            ImManager.getInstance().getMessageLiveData().removeObserver(this);
            return;
        }
        try {
            if (message.getConversationType() != Conversation.ConversationType.CHATROOM) {
                return;
            }
            if (ImManager.getInstance().getOnlineRoomId().equals(message.getTargetId())) { //当前直播间中不需显示的消息，不添加
                if (!ImManager.isRoomDisplayMessage(message)) {
                    return;
                }
            }
            if (recyclerView == null || messageList == null) {
                return;
            }
            //列表未滑动到最底部
            if (recyclerView.canScrollVertically(1)) {
                //自己发的消息
                if (!TextUtils.isEmpty(message.getSenderUserId()) && message.getSenderUserId().equals(ImManager.getInstance().getCurrentUserId2())) {
                    clearUnReadMsg();
                } else {
                    int unread = (int) mTvUnread.getTag();
                    unread++;
                    mTvUnread.setTag(unread);
                    String tips = activity.getResources().getString(R.string.new_message_tips);
                    mTvUnread.setText(String.format(tips, unread));
                    mTvUnread.setVisibility(View.VISIBLE);
                    int index = messageList.indexOf(message);
                    if (showMsgType == 0 && index != -1 && index >= messageList.size() - 1) {
                        notifyItemInserted(index);
                    } else {
                        notifyDataSetChanged();
                    }
                }
            } else {
                onMsgChange(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                View view = mInflater.inflate(R.layout.chatroom_item_notify, parent, false);
                return new NotifyViewHolder(view, activity);
            case ChatroomMsgType.ROOM_CASHCOW:
            case ChatroomMsgType.ROOM_LUCKY_WHEEL:
            case ChatroomMsgType.ROOM_VIP_CARD:
            case ChatroomMsgType.ROOM_EGG:
            case VIEW_TYPE_JOIN_LEAVE:
                View view2 = mInflater.inflate(R.layout.chatroom_item_notify, parent, false);
                return new NotifyViewHolder(view2, activity);
            case ChatroomMsgType.GIFT:
            case ChatroomMsgType.INPUT:
            case ChatroomMsgType.SEAT_STATUS:
            case ChatroomMsgType.JOIN_ROOM:
                View view3 = mInflater.inflate(R.layout.chatroom_item_msg, parent, false);
                return new MessageViewHolder(view3, activity);
            case ChatroomMsgType.ROOM_FOLLOW:
                View view4 = mInflater.inflate(R.layout.live_chat_item_follow, parent, false);
                return new FollowViewHolder(view4,activity);
            case ChatroomMsgType.ROOM_BOX:
                View view5 = mInflater.inflate(R.layout.chat_flow_box_view, parent, false);
                return new BoxViewHolder(view5,activity);
        }
        return null;
    }

    public interface ChildViewClickListener {
        void onItemClick(View view);

        void onItemLongClick(View view);

        void onUserClick(ChatroomMsg msg);
    }

    /**
     * 消息布局
     */
    class MessageViewHolder extends BaseViewHolder {

        RelativeLayout rl_msg_normal;
        /**
         * 文本消息表情
         */
        SimpleDraweeView svMsg;
        SimpleDraweeView svHead;
        ImageView ivLevel;
        ImageView ivRole; //角色
        TextView tvMsg, tvUserName;
        LinearLayout llNameplate; //勋章
        SimpleDraweeView ivHeadImage; //头像框
        SimpleDraweeView ivNobility; //爵位图标
        ImageView ivNobilityStar; //五子星动画闪动
        ThreeDLayout threeDLayout; //转动效果容器
        BeautifulNumberView beautifulNumber; //靓号

        /*gift holder*/
        TextView tv_gift_to_user, tv_gift_count;
        SimpleDraweeView sv_gift_small;
        LinearLayout layout_gift;

        MessageViewHolder(View itemView, Context context) {
            super(itemView, context);
            rl_msg_normal = itemView.findViewById(R.id.rl_msg_normal);
            layout_gift = itemView.findViewById(R.id.layout_gift);
            svHead = itemView.findViewById(R.id.iv_head);
            ivHeadImage = itemView.findViewById(R.id.iv_head_frame);
            threeDLayout = itemView.findViewById(R.id.threeDLayout);
            ivNobility = itemView.findViewById(R.id.iv_nobility);
            ivNobilityStar = itemView.findViewById(R.id.iv_no_bility_star);
            ivLevel = itemView.findViewById(R.id.iv_level);
            ivRole = itemView.findViewById(R.id.iv_role);
            beautifulNumber = itemView.findViewById(R.id.beautifulNumber);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            llNameplate = itemView.findViewById(R.id.ll_nameplate);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            svMsg = itemView.findViewById(R.id.sv_msg);
            //送给主播
            tv_gift_to_user = itemView.findViewById(R.id.tv_gift_to_user);
            sv_gift_small = itemView.findViewById(R.id.sv_gift_small);
            tv_gift_count = itemView.findViewById(R.id.tv_gift_count);
            if (roomType == ChatroomTypeId.ROOM_GROUP) {
                tvMsg.setMaxWidth(ScreenUtils.dip2px(MsgAdapter.this.activity, 200));
            }
        }
    }

    /**
     * 通知布局
     */
    class NotifyViewHolder extends BaseViewHolder {
        TextView tvMsg;
        LinearLayout layout_gift;
        TextView tv_gift_to_user, tv_gift_count;
        SimpleDraweeView sv_gift_small;

        public NotifyViewHolder(View itemView, Context context) {
            super(itemView, context);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            layout_gift = itemView.findViewById(R.id.layout_gift);
            //送给主播
            tv_gift_to_user = itemView.findViewById(R.id.tv_gift_to_user);
            sv_gift_small = itemView.findViewById(R.id.sv_gift_small);
            tv_gift_count = itemView.findViewById(R.id.tv_gift_count);
            if (roomType == ChatroomTypeId.ROOM_GROUP) {
                tvMsg.setMaxWidth(ScreenUtils.dip2px(MsgAdapter.this.activity, 260));
            }
        }
    }

    /**
     * 关注消息栏
     */
    class FollowViewHolder extends BaseViewHolder {
        SimpleDraweeView svAvatar;

        public FollowViewHolder(View itemView, Context context) {
            super(itemView, context);
            svAvatar = itemView.findViewById(R.id.iv_avatar);
        }
    }

    /**
     * 宝箱消息布局
     */
    class BoxViewHolder extends BaseViewHolder {
        TextView tvMsg;
        FlowLayout flowLayout;

        public BoxViewHolder(View itemView, Context context) {
            super(itemView, context);
            tvMsg = (TextView) itemView.findViewById(R.id.tv_msg);
            flowLayout = (FlowLayout) itemView.findViewById(R.id.flowLayout);
            if (roomType == ChatroomTypeId.ROOM_GROUP) {
                tvMsg.setMaxWidth(ScreenUtils.dip2px(MsgAdapter.this.activity, 260));
            }
        }
    }


}
