/*
 * Shows a prize wheel inside a chat-room layout and drives it for two wheel types, a fan type and
 * a host type, chosen from TurntableResp. The constructor inflates the layout that matches the
 * type, draws one rotated award view per sector, and, for the room owner, tells the room and the
 * server that the wheel is open. On a fan wheel a viewer spends draws that are earned by sending a
 * set gift, and the server picks each prize, while on a host wheel the owner's client picks a
 * random award and broadcasts it. Every spin runs through spin(), which computes a final angle,
 * animates the wheel and then shows a toast or a result panel. Network calls are collected in one
 * CompositeDisposable that dismiss() clears.
 */
package net.mitetec.live.ui.chatroom.ktvseat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.service.ChatroomApi;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.draw.RockItem;
import net.mitetec.live.entity.chatroom.draw.TurntableAward;
import net.mitetec.live.entity.chatroom.draw.TurntableLotteryResp;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.entity.user.MaterialResp;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.im.message.ChatroomGiftMessage;
import net.mitetec.live.im.message.ChatroomTurntableMessage;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.ChatroomCashcowModel;
import net.mitetec.live.model_contract.model.ChatroomDrawWheelModel;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.model_contract.model.GiftListModel;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.chatroom.role.RoleUtils;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.SectorView;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.DrawFanSettingDialog;
import net.mitetec.live.widget.dialog.DrawHostSettingDialog;
import net.mitetec.live.widget.dialog.DrawLuckyRecordDialog;
import net.mitetec.live.widget.dialog.RechargeDialog;

public final class TurntableController implements View.OnClickListener {
  public interface DismissListener {
    void onDismiss();
  }

  /**
   * Used as Context for inflation and resources, as the source of the app component for the
   * models, and as host for dialogs.
   */
  private FragmentActivity activity;
  private TurntableResp turntableResp;
  /**
   * True when the joined room passes RoleUtils.isRole120; it decides which controls show, whether
   * open and close calls go to the server, and whether a fan wheel can be spun from here.
   */
  private boolean isOwnRoom;
  private RelativeLayout parentLayout;

  private ChatroomDrawWheelModel drawWheelModel;
  private ChatroomModel chatroomModel;
  private ChatroomCashcowModel cashcowModel;

  /**
   * Last prize returned by the lottery call; read by showResult() and showAwardPreview() and set
   * back to null once the preview has run.
   */
  private TurntableLotteryResp lotteryResult;
  private CompositeDisposable disposables;

  /**
   * Which of the btn_front and btn_back toggles is visible; flipped by either of them and picks
   * the root background colour.
   */
  private boolean showingFront = true;
  /**
   * Blocks new spins and settings changes while true; set when the wheel animation starts and
   * again while a fan result is on show.
   */
  private boolean spinning;

  /**
   * Set from outside through markPendingRefresh(); the next switch back to the front face reloads
   * draw count, wallet and gift list, then clears it.
   */
  private boolean pendingRefresh;
  /**
   * Draws the viewer has left on a fan wheel; taken from the server, then raised by one locally
   * after each sent gift.
   */
  private int drawCount;
  private UserEWallet wallet;
  private List<SysChatGift> giftList;

  private View rootView;
  private View closeButton;
  private View settingsButton;
  private RelativeLayout wheelLayout;
  private ImageView spinButton;
  private RelativeLayout awardContainer;
  private SectorView sectorView;
  private TextView titleText;

  private LinearLayout resultLayout;
  private SimpleDraweeView resultImage;
  private TextView resultText;
  private SimpleDraweeView giftIcon;
  private TextView giftCountText;
  private SimpleDraweeView giftIconAlt;
  private TextView giftCountAltText;

  private SimpleDraweeView selectedGiftIcon;
  private TextView giftMultiplierText;
  private TextView goldCostText;
  private TextView ownedCountText;
  private RoundMessageView badgeView;

  private DismissListener dismissListener;

  /**
   * Creating the controller adds its view to parentLayout straight away, so the caller only keeps
   * the reference to call dismiss() later.
   */
  public TurntableController(FragmentActivity activity, RelativeLayout parentLayout,
      TurntableResp turntableResp) {
    this.activity = activity;
    this.parentLayout = parentLayout;
    this.turntableResp = turntableResp;

    isOwnRoom = RoleUtils.isRole120(ChatroomService.getInstance().getJoinChatRoomInfo());
    // The service copy is cleared first so that a viewer never keeps an older wheel there; only
    // the owner stores the current one.
    ChatroomService.getInstance().setTurntableResp(null);
    if (isOwnRoom) {
      ChatroomService.getInstance().setTurntableResp(turntableResp);
    }

    AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
    drawWheelModel = new ChatroomDrawWheelModel(appComponent.repositoryManager());
    initView();
    // Must follow initView(): it uses turntableResp and sends the open status, which is only done
    // for the owner.
    loadTurntableState();

    boolean isFnas = turntableResp.getType() == TurntableResp.TYPE_FNAS;
    // Only fan-type viewers need a draw count, a wallet balance and the gift list, because only
    // they spin by spending draws bought with gifts.
    if (isFnas && !isOwnRoom) {
      loadDrawCount();
      loadCashcow();
      loadGiftList();
    }
  }

