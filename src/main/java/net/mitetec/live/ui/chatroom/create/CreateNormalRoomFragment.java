/*
 * Lets the user create a room of the roomType given to newInstance, or edit the user's existing
 * room of that type, by choosing a mode, a tag, a name, a password and an avatar. The presenter
 * pushes data in: setRoomList fills the form from the matching room or asks for creatable types,
 * showIndexes builds the mode chips, and selecting a mode rebuilds the tag chips through
 * refreshTagList. Each chip's selection lives only in its TextView selected flag, with the id held
 * in its tag and read back by getSelectedId. On submit, an existing room is updated one changed
 * field at a time and then joined; otherwise the inputs are checked and a CreateRoomBean goes to
 * checkPermissionsAndCreate.
 */
package net.mitetec.live.ui.chatroom.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.CreateRoomBean;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.contract.RoomHelper;
import net.mitetec.live.contract.StickerView;
import net.mitetec.live.presenter.CreateRoomBasePresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.FlowLayout;
import net.mitetec.live.widget.dialog.RoomKeyDialog;

import org.simple.eventbus.EventBus;

public class CreateNormalRoomFragment extends BaseFragment<CreateRoomBasePresenter> implements StickerView,
    RoomPage {
  @BindView(R.id.edt_input)
  EditText edtInput;
  @BindView(R.id.sdv_room_avatar)
  SimpleDraweeView roomAvatar;
  @BindView(R.id.rl_root)
  RelativeLayout rlRoot;
  @BindView(R.id.cl_live_title)
  ConstraintLayout clLiveTitle;
  @BindView(R.id.tv_room_pass)
  TextView tvRoomPass;
  @BindView(R.id.flow_layout_mode)
  FlowLayout flowLayoutMode;
  @BindView(R.id.flow_layout_tag)
  FlowLayout flowLayoutTag;
  @BindView(R.id.iv_go)
  ImageView ivGo;
  @BindView(R.id.tv_mode_title)
  TextView tvModeTitle;

  /**
   * The existing room of this fragment's roomType, or null when a new room is being created;
   * setRoomList resets it on every call, and submit, chip preselection and password handling all
   * branch on it.
   */
  private ListRoomInfo roomInfo;

  /**
   * Holds a list that arrived before initData read roomType. initData replays it once and then clears it.
   */
  private List<ListRoomInfo> pendingRoomList;
  /**
   * Each list mirrors the chips currently inside flowLayoutMode or flowLayoutTag; both are cleared
   * together with the layout's children whenever the chips are rebuilt.
   */
  private List<TextView> modeTextViews = new ArrayList<>();
  private List<TextView> tagTextViews = new ArrayList<>();

  private LayoutInflater inflater;
  /**
   * Current password text; null or empty means no password, and "****" is the placeholder
   * setRoomList uses for an existing room that has one.
   */
  private String password;
  /**
   * Stays 0 until initData reads the arguments; setRoomList treats 0 as not ready yet.
   */
  private int roomType;

  /**
   * roomType is stored in the arguments rather than a field so it survives fragment recreation;
   * initData reads it back.
   */
  public static Fragment newInstance(int roomType) {
    Fragment fragment = new CreateNormalRoomFragment();
    Bundle args = new Bundle();
    args.putInt("roomType", roomType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Marks only the chip that is the same object as view as selected and clears the rest; if view
   * is not in the list, every chip ends up unselected.
   */
  private void selectTextView(List<TextView> views, View view) {
    for (TextView textView : views) {
      textView.setSelected(textView == view);
      textView.setTextColor(textView == view ? getResources().getColor(2131100451)
          : getResources().getColor(2131100451));
    }
  }

  private void updatePasswordView() {
    // setCompoundDrawables draws nothing without bounds, so each drawable is given bounds equal to
    // its minimum size before use.
    Drawable rightDrawable = ResourcesCompat.getDrawable(getResources(), 2131232416, null);
    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());

    Drawable lockDrawable;
    // The label and the left lock icon depend only on whether a password is set; the right
    // drawable is the same in both cases.
    if (TextUtils.isEmpty(password)) {
      tvRoomPass.setText(2131821253);
      lockDrawable = ResourcesCompat.getDrawable(getResources(), 2131231987, null);
    } else {
      tvRoomPass.setText(2131820944);
      lockDrawable = ResourcesCompat.getDrawable(getResources(), 2131232210, null);
    }
    lockDrawable.setBounds(0, 0, lockDrawable.getMinimumWidth(), lockDrawable.getMinimumHeight());
    tvRoomPass.setCompoundDrawables(lockDrawable, null, rightDrawable, null);
  }

  /**
   * Returns the tag id of the first selected chip, or -1 when none is selected, which submit
   * treats as a missing choice; both chip builders store an Integer tag, which the cast relies on.
   */
  private int getSelectedId(List<TextView> views) {
    for (TextView textView : views) {
      if (textView.isSelected()) {
        return (int) textView.getTag();
      }
    }

    return -1;
  }

  /**
   * The top margin is the toolbar's screen y plus its measured height plus 30 px, for example y 72
   * and height 168 give 270; a sum of 0 falls back to 90 dp.
   */
  private void updateTitleMargin() {
    try {
      View viewById = getActivity().findViewById(R.id.custom_toolbar);
      int[] location = new int[2];
      viewById.getLocationOnScreen(location);
      int y = location[1];
      int height = viewById.getMeasuredHeight();
      int topMarginDP = y + height + 30;
      if (topMarginDP == 0) {
        topMarginDP = ScreenUtils.dp2px(getActivity(), 90);
      }
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) clLiveTitle.getLayoutParams();
      layoutParams.setMargins(layoutParams.leftMargin, topMarginDP, layoutParams.rightMargin,
          layoutParams.bottomMargin);
      clLiveTitle.requestLayout();
    } catch (Exception e) {
      e.printStackTrace();
      if (clLiveTitle == null) return;
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) clLiveTitle.getLayoutParams();
      layoutParams.setMargins(layoutParams.leftMargin, ScreenUtils.dp2px(getActivity(), 90),
          layoutParams.rightMargin, layoutParams.bottomMargin);
      clLiveTitle.requestLayout();
    }
  }

  /**
   * Subscribers registered for the "tag_join_room" tag receive the join request; roomInfo must be
   * non-null here.
   */
  private void postJoinRoomMsg() {
    JoinRoomMsg msg = new JoinRoomMsg(roomInfo.getId(), false, null, true);
    EventBus.getDefault().post(msg, "tag_join_room");
  }

  private void onTagClicked(View view) {
    selectTextView(tagTextViews, view);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    roomType = getArguments().getInt("roomType");
    // The inflater is created here, and showIndexes and refreshTagList need it before they can
    // build chips.
    inflater = LayoutInflater.from(getActivity());

    if (roomType == ChatroomTypeId.ROOM_NORMAL) {
      ivGo.setImageDrawable(ScreenUtils.tintDrawable(
          ResourcesCompat.getDrawable(getResources(), 2131231742, null),
          Color.parseColor("#5EC2FA")));
    } else if (roomType == ChatroomTypeId.ROOM_GROUP) {
      ivGo.setImageDrawable(ScreenUtils.tintDrawable(
          ResourcesCompat.getDrawable(getResources(), 2131231742, null),
          Color.parseColor("#69D7A8")));
      rlRoot.setBackgroundResource(2131231574);
    }
    // Posting the call lets the toolbar be laid out first; before layout its position and measured
    // height would still be zero.
    ivGo.post(() -> {
      updateTitleMargin();
    });

    // Replays a list buffered by setRoomList now that roomType and the inflater are set.
    if (pendingRoomList != null) {
      setRoomList(pendingRoomList);
      pendingRoomList = null;
    }
  }

  /**
   * Rebuilds the tag chips from the tabs stored for the selected mode's type. With an existing
   * room it preselects the chip whose id matches the room's tag; otherwise it preselects the first
   * chip. When the type is unknown or has no tags, the area stays empty and getSelectedId later
   * yields -1.
   */
  public void refreshTagList() {
    int typeId = getSelectedId(modeTextViews);
    tagTextViews.clear();
    flowLayoutTag.removeAllViews();

    ChatroomType chatroomTypeBean = LitePalUtil.getChatroomTypeBeanById(typeId);

    List<ChatroomTag> chatroomTagBeanByIds = null;
    if (null != chatroomTypeBean) {
      chatroomTagBeanByIds = LitePalUtil.getChatroomTagBeanByIds(chatroomTypeBean.getTabs());
    }
    if (chatroomTagBeanByIds == null || chatroomTagBeanByIds.isEmpty()) {
      return;
    }

    View.OnClickListener onClickListener = v -> {
      onTagClicked(v);
    };

    for (int i = 0; i < chatroomTagBeanByIds.size(); i++) {
      ChatroomTag chatroomTagBean = chatroomTagBeanByIds.get(i);
      // Inflated without a parent, so the params built next take effect only when the chip is
      // added; the 10 dp right and bottom margins space the chips apart.
      View view = inflater.inflate(2131493558, null);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      int space = com.jess.arms.utils.DeviceUtils.dpToPixel(getActivity(), 10);
      layoutParams.setMargins(0, 0, space, space);
      TextView textView = view.findViewById(R.id.tv_content);
      textView.setBackground(ResourcesCompat.getDrawable(getResources(), 2131233491, null));
      textView.setText(chatroomTagBean.getTag());
      textView.setTextColor(Color.WHITE);
      textView.setTag(chatroomTagBean.getTagId());
      textView.setOnClickListener(onClickListener);
      tagTextViews.add(textView);
      if (roomInfo != null) {
        if (chatroomTagBean.getTagId() == roomInfo.getTagId()) {
          // The current chip is already in tagTextViews, so selectTextView can select it and clear
          // the chips added before it.
          selectTextView(tagTextViews, textView);
        }
      } else {
        if (i == 0) {
          selectTextView(tagTextViews, textView);
        }
      }
      flowLayoutTag.addView(view, layoutParams);
    }
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    MyUserInfo user = CacheCenter.getCurrentUser();
    boolean isClubManager = user != null && user.isClubManager();
    return inflater.inflate(2131492923, container, false);
  }

  /**
   * Sticker, empty-state and load-more callbacks are handed to RoomHelper together with this
   * fragment.
   */
  @Override
  public void showStickers(List stickers, List selectedIds) {
    RoomHelper.showStickers(this, stickers, selectedIds);
  }

  @Override
  public void showMessage(String message) {
    ToastUtils.showToastText(getActivity(), message);
  }

  @Override
  public void setEmptyVisible(boolean isLoading) {
    RoomHelper.setEmptyVisible(this, isLoading);
  }

  @Override
  public void setLoadMoreEnabled(boolean enabled) {
    RoomHelper.setLoadMoreEnabled(this, enabled);
  }

  /**
   * On this page, showTitle carries the password: it stores the value, keeps roomInfo's hasPwd
   * flag in step with it and refreshes the label, so "****" counts as having a password.
   */
  @Override
  public void showTitle(String title) {
    if (roomInfo != null) {
      roomInfo.setHasPwd(!TextUtils.isEmpty(title));
    }

    this.password = title;
    updatePasswordView();
  }

  @Override
  public ListRoomInfo getRoomInfo() {
    return roomInfo;
  }

  @Override
  public void showSubtitle(String subtitle) {
    // An empty URL is ignored, so the avatar already shown stays in place.
    if (TextUtils.isEmpty(subtitle)) return;
    FrescoUtils.loadAvatar(roomAvatar, subtitle);
  }

  @Override
  public void setPageVisible(boolean visible) {
    RoomPageDefaults.onPageVisibilityChanged(this, visible);
  }

  @Override
  public boolean isBackAllowed() {
    return RoomPageDefaults.allowBack(this);
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    // Builds the component from appComponent and a FragmentModule that wraps this fragment, then
    // passes the fragment to visitCreateNormalRoom.
    DaggerFragmentComponent.builder()
        .appComponent(appComponent)
        .module(new FragmentModule(this))
        .build()
        .visitCreateNormalRoom(this);
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 188 returns picked media. Videos are skipped, and each image is uploaded on its own,
    // only when mPresenter is set.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
          for (LocalMedia localMedia : result) {
            if (!PictureMimeType.isHasVideo(localMedia.getMimeType())) {
              AppLogger.logInfoWithTag("图片-----》", localMedia.getPath());
              if (mPresenter != null) {
                mPresenter.uploadMedia(localMedia);
              }
            }
          }
          break;
      }
    }
  }

  @OnClick(value = {
      R.id.tv_submit, R.id.tv_room_pass, R.id.sdv_room_avatar, R.id.tv_close
  })
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.sdv_room_avatar:
        // With no avatar URL yet, gallery permission is requested and the picked image comes back
        // through onActivityResult; otherwise the current avatar opens in a preview at index 0
        // that starts from its on-screen rect.
        if (TextUtils.isEmpty(mPresenter.getAvatarUrl())) {
          mPresenter.requestGalleryPermission();
        } else {
          List<String> strings = new ArrayList<>();
          strings.add(ImageUrlConfig.getGlobalUrl(mPresenter.getAvatarUrl()));
          Rect rect = new Rect();
          view.getGlobalVisibleRect(rect);
          BaseRouter.startPreview(getActivity(), rect, 0, strings.toArray(new String[0]));
        }
        break;
      case R.id.tv_room_pass:
        RoomKeyDialog roomKeyDialog = new RoomKeyDialog(getActivity(), password);
        roomKeyDialog.setOnKeySelectedListener(s -> {
          // If the old and new values are both empty, nothing changes. For an existing room, a
          // real new value goes to updateRoomPassword. The unchanged "****" placeholder, or any
          // value while creating, is only stored locally through showTitle.
          if (TextUtils.isEmpty(password) && TextUtils.isEmpty(s)) {
            return;
          }
          if (roomInfo != null && !"****".equals(s)) {
            mPresenter.updateRoomPassword(roomInfo.getId(), s);
          } else {
            showTitle(s);
          }
        });
        roomKeyDialog.show();
        break;
      case R.id.tv_close:
        getActivity().finish();
        break;
      case R.id.tv_submit:
        // Each of the name, mode and tag is compared with the stored room, and every difference
        // sends its own update. For example, a new name plus a new tag gives count 2, so the join
        // is posted after 400 ms; with no change it is posted at once.
        if (roomInfo != null) {
          int count = 0;
          String roomname = edtInput.getText().toString().trim();
          if (!roomInfo.getName().equals(roomname)) {
            mPresenter.updateRoomName(view, roomInfo.getId(), roomname);
            count++;
          }
          if (roomInfo.getTypeId() != getSelectedId(modeTextViews)) {
            mPresenter.updateRoomType(roomInfo.getId(), getSelectedId(modeTextViews));
            count++;
          }
          if (roomInfo.getTagId() != getSelectedId(tagTextViews)) {
            mPresenter.updateRoomTag(roomInfo.getId(), getSelectedId(tagTextViews));
            count++;
          }
          if (count != 0) {
            view.postDelayed(() -> {
              postJoinRoomMsg();
            }, 400);
          } else {
            JoinRoomMsg msg = new JoinRoomMsg(roomInfo.getId(), false, null, true);
            EventBus.getDefault().post(msg, "tag_join_room");
          }
        } else {
          // Applies only to creation; a fast repeat tap returns before a second CreateRoomBean can
          // be sent.
          if (ClickUtils.isFastClick()) {
            return;
          }
          String roomname = edtInput.getText().toString().trim();
          if (TextUtils.isEmpty(roomname)) {
            // An empty name shows the input's hint text as the toast message.
            ToastUtils.showToastText(getActivity(), edtInput.getHint().toString());
            return;
          }

          // The tag is checked before the mode, so when both are missing only the tag message
          // appears.
          int selectedTagId = getSelectedId(tagTextViews);
          if (selectedTagId == -1) {
            ToastUtils.showToast(getActivity(), 2131821213);
            return;
          }

          int selectedModeId = getSelectedId(modeTextViews);
          if (selectedModeId == -1) {
            ToastUtils.showToast(getActivity(), 2131821214);
            return;
          }

          CreateRoomBean mCreateRoomBean = new CreateRoomBean();
          mCreateRoomBean.setRoomType(roomType);
          mCreateRoomBean.setName(roomname);
          mCreateRoomBean.setTagId(selectedTagId);
          mCreateRoomBean.setTypeId(selectedModeId);
          // The password may be null or empty when none was chosen.
          mCreateRoomBean.setPassword(password);
          mPresenter.checkPermissionsAndCreate(mCreateRoomBean);
        }
        break;
    }
  }

  /**
   * A roomType still at 0 means initData has not read the arguments yet, so the list is held for later.
   */
  @Override
  public void setRoomList(List<ListRoomInfo> roomList) {
    if (roomType == 0) {
      pendingRoomList = roomList;
      return;
    }
    // Cleared first so a room from an earlier list cannot survive a new list that lacks this type.
    roomInfo = null;
    if (roomList != null && !roomList.isEmpty()) {
      for (ListRoomInfo roomInfo : roomList) {
        // The first room whose roomType matches wins, and the loop stops after filling the form
        // from it.
        if (roomInfo.getRoomType() == roomType) {
          this.roomInfo = roomInfo;
          mPresenter.setAvatarUrl(roomInfo.getAvatar());
          showSubtitle(roomInfo.getAvatar());
          edtInput.setText(roomInfo.getName());

          // If mode chips already exist, the chip whose label equals the room's type name is
          // clicked, which runs the mode listener and rebuilds the tags. Otherwise mode chips are
          // built holding only the room's type id.
          if (modeTextViews != null && !modeTextViews.isEmpty()) {
            ChatroomType chatroomTypeBeanById = LitePalUtil.getChatroomTypeBeanById(roomInfo.getTypeId());
            if (null != chatroomTypeBeanById) {
              for (TextView modeTextView : modeTextViews) {
                if (chatroomTypeBeanById.getType().contentEquals(modeTextView.getText())) {
                  modeTextView.performClick();
                  break;
                }
              }
            }
          } else {
            List<Integer> strings = new ArrayList<>();
            strings.add(roomInfo.getTypeId());
            showIndexes(strings);
          }

          // The real password is not known here, so "****" stands in for it and marks the room as
          // protected.
          showTitle(roomInfo.isHasPwd() ? "****" : "");
          break;
        }
      }
    }
    // With no matching room, the form is reset and the presenter is asked for creatable types,
    // whose ids come back through showIndexes.
    if (this.roomInfo == null) {
      FrescoUtils.loadPlaceholder(roomAvatar, 2131231319);
      edtInput.setText("");
      mPresenter.loadCreatableRoomTypes(roomType);
    }
  }

  /**
   * Builds one mode chip per stored type found for the given ids. The mode title and row are made
   * visible only when there is more than one chip; otherwise their visibility is left as it was.
   */
  @Override
  public void showIndexes(List<Integer> indexes) {
    if (indexes != null && !indexes.isEmpty()) {
      List<ChatroomType> chatroomTypeBeanByIds = LitePalUtil.getChatroomTypeBeanByIds(indexes);
      if (chatroomTypeBeanByIds != null && !chatroomTypeBeanByIds.isEmpty()) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            selectTextView(modeTextViews, v);
            refreshTagList();
          }
        };

        // The listener is shared by all mode chips; a click selects that mode and rebuilds the
        // tags to match it.
        modeTextViews.clear();
        flowLayoutMode.removeAllViews();

        for (int i = 0; i < chatroomTypeBeanByIds.size(); i++) {
          ChatroomType chatroomTypeBean = chatroomTypeBeanByIds.get(i);
          View view = inflater.inflate(2131493558, null);
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          int space = com.jess.arms.utils.DeviceUtils.dpToPixel(getActivity(), 10);
          layoutParams.setMargins(0, 0, space, space);
          TextView textView = view.findViewById(R.id.tv_content);
          textView.setBackground(ResourcesCompat.getDrawable(getResources(), 2131233491, null));
          textView.setText(chatroomTypeBean.getType());
          textView.setTag(chatroomTypeBean.getTypeId());
          textView.setTextColor(Color.WHITE);
          textView.setOnClickListener(onClickListener);
          modeTextViews.add(textView);
          if (roomInfo != null) {
            if (chatroomTypeBean.getTypeId() == roomInfo.getTypeId()) {
              // Selected directly rather than through selectTextView, then refreshTagList reads
              // this selection; mid-loop, getSelectedId sees only the chips added so far, which
              // include this one.
              textView.setSelected(true);
              refreshTagList();
            }
          } else {
            if (i == 0) {
              textView.setSelected(true);
              refreshTagList();
            }
          }
          flowLayoutMode.addView(view, layoutParams);
        }

        if (chatroomTypeBeanByIds.size() > 1) {
          tvModeTitle.setVisibility(View.VISIBLE);
          flowLayoutMode.setVisibility(View.VISIBLE);
        }
      }

      // This return also covers ids that match no stored type, so that case ends silently with no
      // tip.
      return;
    }

    // Only a null or empty id list reaches this point, and it shows the no-data tip through the
    // presenter.
    String noData = getResources().getString(2131821063);
    mPresenter.showTips(noData);
  }
}