  /**
   * Called from outside when data may be stale; the reload waits until the user next turns back to
   * the front face.
   */
  public void markPendingRefresh() {
    boolean isFnas = turntableResp.getType() == TurntableResp.TYPE_FNAS;
    if (isFnas && !isOwnRoom) {
      pendingRefresh = true;
    }
  }

  /**
   * CompositeDisposable.clear() leaves the container usable, so the close request added by
   * loadTurntableEnd() after it still runs. Any exception in this sequence is printed and not
   * passed on.
   */
  public void dismiss() {
    try {
      parentLayout.removeView(rootView);
      disposeRequests();
      loadTurntableEnd();
      if (dismissListener != null) {
        dismissListener.onDismiss();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void setDismissListener(DismissListener listener) {
    dismissListener = listener;
  }

  /**
   * Performs a click on btn_back; onClick flips the same flag for btn_front and btn_back, so this
   * toggles the face whichever of them is visible.
   */
  public void clickBackToggle() {
    rootView.findViewById(R.id.btn_back).performClick();
  }

  /**
   * Room broadcasts with action 3 carry the award another client landed on; they are ignored when
   * the game id is not this wheel's id.
   */
  public void onTurntableMessage(ChatroomTurntableMessage message) {
    if (message.getAction() == 3) {
      if (turntableResp != null && turntableResp.getId() != message.getGameId()) {
        return;
      }
      if (turntableResp == null) {
        turntableResp = message.getTurntableObj();
      }
      // showAward marks a message as already played, so the same message delivered again does not
      // start another spin.
      if (!message.isShowAward()) {
        spin(false, message.getAwardId());
      }
      message.setShowAward(true);
    }
  }

  public void disposeRequests() {
    if (disposables != null) {
      disposables.clear();
    }
  }

  /**
   * The container is created lazily, so calls made before any request still have a place to go.
   */
  public void addDisposable(Disposable disposable) {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
    disposables.add(disposable);
  }

  /**
   * Builds one child per award, each filling the container and rotated by its sector angle, while
   * the SectorView behind them is coloured and turned to match. Example with 6 awards: children
   * sit at 0, 60, 120, 180, 240 and 300 degrees and the SectorView at 180/6 - 90 = -60.
   */
  public void renderAwards() {
    // The wheel with id -1 shows its award ids as numbers and gets 14dp of padding on every side.
    if (turntableResp.getId() == -1) {
      int padding = ScreenUtils.dp2px(activity, 14.0f);
      awardContainer.setPadding(padding, padding, padding, padding);
    }

    List<TurntableAward> awards = turntableResp.showAwardsContent();
    awardContainer.removeAllViews();
    // Colours are reset before the views are rebuilt; the new array is set once the loop ends.
    sectorView.setColors(null);
    List<Integer> colors = new ArrayList<>();
    int colorA = Color.parseColor("#E9E0FF");
    int colorB = Color.parseColor("#D4B8FF");
    int textColor = Color.parseColor("#676767");

    // The longest award text picks one font size for every sector, so all labels on a wheel share
    // a size.
    int maxTextLength = 0;
    for (TurntableAward award : awards) {
      if (award != null && !TextUtils.isEmpty(award.getAwardText())) {
        maxTextLength = Math.max(maxTextLength, award.getAwardText().length());
      }
    }

    for (int i = 0; i < awards.size(); i++) {
      TurntableAward award = awards.get(i);
      if (award == null) {
        continue;
      }
      View child = LayoutInflater.from(activity).inflate(R.layout.item_turntable, null);

      // On fan wheels, awards of type 2 and 3 get a faded picture or video marker at 40 percent
      // alpha; other types hide the marker.
      if (turntableResp.getType() == TurntableResp.TYPE_FNAS) {
        ImageView photo = child.findViewById(R.id.iv_photo);
        photo.setVisibility(
            (award.getType() == 2 || award.getType() == 3) ? View.VISIBLE : View.GONE);
        photo.setBackgroundResource(0);
        photo.setAlpha(0.4f);
        if (award.getType() == 2) {
          photo.setImageDrawable(ResourcesCompat.getDrawable(
              activity.getResources(), R.drawable.ic_live_draw_game_pic, null));
        } else if (award.getType() == 3) {
          photo.setImageDrawable(ResourcesCompat.getDrawable(
              activity.getResources(), R.drawable.ic_live_draw_game_video, null));
        }
      }

      // The wheel with id -2 shows an image per award from RockItem instead of text.
      if (turntableResp.getId() == -2) {
        SimpleDraweeView rock = child.findViewById(R.id.iv_rock);
        rock.setVisibility(View.VISIBLE);
        rock.setImageResource(RockItem.getRockItemRes(award.getId()));
      } else {
        TextView content = child.findViewById(R.id.tv_content);
        if (turntableResp.getId() == -1) {
          content.setText(String.valueOf(award.getId()));
          content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
          content.setText(award.getAwardText());
          // Size rules by longest text and award count: under 6 characters with at most 8 awards
          // gives 16sp, else under 8 characters with at most 6 awards gives 14sp, else 10sp. For
          // example, 5 characters over 10 awards fall to 10sp.
          if (maxTextLength < 6 && awards.size() <= 8) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
          } else if (maxTextLength < 8 && awards.size() <= 6) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
          } else {
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
          }
          // Narrower ems force earlier line breaks as sectors get thinner: up to 6 awards allow 3
          // ems, up to 8 allow 2, more allow 1.
          if (awards.size() <= 6) {
            content.setEms(3);
          } else if (awards.size() <= 8) {
            content.setEms(2);
          } else {
            content.setEms(1);
          }
        }
        content.setTextColor(textColor);
      }

      child.setRotation(i * (360f / awards.size()));
      child.setLayoutParams(new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.MATCH_PARENT));
      awardContainer.addView(child);

      // With an even count the two colours alternate, one per sector; with an odd count only a
      // single colour is added, at the first award.
      if (awards.size() % 2 == 0) {
        colors.add(i % 2 == 0 ? colorA : colorB);
      } else if (i == 0) {
        colors.add(Color.parseColor("#D4B8FF"));
      }
    }

    sectorView.setColors(colors.toArray(new Integer[0]));
    // Half a sector minus a quarter turn; with 8 awards that is 22.5 - 90 = -67.5 degrees.
    sectorView.setRotation(180f / awards.size() - 90f);
  }

  /**
   * Can be called again: an earlier root view is removed before the new one is inflated, and click
   * listeners are set on the new views.
   */
  public void initView() {
    if (rootView != null) {
      parentLayout.removeView(rootView);
    }

    if (turntableResp.getType() == TurntableResp.TYPE_FNAS) {
      rootView = View.inflate(activity, R.layout.view_fans_turntable, null);
    } else if (turntableResp.getType() == TurntableResp.TYPE_HOST) {
      rootView = View.inflate(activity, R.layout.view_host_turntable, null);
    }

    // A type that is neither fan nor host inflates nothing, so the method returns before any view
    // field is assigned.
    if (rootView == null) {
      return;
    }
    parentLayout.addView(rootView);

    closeButton = rootView.findViewById(R.id.btn_close);
    settingsButton = rootView.findViewById(R.id.btn_setting);
    wheelLayout = rootView.findViewById(R.id.main_layout);
    awardContainer = rootView.findViewById(R.id.award_layout);
    sectorView = rootView.findViewById(R.id.sector_view);
    spinButton = rootView.findViewById(R.id.btn_draw);

    rootView.findViewById(R.id.btn_close).setOnClickListener(this);
    rootView.findViewById(R.id.btn_setting).setOnClickListener(this);
    rootView.findViewById(R.id.btn_draw).setOnClickListener(this);
    rootView.findViewById(R.id.btn_front).setOnClickListener(this);
    rootView.findViewById(R.id.btn_back).setOnClickListener(this);

    if (turntableResp.getType() == TurntableResp.TYPE_FNAS) {
      TurntableResp resp = turntableResp;
      // Fan wheels are always marked editable here, so on them the settings button depends only on
      // isOwnRoom.
      resp.setEditAble(true);
      resultLayout = rootView.findViewById(R.id.result_layout);
      resultImage = rootView.findViewById(R.id.result_image);
      resultText = rootView.findViewById(R.id.result_text);
      giftIcon = rootView.findViewById(R.id.iv_gift);
      giftCountText = rootView.findViewById(R.id.tv_gift_count);
      giftIconAlt = rootView.findViewById(R.id.iv_gift_back);
      giftCountAltText = rootView.findViewById(R.id.tv_gift_count_back);
      // The owner sees the prize description panel; viewers see the send-gift button and the draw
      // record badge instead.
      rootView.findViewById(R.id.draw_front_layout).setVisibility(
          isOwnRoom ? View.VISIBLE : View.GONE);
      rootView.findViewById(R.id.draw_send_layout).setVisibility(
          isOwnRoom ? View.GONE : View.VISIBLE);
      rootView.findViewById(R.id.btn_draw_record).setVisibility(
          isOwnRoom ? View.GONE : View.VISIBLE);
      selectedGiftIcon = rootView.findViewById(R.id.iv_draw_gift);
      giftMultiplierText = rootView.findViewById(R.id.tv_draw_gift_count);
      goldCostText = rootView.findViewById(R.id.tv_gold_count);
      ownedCountText = rootView.findViewById(R.id.tv_draw_count);
      badgeView = rootView.findViewById(R.id.btn_draw_record);
      rootView.findViewById(R.id.draw_send_layout).setOnClickListener(this);
      rootView.findViewById(R.id.tv_draw_record).setOnClickListener(this);
      rootView.findViewById(R.id.iv_plus).setOnClickListener(this);
    } else if (turntableResp.getType() == TurntableResp.TYPE_HOST) {
      // Only the host layout has a title, so titleText stays null for fan wheels and refreshView()
      // skips it.
      titleText = rootView.findViewById(io.rong.imkit.R.id.tv_title);
    }

    // Close and settings belong to the room owner; the settings button also needs an editable
    // wheel.
    closeButton.setVisibility(isOwnRoom ? View.VISIBLE : View.GONE);
    boolean canEdit = isOwnRoom && turntableResp.isEditAble();
    settingsButton.setVisibility(canEdit ? View.VISIBLE : View.GONE);

    renderAwards();
    refreshView();
  }

  public boolean isAwarding() {
    return spinning;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_setting:
        // Settings cannot be opened mid-spin, which would let the wheel data change under the
        // running animation.
        if (spinning) {
          return;
        }
        if (turntableResp.getType() == TurntableResp.TYPE_FNAS) {
          DrawFanSettingDialog fansDialog = new DrawFanSettingDialog(
              activity, turntableResp.getRoomId());
          fansDialog.setTurntableResp(turntableResp);
          // Both dialogs only trigger a reload from the server; the object they pass back is not
          // used.
          fansDialog.setSaveListener(resp -> onSettingsChanged(resp));
          fansDialog.show();
        } else if (turntableResp.getType() == TurntableResp.TYPE_HOST) {
          DrawHostSettingDialog hostDialog = new DrawHostSettingDialog(
              activity, turntableResp.getRoomId());
          hostDialog.setTurntable(turntableResp);
          hostDialog.setSaveListener(resp -> onHostSettingsChanged(resp));
          hostDialog.show();
        }
        break;
      case R.id.btn_close:
        confirmClose();
        break;
      case R.id.btn_draw:
        // Fan wheels ask the server for a prize first; host wheels spin straight away to a random
        // award chosen on this client.
        if (turntableResp.getType() == TurntableResp.TYPE_FNAS) {
          requestSpin(v);
        } else {
          spin(true, 0);
        }
        break;
      case R.id.btn_front:
      case R.id.btn_back:
        showingFront = !showingFront;
        rootView.findViewById(R.id.btn_front).setVisibility(showingFront ? View.VISIBLE : View.INVISIBLE);
        rootView.findViewById(R.id.btn_back).setVisibility(!showingFront ? View.VISIBLE : View.INVISIBLE);
        rootView.setBackgroundColor(activity.getResources().getColor(
            showingFront ? R.color.black_30 : R.color.black_b0));
        // Reloads deferred by markPendingRefresh() run only when the front face comes back into
        // view.
        if (showingFront && pendingRefresh) {
          pendingRefresh = false;
          loadDrawCount();
          loadCashcow();
          loadGiftList();
        }
        break;
      case R.id.draw_send_layout:
        sendGift(v);
        break;
      case R.id.tv_draw_record:
        new DrawLuckyRecordDialog(activity, turntableResp.getId()).show();
        break;
      case R.id.iv_plus:
        // Posted instead of called directly so the toggle runs after the current click has been
        // handled.
        v.post(() -> clickFrontToggle());
        break;
      default:
        break;
    }
  }

  private void clickFrontToggle() {
    rootView.findViewById(R.id.btn_front).performClick();
  }

  /**
   * Reloads the room's wheels and takes the one with the same id; the loading dialog is dismissed
   * when the request ends either way.
   */
  private void refreshTurntable() {
    if (turntableResp == null) {
      return;
    }
    addDisposable(drawWheelModel
        .listRoomTurntables(turntableResp.getRoomId())
        .compose(RxUtils.rxSchedulerIoToMain())
        .doFinally(() -> DialogUtils.getInstance().dismissLoading())
        .subscribe(wrapper -> onTurntableLoaded(wrapper), Throwable::printStackTrace));
  }

  private void onTurntableLoaded(BaseMessageWrapper wrapper) throws Exception {
    List<TurntableResp> list = (List<TurntableResp>) wrapper.getData();
    if (list != null && !list.isEmpty()) {
      // The material map exists only on the local object, so it is moved onto the fresh copy from
      // the server.
      Map<Integer, MaterialResp> materialMap = turntableResp.getMaterialMap();
      for (TurntableResp resp : list) {
        if (resp.getId() == turntableResp.getId()) {
          turntableResp = resp;
          resp.setMaterialMap(materialMap);
          break;
        }
      }
      if (isOwnRoom) {
        ChatroomService.getInstance().setTurntableResp(turntableResp);
      }
    }
    // Runs even when the list is null or empty; the views are then redrawn from the wheel already
    // held.
    renderAwards();
    refreshView();
    // Status 1 is also sent when the wheel opens, so other clients are told the wheel is open
    // again after an update.
    ChatroomService.getInstance().sendTurntableStatusMessage(1, 0);
  }

  /**
   * Only the owner announces the wheel. Status 1 is always sent, but wheels with a negative id are
   * not opened on the server.
   */
  private void loadTurntableState() {
    if (!isOwnRoom || turntableResp == null) {
      return;
    }
    // The service's response error message is shown once the call returns.
    ChatroomService.getInstance().sendTurntableStatusMessage(1, 0);
    if (turntableResp.getId() < 0) {
      return;
    }
    addDisposable(drawWheelModel.openTurntable(turntableResp.getId())
        .compose(RxUtils.rxSchedulerIoToMain())
        .subscribe(wrapper -> onStateError(wrapper), Throwable::printStackTrace));
  }

  /**
   * Mirror of loadTurntableState(): status 2 is broadcast, and the server close call is made only
   * for ids of 0 and above.
   */
  private void loadTurntableEnd() {
    if (!isOwnRoom || turntableResp == null) {
      return;
    }
    ChatroomService.getInstance().sendTurntableStatusMessage(2, 0);
    if (turntableResp.getId() < 0) {
      return;
    }
    addDisposable(drawWheelModel.closeTurntable(turntableResp.getId())
        .compose(RxUtils.rxSchedulerIoToMain())
        .subscribe(wrapper -> onRecordError(wrapper), Throwable::printStackTrace));
  }

  /**
   * Uses the room id from ChatroomApi, not the wheel's own room id.
   */
  private void loadDrawCount() {
    addDisposable(drawWheelModel.getTurntableQuantity(ChatroomApi.getRoomId())
        .compose(RxUtils.rxSchedulerIoToMain())
        .subscribe(wrapper -> onCountLoaded(wrapper), Throwable::printStackTrace));
  }

  /**
   * The cashcow model is built once and kept; the wallet it loads is only used for the balance
   * check in sendGift().
   */
  private void loadCashcow() {
    if (cashcowModel == null) {
      AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
      cashcowModel = new ChatroomCashcowModel(appComponent.repositoryManager());
    }
    addDisposable(
        cashcowModel.loadMyWallet().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(wrapper -> onWalletLoaded(wrapper), Throwable::printStackTrace));
  }

  /**
   * The gift list is fetched once; a non-empty list already held skips the request.
   */
  private void loadGiftList() {
    if (giftList != null && !giftList.isEmpty()) {
      return;
    }
    AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
    GiftListModel model = new GiftListModel(appComponent.repositoryManager());
    addDisposable(model.getSysGifts()
        .compose(RxUtils.rxSchedulerIoToMain())
        .subscribe(wrapper -> onGiftListLoaded(wrapper), Throwable::printStackTrace));
  }

  /**
   * On success the view is redrawn even when no count came back, so drawCount keeps its last
   * value.
   */
  private void onCountLoaded(BaseMessageWrapper wrapper) throws Exception {
    if (wrapper.getSuccess()) {
      TurntableLotteryResp countResp = (TurntableLotteryResp) wrapper.getData();
      if (countResp != null) {
        drawCount = countResp.getCount();
      }
      refreshView();
    }
  }

  private void onWalletLoaded(BaseMessageWrapper wrapper) throws Exception {
    if (wrapper.getSuccess()) {
      wallet = (UserEWallet) wrapper.getData();
    }
  }

  /**
   * The list is replaced, not merged, so gifts from an earlier load are dropped.
   */
  private void onGiftListLoaded(BaseMessageWrapper wrapper) throws Exception {
    if (wrapper.getSuccess()) {
      if (wrapper.getData() != null) {
        giftList = new ArrayList<>();
        giftList.addAll((Collection) wrapper.getData());
      }
      refreshView();
    } else {
      ToastUtils.showToastText(activity, wrapper.getErrorMessage());
    }
  }

  private void onStateError(BaseMessageWrapper wrapper) throws Exception {
    ToastUtils.showToastText(activity, wrapper.getErrorMessage());
  }

  private void onRecordError(BaseMessageWrapper wrapper) throws Exception {
    ToastUtils.showToastText(activity, wrapper.getErrorMessage());
  }

  /**
   * Redraws prices, counts and the spin button from turntableResp, giftList and drawCount; it is
   * called after every load that changes them.
   */
  private void refreshView() {
    if (titleText != null) {
      titleText.setText(turntableResp.getTheme());
    }

    // canSpin starts false, so the owner of a fan wheel and any unknown type get the disabled
    // button.
    boolean isFnas = turntableResp.getType() == TurntableResp.TYPE_FNAS;
    boolean canSpin = false;
    if (isFnas) {
      // Condition 1 charges a set number of one gift, shown by its image and quantity; condition 2
      // charges gold, shown with a coin icon and the gold amount.
      if (turntableResp.getCondition() == 1) {
        FrescoUtils.loadSizedAvatar(
            giftIcon, turntableResp.getGiftImage(), 300, 300);
        FrescoUtils.loadSizedAvatar(
            giftIconAlt, turntableResp.getGiftImage(), 300, 300);
        giftCountText.setText(String.valueOf(turntableResp.getQuantity()));
        giftCountAltText.setText(String.valueOf(turntableResp.getQuantity()));
      } else if (turntableResp.getCondition() == 2) {
        FrescoUtils.loadResImage(giftIcon, R.drawable.ic_exp_sort_gold02);
        FrescoUtils.loadResImage(giftIconAlt, R.drawable.ic_exp_sort_gold02);
        giftCountText.setText(String.valueOf(turntableResp.getGold()));
        giftCountAltText.setText(String.valueOf(turntableResp.getGold()));
      }

      if (!isOwnRoom) {
        SysChatGift selected = null;
        if (giftList != null) {
          for (SysChatGift gift : giftList) {
            // For condition 2 the gift used is the first one priced at 1 gold, so sending N of it
            // costs N gold.
            if ((turntableResp.getCondition() == 1 && gift.getId() == turntableResp.getGiftId())
                || (turntableResp.getCondition() == 2 && gift.getGold() == 1)) {
              selected = gift;
              break;
            }
          }
        }

        if (turntableResp.getCondition() == 1) {
          FrescoUtils.loadSizedAvatar(
              selectedGiftIcon, turntableResp.getGiftImage(), 300, 300);
          giftMultiplierText.setText("x" + turntableResp.getQuantity());
          if (selected != null) {
            // Cost is gift price times quantity, for example a 10-gold gift times 3 shows 30;
            // without a matching gift the bare quantity is shown.
            goldCostText.setText(String.valueOf(selected.getGold() * turntableResp.getQuantity()));
          } else {
            goldCostText.setText(String.valueOf(turntableResp.getQuantity()));
          }
        } else if (turntableResp.getCondition() == 2) {
          if (selected != null) {
            FrescoUtils.loadSizedAvatar(
                selectedGiftIcon, selected.getImage(), 300, 300);
          } else {
            FrescoUtils.loadResImage(selectedGiftIcon, R.drawable.ic_exp_sort_gold02);
          }
          giftMultiplierText.setText("x" + turntableResp.getGold());
          goldCostText.setText(String.valueOf(turntableResp.getGold()));
        }

        // The badge and counter show remaining draws, and a viewer can spin only with at least
        // one.
        ownedCountText.setVisibility(drawCount > 0 ? View.VISIBLE : View.GONE);
        ownedCountText.setText("x" + drawCount);
        badgeView.setMessageNumber(drawCount);
        canSpin = drawCount > 0;
      }
    } else if (turntableResp.getType() == TurntableResp.TYPE_HOST) {
      // A host wheel is spinnable only by the room owner.
      canSpin = isOwnRoom;
    }

    // The fan and host wheels use different active button images; any wheel that cannot spin shows
    // the disabled one.
    Drawable buttonResource = ResourcesCompat.getDrawable(
        activity.getResources(),
        canSpin
            ? (turntableResp.getType() == TurntableResp.TYPE_FNAS
                ? R.drawable.ic_live_draw_btn_s : R.drawable.ic_live_draw_btn_n)
            : R.drawable.ic_live_draw_btn_d,
        null);
    spinButton.setImageDrawable(buttonResource);
    // Clickability follows canSpin, so the button cannot be tapped while its disabled image shows.
    spinButton.setClickable(canSpin);
  }

  private void confirmClose() {
    // Fan wheels ask for confirmation before closing; host wheels close at once.
    if (turntableResp.getType() == TurntableResp.TYPE_FNAS) {
      String title = CommonUtils.getStringRes(activity, R.string.turntable_exit_title);
      String hint = CommonUtils.getStringRes(activity, R.string.turntable_exit_hint);
      String left = CommonUtils.getStringRes(activity, R.string.btn_cancel);
      String right = CommonUtils.getStringRes(activity, R.string.btn_confirm);
      DialogUtils.showConfirmMessageDialog(activity, title, hint, left, right,
          new DialogUtils.DialogCallbackAdapter() {
        @Override
        public void onDialogConfirm(View dialogView) {
          TurntableController.this.dismiss();
        }
      });
    } else if (turntableResp.getType() == TurntableResp.TYPE_HOST) {
      dismiss();
    }
  }

  /**
   * With no draws left, tapping only refreshes the count from the server and returns. The button
   * stays disabled until the lottery request ends, whether it succeeded or failed.
   */
  private void requestSpin(View spinButtonView) {
    if (drawCount <= 0) {
      loadDrawCount();
      return;
    }
    if (spinning || turntableResp == null) {
      return;
    }
    spinButtonView.setClickable(false);
    addDisposable(drawWheelModel
        .turntableLottery(turntableResp.getId())
        .compose(RxUtils.rxSchedulerIoToMain())
        .doFinally(() -> spinButtonView.setClickable(true))
        .subscribe(wrapper -> onLotteryResult(wrapper), Throwable::printStackTrace));
  }

  /**
   * The server reply sets both the prize and the new remaining count; a null prize shows the
   * no-prize toast without spinning.
   */
  private void onLotteryResult(BaseMessageWrapper wrapper) throws Exception {
    if (wrapper.getSuccess()) {
      lotteryResult = (TurntableLotteryResp) wrapper.getData();
      if (lotteryResult != null) {
        drawCount = lotteryResult.getCount();
        spin(false, lotteryResult.getId());
      } else {
        ToastUtils.showToast(activity, R.string.lose_turntable);
      }
      refreshView();
    } else {
      ToastUtils.showToastText(activity, wrapper.getErrorMessage());
    }
  }

  /**
   * randomAward picks a sector here and broadcasts it; otherwise requestedAwardId must match an
   * award id, and ids of 0 or less never do. Indexes are 1-based in both paths.
   */
  private void spin(boolean randomAward, int requestedAwardId) {
    if (spinning || turntableResp == null) {
      return;
    }
    List<TurntableAward> awards = turntableResp.showAwardsContent();
    int awardIndex = -1;
    TurntableAward selectedAward = null;
    int rotateDegree = 1710;

    if (randomAward) {
      Random random = new Random();
      // nextInt(size) returns 0 to size-1, so adding 1 gives 1 to size; an empty award list makes
      // nextInt throw.
      awardIndex = random.nextInt(awards.size()) + 1;
      selectedAward = awards.get(awardIndex - 1);
      // Status 3 with the award id lets other clients spin to the same sector through
      // onTurntableMessage().
      ChatroomService.getInstance().sendTurntableStatusMessage(3, selectedAward.getId());
    } else if (requestedAwardId > 0) {
      for (int i = 0; i < awards.size(); i++) {
        if (awards.get(i).getId() == requestedAwardId) {
          awardIndex = i + 1;
          selectedAward = awards.get(i);
          break;
        }
      }
    }

    // No matching award means no animation and the spinning flag stays false.
    if (awardIndex == -1 || selectedAward == null) {
      return;
    }

    float step = 360f / awards.size();
    float half = step / 2f;
    // Several full turns, ending with the chosen sector under the pointer.
    float final_degree = rotateDegree - (awardIndex * step) + half + 90f + half;

    // Resetting to 0 makes every spin start from the same angle, so the final angle alone decides
    // the sector.
    wheelLayout.setRotation(0f);
    TurntableAward finalAward = selectedAward;
    ViewPropertyAnimator animator = wheelLayout.animate()
        .setInterpolator(new DecelerateInterpolator(1.5f))
        .setDuration(4900L)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(Animator animation) {
            // Set when the animation really starts, not when it is requested, which closes the gap
            // between request and start only as far as the animator does.
            spinning = true;
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            // The 100ms delay holds the result back briefly after the wheel stops; the task is
            // added to the disposables so dismiss() cancels it.
            addDisposable(Observable
                .just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(value -> finishAward(finalAward, value), Throwable::printStackTrace));
          }

          private void finishAward(TurntableAward award, Integer value) throws Exception {
            // Fan results open the result panel with the server prize; host results show a toast
            // with the chosen award.
            spinning = false;
            if (turntableResp.getType() == TurntableResp.TYPE_FNAS) {
              showResult();
            } else {
              showAwardToast(award);
            }
          }
        });
    animator.rotation(final_degree).start();
  }

  /**
   * The award name follows a newline and is drawn gold, bold and 1.25 times larger; the name text
   * matches how renderAwards() labels each wheel id.
   */
  private void showAwardToast(TurntableAward award) {
    String name;
    if (turntableResp.getId() == -2) {
      name = "\n" + RockItem.getRockItemStr(activity, award.getId());
    } else if (turntableResp.getId() == -1) {
      name = "\n" + award.getId();
    } else {
      name = "\n" + award.getAwardText();
    }

    String prefix = CommonUtils.getStringRes(activity, R.string.turntable_turn_to_reward);
    String message = prefix + name;
    SpannableString ss = new SpannableString(message);
    ForegroundColorSpan fcs = new ForegroundColorSpan(
        activity.getResources().getColor(R.color.main_gold));
    // The spans start where the newline-prefixed name begins and run to the end of the message.
    ss.setSpan(fcs, message.indexOf(name), message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    RelativeSizeSpan rss = new RelativeSizeSpan(1.25f);
    ss.setSpan(rss, message.indexOf(name), message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    StyleSpan style = new StyleSpan(Typeface.BOLD);
    ss.setSpan(style, message.indexOf(name), message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    ToastUtils.showStyledToast(activity, ss);
  }

  /**
   * Shows the prize, then uses the activity handler to open the preview after 1s and hide the
   * panel after 2s; spinning stays true until the preview step.
   */
  private void showResult() {
    if (lotteryResult == null) {
      return;
    }
    resultLayout.setVisibility(View.VISIBLE);
    resultText.setText(lotteryResult.getAwardText());
    resultImage.setVisibility(View.VISIBLE);
    // Type 2 shows the picture path and type 3 the video cover; other types leave the image
    // invisible.
    if (lotteryResult.getType() == 2) {
      FrescoUtils.loadSizedAvatar(
          resultImage, lotteryResult.getPath(), 300, 300);
    } else if (lotteryResult.getType() == 3) {
      FrescoUtils.loadSizedAvatar(
          resultImage, lotteryResult.getCover(), 300, 300);
    } else {
      resultImage.setVisibility(View.INVISIBLE);
    }

    if (!(activity instanceof ChatroomView)) {
      return;
    }

    // When the chat-room activity has no handler, the handler of any open MainActivity is used
    // instead.
    Handler handler = ((ChatroomView) activity).getHandler();
    if (handler == null) {
      for (Activity item : AppManager.getAppManager().getActivityList()) {
        if (item instanceof MainActivity) {
          handler = ((MainActivity) item).getHandler();
          break;
        }
      }
    }
    // Without any handler the panel stays shown and nothing is scheduled to hide it.
    if (handler == null) {
      return;
    }

    spinning = true;
    handler.postDelayed(() -> showAwardPreview(), 1000L);
    handler.postDelayed(() -> hideResult(), 2000L);
  }

  /**
   * Also resets the image to a default drawable so the next result does not briefly show the old
   * one.
   */
  private void hideResult() {
    resultLayout.setVisibility(View.GONE);
    resultText.setText("");
    FrescoUtils.loadResImage(resultImage, R.drawable.bg_default_l);
  }

  /**
   * Type 2 opens the picture preview from the result image's on-screen bounds; type 3 opens the
   * video player. Empty picture paths return before lotteryResult is cleared and the view redrawn.
   */
  private void showAwardPreview() {
    spinning = false;
    if (lotteryResult.getType() == 2) {
      if (TextUtils.isEmpty(lotteryResult.getPath())) {
        return;
      }
      String previewPath = ImageUrlConfig.getGlobalUrl(lotteryResult.getPath());
      if (TextUtils.isEmpty(previewPath)) {
        return;
      }
      List<String> paths = new ArrayList<>();
      paths.add(previewPath);
      Rect bounds = new Rect();
      resultImage.getGlobalVisibleRect(bounds);
      BaseRouter.startPreview(activity, bounds, 0, paths.toArray(new String[0]));
    } else if (lotteryResult.getType() == 3) {
      BaseRouter.startPreviewVideo(activity, lotteryResult.getPath(), lotteryResult.getCover());
    }
    lotteryResult = null;
    refreshView();
  }

  /**
   * Sends the gift the wheel requires to the room owner; a success earns one draw. With no gift
   * list yet, it only starts loading the list.
   */
  private void sendGift(View sendButton) {
    if (giftList == null || giftList.isEmpty()) {
      loadGiftList();
      return;
    }
    if (chatroomModel == null) {
      AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
      chatroomModel = new ChatroomModel(appComponent.repositoryManager());
    }

    SysChatGift selected = null;
    int count = 0;
    List<Integer> receivers = new ArrayList<>();
    List<Integer> seatIndexes = new ArrayList<>();
    if (turntableResp.getCondition() == 1) {
      for (SysChatGift gift : giftList) {
        if (gift.getId() == turntableResp.getGiftId()) {
          selected = gift;
          break;
        }
      }
      count = turntableResp.getQuantity();
    } else if (turntableResp.getCondition() == 2) {
      for (SysChatGift gift : giftList) {
        if (gift.getGold() == 1) {
          selected = gift;
          break;
        }
      }
      count = turntableResp.getGold();
    }

    JoinChatroomInfo chatroomInfo = ChatroomService.getInstance().getJoinChatRoomInfo();
    // The owner is the only receiver; seat numbers sent to the server are the owner's seat index
    // plus one.
    receivers.add(chatroomInfo.getOwnerCode());
    List<ChatRoomSeatInfo> seats = ChatroomService.getSeatsList();
    for (ChatRoomSeatInfo info : seats) {
      if (info.getUserCode() == chatroomInfo.getOwnerCode()) {
        seatIndexes.add(info.getCurrentSeat() + 1);
        break;
      }
    }
    // If the owner holds no seat, mall rooms use the cached mall host seat and other rooms use
    // seat 1.
    if (seatIndexes.isEmpty()) {
      if (ChatroomTypeData.isMallLive(chatroomInfo.getTypeId())) {
        seatIndexes.add(CacheCenter.mallHostSeat + 1);
      } else {
        seatIndexes.add(1);
      }
    }
    if (selected == null) {
      return;
    }

    // The balance check is skipped while the wallet has not loaded. For example, with 40 gold and
    // a 10-gold gift times 5, the recharge dialog opens.
    if (wallet != null && wallet.getGold() < selected.getGold() * count) {
      showRechargeDialog();
      return;
    }

    // A one-entry seat list for the local gift message, using the owner's id, nickname and seat,
    // converted back to 0-based.
    List<ChatRoomSeatInfo> users = new ArrayList<>();
    ChatRoomSeatInfo userSeat = new ChatRoomSeatInfo();
    ChatRoomUser user = new ChatRoomUser();
    user.userID = String.valueOf(chatroomInfo.getOwnerCode());
    user.userName = chatroomInfo.getOwnerNickname();
    userSeat.mUser = user;
    userSeat.setCurrentSeat(seatIndexes.get(0) - 1);
    users.add(userSeat);

    int finalCount = count;
    SysChatGift sendGift = selected;
    // Sending is blocked until the request ends so repeated taps cannot send the gift twice.
    sendButton.setClickable(false);
    addDisposable(chatroomModel.sendGift(
        ChatroomApi.getRoomId(),
        1,
        selected.getId(),
        selected.getGold(),
        count,
        receivers,
        seatIndexes)
        .compose(RxUtils.rxSchedulerIoToMain())
        .doFinally(() -> sendButton.setClickable(true))
        .subscribe(wrapper -> onGiftSent(
            users, finalCount, sendGift, wrapper), Throwable::printStackTrace));
  }

  /**
   * On success the gift message goes out to the room, the local draw count rises by one and the
   * wallet reloads. The wrapper's error message is shown in either case.
   */
  private void onGiftSent(List<ChatRoomSeatInfo> users, int count, SysChatGift gift,
      BaseMessageWrapper wrapper) throws Exception {
    if (wrapper.getSuccess()) {
      ChatroomGiftMessage message = ChatroomGiftMessage.obtain(
          users, count, gift, false);
      ImManager.getInstance().sendChatroomGift(ChatroomService.getInstance().getRoomID(), message);
      drawCount += 1;
      refreshView();
      loadCashcow();
    }
    ToastUtils.showToastText(activity, wrapper.getErrorMessage());
  }

  /**
   * Confirming opens RechargeDialog on the activity's fragment manager; cancelling only closes the
   * prompt.
   */
  private void showRechargeDialog() {
    String name = CommonUtils.getStringRes(activity, R.string.common_coin_name);
    String desc = CommonUtils.getFormattedStringRes(activity, R.string.insufficient_balance_cash, name);
    String cancel = CommonUtils.getStringRes(activity, R.string.btn_cancel);
    String recharge = CommonUtils.getStringRes(activity, R.string.immediate_recharge);
    DialogUtils.showConfirmMessageDialog(activity, "", desc, cancel, recharge,
        new DialogUtils.DialogCallbackAdapter() {
      @Override
      public void onDialogConfirm(View v) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(activity.getSupportFragmentManager(), null);
      }
    });
  }

  /**
   * The settings dialog's result is ignored; the server copy loaded by refreshTurntable() replaces
   * the local wheel.
   */
  private void onSettingsChanged(TurntableResp updated) {
    refreshTurntable();
  }

  private void onHostSettingsChanged(TurntableResp updated) {
    refreshTurntable();
  }
}
