/*
 * Builds and drives the seat area of a chat room during a PK contest. It picks one of four layouts
 * from the room type (mall, single seat, grouped PK, or the two-grid layout) and fills it through
 * two ChatRoomPK3Adapter instances, one for the own side and one for the opposing side. initView
 * must run first to supply the parent layout, room info and presenter; buildLayout or
 * refreshLayout then inflate views, create the adapters and bind the score bar and control
 * buttons. EventBus callbacks then feed timer data into updatePkTimer and score messages into
 * updatePkScore and the result icons. refreshSeats tears everything down and unregisters, leaving
 * activity, presenter and roomInfo null.
 */
package net.mitetec.live.ui.chatroom.ktvseat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.DeviceUtils;
import com.opensource.svgaplayer.SVGAImageView;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.service.ChatroomApi;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.ChatroomPKValueChangedMessage;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.widget.BaseLayoutManager;
import net.mitetec.live.widget.ObservableScrollView;
import net.mitetec.live.widget.dialog.EatChickenDataDialog;
import net.mitetec.live.widget.dialog.TurduckenBonusBuyDialog;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.zego.adapter.ChatRoomPK3Adapter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Each ChatRoomView call is forwarded to the own-side adapter, and to the opposing adapter either
 * always or only while an in-room PK is running, depending on the method.
 */
public class ChatRoomPkSeatsPanel implements ChatRoomView {
	/**
	 * Score rows above the bar; updatePkScore shows them, resetScore hides them, and
	 * updateBonusTip turns the left one from GONE to INVISIBLE.
	 */
	private     LinearLayout leftScoreLayout,rightScoreLayout;
	/**
	 * Three avatar views per side, bound in bindControlViews; updatePkScore fills them by index
	 * from the message's group avatar lists.
	 */
	private List<SimpleDraweeView>               leftAvatars,rightAvatars;
	/**
	 * Progress runs from 0 to 100 and holds the own side's share of the combined score, with 50
	 * meaning level or empty.
	 */
	private     SeekBar    scoreBar;
	private     TextView   leftScoreText, rightScoreText;
	private     FragmentActivity               activity;
	/**
	 * The activity cast in the constructor; it receives every control action such as stopPk,
	 * showPkMenu, setLockEnabled and onResult.
	 */
	private     SeatPanelCallback               listener;
	/**
	 * timerText's tag holds a Boolean: updatePkTimer sets true in the play phase and false in the
	 * block phase, and onToggleLockClick reads it. closeRoomText is set to null in mall rooms.
	 */
	private     TextView                       closeRoomText, countdownOption1, countdownOption2, countdownText, endPkText, timerText,
			mallOpponentNameText, timerSubText;
	/**
	 * timerIcon's tag is a Boolean that marks its frame animation as running; resetTimerIcon reads
	 * it and clears it.
	 */
	private     ImageView lockImage, muteImage, timerIcon, eatChickenIcon;
	private     TextView  bonusTipView;
	private     RecyclerView topRecycler, bottomRecycler, singleLeftRecycler, singleRightRecycler, pkLeftRecycler, pkRightRecycler;
	private     RelativeLayout                parentLayout;
	RelativeLayout                            leftPanel, rightPanel;
	private     LinearLayout leftSeatContainer, rightSeatContainer;
	/**
	 * Returned by getSeatValues during an in-room PK and handed to setInRoomSeatValues by
	 * setSeatValues; refreshSeats empties it.
	 */
	public List<SeatValue>                    seatValues;
	/**
	 * Created with group byte 1 (own side) and 2 (opposing side); both are null before a layout is
	 * built and again after refreshSeats.
	 */
	private     ChatRoomPK3Adapter            selfAdapter, opponentAdapter;
	private     JoinChatroomInfo              roomInfo;
	private     ChatroomPresenter             presenter;
	/**
	 * These three lists run in parallel: index i of each belongs to the same seat. In the grouped
	 * and two-grid layouts, index 0 is the top seat.
	 */
	private     List<SimpleDraweeView>        seatAvatars;
	private     List<SVGAImageView>           seatSvgas;
	private     List<ImageView>               seatHalos;
	/**
	 * Prop markers for the two sides; updatePkScore only ever makes them visible.
	 */
	private     View                          leftPropView, rightPropView;
	/**
	 * Built lazily by getSeatClickListener, so both adapters share one instance.
	 */
	private ChatRoomPK3Adapter.OnChatroomSeatClickListener seatClickListener;
	/**
	 * Sent time of the newest score message applied so far. Older messages that arrive late are
	 * not applied to the bar and avatars.
	 */
	private     long                          lastPkMessageTime;
	private     ImageView                     winnerLeftImage, winnerRightImage;
	/**
	 * Non-null while a bonus purchase dialog exists; its dismiss listener clears it so the next
	 * tap builds a new one.
	 */
	private     TurduckenBonusBuyDialog       bonusBuyDialog;
	
	private ChatRoomPkSeatsPanel() {
	
	}
	
	/**
	 * The activity must implement SeatPanelCallback, or construction throws. Registering here means
	 * refreshSeats must run to unregister, otherwise PK events keep arriving.
	 */
	public ChatRoomPkSeatsPanel(FragmentActivity activity) {
		this.activity = activity;
		if (!(activity instanceof SeatPanelCallback)) {
			throw new RuntimeException("must be to implements SeatPanelCallback");
		}
		listener = (SeatPanelCallback) activity;
		EventBus.getDefault().register(this);
	}
	
	/**
	 * Inflates the single-seat layout and collects two entries per list: index 0 is the own
	 * (start) seat and index 1 the opposing (end) seat. initSingleSeatLayout reads exactly those
	 * indexes, so it must run after this.
	 */
	private void initSingleSeatView() {
		View parentView = View.inflate(activity, R.layout.item_chatroom_single_seat, null);
		parentLayout.addView(parentView);
		singleLeftRecycler = parentView.findViewById(R.id.single_seats_left);
		singleRightRecycler = parentView.findViewById(R.id.single_seats_right);
		
		// The lists are recreated before views are added, so entries from an earlier layout do not
		// shift the indexes 0 and 1 used next.
		initSeatLists();
		seatAvatars.add(parentView.findViewById(R.id.seat_iv_avatar_start));
		seatAvatars.add(parentView.findViewById(R.id.seat_iv_avatar_end));
		seatSvgas.add(parentView.findViewById(R.id.seat_iv_gif_byte_scale_view));
		seatSvgas.add(parentView.findViewById(R.id.seat_end_iv_gif_byte_scale_view));
		seatHalos.add(parentView.findViewById(R.id.seat_iv_halo));
		seatHalos.add(parentView.findViewById(R.id.seat_end_iv_halo));
		
		leftPropView = parentView.findViewById(R.id.seat_iv_prop);
		rightPropView = parentView.findViewById(R.id.seat_end_iv_prop);
		bonusTipView = parentView.findViewById(R.id.tv_bonus_tip);
		eatChickenIcon = parentView.findViewById(R.id.iv_eat_chicken);
		eatChickenIcon.setOnClickListener(v -> onEatChickenClick(v));
	}
	
	/**
	 * Reads roomInfo, so initView must have run. The full flag goes to both the constructor and
	 * initData, and group byte 2 marks the opposing side.
	 */
	private void createOpponentAdapter(boolean full) {
		opponentAdapter = new ChatRoomPK3Adapter(activity,full);
		opponentAdapter.initData(full, (byte) 2);
		opponentAdapter.setOnChatroomSeatClickListener(getSeatClickListener());
		opponentAdapter.setStartHeartbeatScore(roomInfo.isStartHeartbeatScore());
		opponentAdapter.setRoomModel(roomInfo.getTypeId());
	}
	
	/**
	 * The constructor gets true whatever full is, while initData gets full. Group byte 1 marks the
	 * own side, and roomInfo must already be set.
	 */
	private void createSelfAdapter(boolean full) {
		selfAdapter = new ChatRoomPK3Adapter(activity, true);
		selfAdapter.initData(full, (byte) 1);
		selfAdapter.setOnChatroomSeatClickListener(getSeatClickListener());
		selfAdapter.setStartHeartbeatScore(roomInfo.isStartHeartbeatScore());
		selfAdapter.setRoomModel(roomInfo.getTypeId());
	}
	
	/**
	 * Looks up the views through parentLayout, so it must run after the layout has been added.
	 * When full is true it binds the owner controls (close, lock, mute, and in mall rooms the
	 * opponent name and result icons); otherwise it binds the bonus time, timer and end buttons.
	 */
	private void bindControlViews(boolean full) {
		leftScoreLayout = parentLayout.findViewById(R.id.ll_left_score);
		rightScoreLayout = parentLayout.findViewById(R.id.ll_right_score);
		
		leftAvatars = new ArrayList<>();
		leftAvatars.add(parentLayout.findViewById(R.id.iv_left_avatar1));
		leftAvatars.add(parentLayout.findViewById(R.id.iv_left_avatar2));
		leftAvatars.add(parentLayout.findViewById(R.id.iv_left_avatar3));
		
		rightAvatars = new ArrayList<>();
		rightAvatars.add(parentLayout.findViewById(R.id.iv_right_avatar1));
		rightAvatars.add(parentLayout.findViewById(R.id.iv_right_avatar2));
		rightAvatars.add(parentLayout.findViewById(R.id.iv_right_avatar3));

		scoreBar = parentLayout.findViewById(R.id.sb_pk_score);
		// Disabled so touches cannot move the bar; only updatePkScore and resetScore set its
		// progress.
		scoreBar.setEnabled(false);
		Drawable back = scoreBar.getThumb();
		// The thumb may be a frame animation; it is started here and stopped in refreshSeats.
		if (back instanceof AnimationDrawable) {
			((AnimationDrawable) back).start();
		}
		
		leftScoreText = parentLayout.findViewById(R.id.tv_left_score);
		rightScoreText = parentLayout.findViewById(R.id.tv_right_score);
		
		// One listener serves every control; onControlClick tells the buttons apart by view id.
		View.OnClickListener listener = v -> onControlClick(v);
		
		if (full) {
			closeRoomText = parentLayout.findViewById(R.id.tv_close_room_btn);
			lockImage = parentLayout.findViewById(R.id.iv_lock_icon);
			muteImage = parentLayout.findViewById(R.id.iv_mute_icon);

			int drawId = R.drawable.bg_mute_unmute_btn;
			// The icon starts from the current mute state of the other room; onToggleMuteClick
			// refreshes it after each change.
			drawId = ChatroomService.getInstance()
					                .isMuteTaRoom() ? R.drawable.bg_mute_mute_btn : drawId;

            Drawable muteDrawable = activity.getResources().getDrawable(drawId);
			
			muteImage.setImageDrawable(muteDrawable);
			
			closeRoomText.setOnClickListener(listener);
			lockImage.setOnClickListener(listener);
			muteImage.setOnClickListener(listener);


			// In mall rooms the close button is hidden and its field nulled, so
			// changeSeatControlBtn skips it. The name text then opens the opposing host's card
			// through onControlClick.
			if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
				if (closeRoomText != null) {
					closeRoomText.setVisibility(View.GONE);
				}
				closeRoomText = null;
				mallOpponentNameText = parentLayout.findViewById(R.id.tv_name);
				mallOpponentNameText.setOnClickListener(listener);
				winnerLeftImage = parentLayout.findViewById(R.id.iv_left_pk_results);
				winnerRightImage = parentLayout.findViewById(R.id.iv_right_pk_results);
			}
		} else {
			countdownOption1 = parentLayout.findViewById(R.id.tv_pk_bonus_time_10_btn);
			countdownOption2 = parentLayout.findViewById(R.id.tv_pk_bonus_time_20_btn);
			countdownText = parentLayout.findViewById(R.id.tv_set_timer_btn);
			endPkText = parentLayout.findViewById(R.id.tv_end_pk_btn);
			
			// Each button is checked for null because the current layout may not contain it.
			if (countdownOption1 != null) {
				countdownOption1.setOnClickListener(listener);
			}
			
			if (countdownOption2 != null) {
				countdownOption2.setOnClickListener(listener);
			}
			
			if (countdownText != null) {
				countdownText.setOnClickListener(listener);
			}
			
			if (endPkText != null) {
				endPkText.setOnClickListener(listener);
			}
		}
	}
	
	/**
	 * Adds the mall layout with its container height scaled to screen width × 280 / 360, so a 1080
	 * px wide screen gives 840 px. The host avatar is loaded from the seat at
	 * CacheCenter.mallHostSeat only when a user sits there.
	 */
	private void initMallView() {
		View mallView = View.inflate(activity, R.layout.item_chatroom_mall_seat, null);
		View mallContainer = mallView.findViewById(R.id.rl_mall_container);
		RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) mallContainer.getLayoutParams();
		containerParams.height = (int) (ScreenUtils.getScreenWidth(activity) * 280f / 360f);
		parentLayout.addView(mallView);
		ChatRoomSeatInfo hostSeat = ChatroomService.getSeats()
				                            .get(CacheCenter.mallHostSeat);
		if (hostSeat.mUser != null) {
			SimpleDraweeView avatar = mallView.findViewById(R.id.host_sdv_avatar);
            FrescoUtils.loadResizedImage(avatar,hostSeat.getAvatar(false), 6,6);
		}
	}
	
	private boolean isInRoomPk() {
		return ChatroomService.getInstance().isInRoomPK();
	}
	
	private boolean isRemotePking() {
        return ChatroomService.getInstance().isRemotePking();
	}
	
	/**
	 * The tag is the seat index set in initPkLayout (i + 1, since 0 is the top seat) and indexes
	 * ChatroomService.getSeats(). In select-seat mode the presenter takes the seat; otherwise the
	 * activity opens its seat handling.
	 */
	private void onSeatClick(View view) {
		if (view.getTag() == null) {
			return;
		}
		
		int pos = (int) view.getTag();

        ChatRoomSeatInfo seatInfo = ChatroomService.getSeats()
				                            .get(pos);
		if (activity != null && presenter != null) {
			if (presenter.isSelectSeatMode()) {
				presenter.onSelectSeat(seatInfo);
			} else if (activity instanceof ChatroomView) {
				((ChatroomView) activity).updateSeat(seatInfo);
			}
		}
	}
	
	/**
	 * A tap while select-seat mode is on only leaves that mode, even on an empty seat. Otherwise
	 * the tag indexes the opposing seat list, and a card is shown only when a user sits there.
	 */
	private void onOpponentSeatClick(View view) {
		if (presenter.isSelectSeatMode()) {
			presenter.exitSelectSeatMode();
			return;
		}
		
		if (view.getTag() == null) {
			return;
		}
		
		int pos = (int) view.getTag();
		
		ChatRoomSeatInfo seatInfo = ChatroomService.getInstance()
				                            .getOpponentSeats()
				                            .get(pos);
		
		if (seatInfo == null || seatInfo.mUser == null) {
			return;
		}
		
		presenter.showRemoteUserCard(seatInfo, roomInfo);
	}
	
	private void onEatChickenClick(View view) {
		EatChickenDataDialog dialog = new EatChickenDataDialog(activity);
		dialog.show();
	}
	
	/**
	 * Does nothing without a callback. The two bonus time buttons report 1 and 2 through onResult,
	 * and the mall name text opens the opposing host's card.
	 */
	private void onControlClick(View view) {
		if (listener == null) {
			return;
		}

		if (view.getId() == R.id.tv_close_room_btn) {
			onCloseRoomClick();
		} else if (view.getId() == R.id.iv_mute_icon) {
			onToggleMuteClick();
		} else if (view.getId() == R.id.iv_lock_icon) {
			onToggleLockClick();
		} else if (view.getId() == R.id.tv_set_timer_btn) {
			onCountdownClick();
		} else if (view.getId() == R.id.tv_end_pk_btn) {
			onEndPkClick();
		} else if (view.getId() == R.id.tv_pk_bonus_time_10_btn) {
			listener.onResult(1);
		} else if (view.getId() == R.id.tv_pk_bonus_time_20_btn) {
			listener.onResult(2);
		} else if (view.getId() == R.id.tv_name) {
			ChatRoomSeatInfo seatInfo = ChatroomService.getInstance()
					                            .getOpponentSeats()
					                            .get(CacheCenter.mallHostSeat);
			if (seatInfo.mUser != null) {
				presenter.showRemoteUserCard(seatInfo, roomInfo);
			}
		}
	}
	
	/**
	 * Scrolls the PK row right by a full screen width; it is posted from adjustPanelWidths so it
	 * runs after the width changes are laid out.
	 */
	private void scrollToEnd() {
		if (parentLayout == null) {
			return;
		}
		
		ObservableScrollView scrollView = parentLayout.findViewById(R.id.sl_pk_view);
		if (scrollView != null) {
			scrollView.scrollBy(ScreenUtils.getScreenWidth(activity), 0);
		}
	}
	
	private void setBonusTipClickable(boolean clickable) {
		if (clickable) {
			bonusTipView.setClickable(false);
		}
	}
	
	/**
	 * Dropping the reference lets onBonusBuyClick build a fresh dialog next time and stops
	 * updateBonusTip from updating a closed one.
	 */
	private void clearBonusDialog(DialogInterface dialog) {
		bonusBuyDialog = null;
	}
	
	/**
	 * Posted three seconds after an in-room result so the win or draw icons disappear again.
	 */
	private void hideResultIcons() {
		if (winnerLeftImage != null) {
			winnerLeftImage.setVisibility(View.GONE);
		}
		if (winnerRightImage != null) {
			winnerRightImage.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Runs posted after layout, so getMeasuredWidth holds real sizes. In an in-room PK the
	 * threshold is half the screen minus 26dp: at 1080 px wide and density 3 that is 540 − 78 =
	 * 462 px. A narrower left panel hides both arrows and clears the margins.
	 */
	private void adjustPanelWidths(View leftArrow, View rightArrow) {
		if (isInRoomPk()) {
			int parentWidth = (int) (ScreenUtils.getScreenWidth(activity) / 2f);
			int margin = ScreenUtils.dp2px(activity, 26);
			if (leftPanel.getMeasuredWidth() < parentWidth - margin) {
				leftArrow.setVisibility(View.GONE);
				rightArrow.setVisibility(View.GONE);
				setPanelMargins(0);
			}
			return;
		}
		
		ObservableScrollView scrollView = parentLayout.findViewById(R.id.sl_pk_view);
		if (scrollView != null) {
			int parentWidth = (int) (ScreenUtils.getScreenWidth(activity) / 2f);
			// Outside an in-room PK the gap is 4dp. Eight seats fix both panels at half the screen
			// minus 4dp (528 px in the example above). Otherwise panels that fit lose their arrows
			// and margins, and wider ones are clamped to that width.
			int margin = ScreenUtils.dp2px(activity, 4);
			if (selfAdapter.getItemCount() == 8) {
				leftPanel.getLayoutParams().width = parentWidth - margin;
				rightPanel.getLayoutParams().width = parentWidth - margin;
			} else {
				int width = leftPanel.getMeasuredWidth();
				parentWidth -= margin;
				
				if (width <= parentWidth) {
					leftArrow.setVisibility(View.GONE);
					rightArrow.setVisibility(View.GONE);
					setPanelMargins(0);
				} else {
					leftPanel.getLayoutParams().width = parentWidth;
					rightPanel.getLayoutParams().width = parentWidth;
				}
			}

			// The scroll is posted again so it runs after the new widths are applied.
			if (activity instanceof ChatroomView) {
				ChatroomView chatroomView = (ChatroomView) activity;
				chatroomView.getHandler().post(() -> scrollToEnd());
			}
		}
	}
	
	/**
	 * Ignores taps while a dialog is open, and refuses unless the play duration is between 1 and
	 * 150. The dialog's prop count is duration − 30, so 100 gives 70.
	 */
	private void onBonusBuyClick(View view) {
		if (bonusBuyDialog != null && bonusBuyDialog.isShowing()) {
			return;
		}
		
		ChatroomPKResp pkInfo = ChatroomService.getInstance().getChatroomPKResp();
		if (pkInfo == null || pkInfo.getPlayDuration() <= 0 || pkInfo.getPlayDuration() > 150) {
			ToastUtils.showToast(activity, R.string.pk_invalid_duration_to_buy);
			return;
		}
		
		bonusBuyDialog = new TurduckenBonusBuyDialog(activity, pkInfo.getPkId(), roomInfo.getId());
		bonusBuyDialog.setPropCount(pkInfo.getPlayDuration() - 30);
		bonusBuyDialog.setListener((s) -> setBonusTipClickable(s));
		bonusBuyDialog.show();
		bonusBuyDialog.setOnDismissListener((d) -> clearBonusDialog(d));
	}
	
	/**
	 * With a running PK the user must confirm, and stopPk gets true; with none, stopPk(false) runs
	 * at once.
	 */
	private void onEndPkClick() {
		if (ChatroomService.getInstance().getChatroomPKResp() != null) {
			DialogUtils.showConfirmMessageDialog(activity, activity.getString(R.string.is_sure_end_pk),
					activity.getString(R.string.pk_end_will_charge_package),
					activity.getString(R.string.dialog_cancel), activity.getString(R.string.dialog_btn_confirm),
					new DialogUtils.DialogCallbackAdapter() {
						
						@Override
						public void onDialogConfirm(View v) {
							listener.stopPk(true);
						}
					});
		} else {
			listener.stopPk(false);
		}
	}
	
	/**
	 * isClose is true only after a play-phase timer update set timerText's tag, and false with no
	 * timer or in the block phase. It picks the prompt text and is passed to setLockEnabled on
	 * confirm.
	 */
	private void onToggleLockClick() {
		boolean isClose = timerText == null || timerText.getTag() == null ? false : (boolean) timerText.getTag();
		int txtId = isClose ? R.string.chatroom_open_room_tips : R.string.is_sure_to_lock;
		String msg = activity.getString(txtId);
		
		DialogUtils.showConfirmMessageDialog(activity, activity.getString(R.string.is_sure_end_pk), msg, activity.getString(R.string.dialog_cancel),
				activity.getString(R.string.dialog_btn_confirm), new DialogUtils.DialogCallbackAdapter() {
					@Override
					public void onDialogConfirm(View v) {
						listener.setLockEnabled(isClose);
					}
				});
	}
	
	/**
	 * Shares the title string with the other confirm dialogs; confirming calls switchToPkRoom.
	 */
	private void onCloseRoomClick() {
		DialogUtils.showConfirmMessageDialog(activity, activity.getString(R.string.is_sure_end_pk), activity.getString(R.string.confirm_to_close_room),
				activity.getString(R.string.dialog_cancel), activity.getString(R.string.dialog_btn_confirm),
				new DialogUtils.DialogCallbackAdapter() {
					@Override
					public void onDialogConfirm(View v) {
						listener.switchToPkRoom();
					}
				});
	}
	
	/**
	 * The prompt follows the current mute state. After muteOtherRoom runs, the state is read
	 * again, so the icon shows whatever state that call leaves.
	 */
	private void onToggleMuteClick() {
		int titleRes = ChatroomService.getInstance()
				               .isMuteTaRoom() ? R.string.chatroom_unregister_mute_hint : R.string.chatroom_register_mute_hint;
		String msg = activity.getString(titleRes);
		
		DialogUtils.showConfirmMessageDialog(activity, activity.getString(R.string.is_sure_end_pk), msg, activity.getString(R.string.dialog_cancel),
				activity.getString(R.string.dialog_btn_confirm), new DialogUtils.DialogCallbackAdapter() {
					@Override
					public void onDialogConfirm(View v) {
						listener.muteOtherRoom();
						int drawId = R.drawable.bg_mute_unmute_btn;
						drawId = ChatroomService.getInstance().isMuteTaRoom() ? R.drawable.bg_mute_mute_btn : drawId;
						muteImage.setImageDrawable(activity.getResources().getDrawable(drawId));
					}
				});
	}
	
	/**
	 * With a running PK, confirming calls showPkMenu with true and 0. Otherwise a picker offers
	 * minute values, and the chosen index selects the string: index 3 gives "20", passed on as 20.
	 * Both paths relabel the button and reset the score.
	 */
	private void onCountdownClick() {
		if (ChatroomService.getInstance().getChatroomPKResp() != null) {
			DialogUtils.showConfirmMessageDialog(activity, activity.getString(R.string.is_sure_end_pk),
					activity.getString(R.string.pk_end_will_charge_package),
					activity.getString(R.string.dialog_cancel), activity.getString(R.string.dialog_btn_confirm),
					new DialogUtils.DialogCallbackAdapter() {
						
						@Override
						public void onDialogConfirm(View v) {
							listener.showPkMenu(countdownText, true, 0);
							countdownText.setText(R.string.pk_apply_bonus_time_tips);
							resetScore();
						}
					});
		} else {
			String[] durations = new String[]{"5", "10", "15", "20", "30", "45", "60"};
			OptionsPickerBuilder builder = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
				@Override
				public void onOptionsSelect(int options1, int option2, int options3, View v) {
					String pkTime = durations[options1];
					listener.showPkMenu(countdownText, false, Integer.valueOf(pkTime));
					
					countdownText.setText(R.string.pk_apply_bonus_time_tips);
					resetScore();
				}
			});
			
			builder.setCancelText(activity.getString(R.string.dialog_cancel));
			builder.setSubmitText(activity.getString(R.string.title_bonus_phase_bonus));
			OptionsPickerView pickerView = builder.build();
			pickerView.setPicker(Arrays.asList(durations));
			pickerView.setTitleText(activity.getString(R.string.pk_duration_picker_title));
			pickerView.show();
		}
	}
	
	/**
	 * Stops the frame animation only when the tag says it is running, then always leaves the tag
	 * false. It is safe to call before the icon is bound.
	 */
	private void resetTimerIcon() {
		if (timerIcon == null) {
			return;
		}
		
		Object tag = timerIcon.getTag();
		if (tag instanceof Boolean && (boolean) tag) {
			Drawable frameAnimation = timerIcon.getDrawable();
			if (frameAnimation instanceof AnimationDrawable) {
				((AnimationDrawable) frameAnimation).stop();
				timerIcon.clearAnimation();
			}
		}
		timerIcon.setTag(false);
	}
	
	/**
	 * Sizes only index 0 of each list, which every caller fills with the top seat. The top
	 * animation view becomes 108dp square and is pulled up by a −17dp top margin; the top avatar's
	 * params become 68dp with a raw 10 px top margin.
	 */
	private void layoutSeatViews(List<SimpleDraweeView> avatars, List<SVGAImageView> svgas) {
		int topSize = ScreenUtils.dp2px(activity, 108);
		int bottomSize = ScreenUtils.dp2px(activity, 68);
		int margin = -ScreenUtils.dp2px(activity, 17);
		
		ImageView topSeat = svgas.get(0);
		RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topSeat.getLayoutParams();
		topParams.width = topSize;
		topParams.height = topSize;
		topParams.setMargins(0, margin, 0, 0);
		topSeat.setLayoutParams(topParams);
		
		RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) avatars.get(0).getLayoutParams();
		bottomParams.width = bottomSize;
		bottomParams.height = bottomSize;
		bottomParams.setMargins(0, 10, 0, 0);
	}
	
	/**
	 * Applies the offset as the left panel's left margin and the right panel's right margin and
	 * keeps the other margins. Both tags are reset to false (closed), which togglePanel relies on.
	 */
	private void setPanelMargins(int offset) {
		if (leftPanel == null || rightPanel == null) {
			return;
		}
		
		RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftPanel.getLayoutParams();
		leftParams.setMargins(offset, leftParams.topMargin, leftParams.rightMargin, leftParams.bottomMargin);
		leftPanel.setLayoutParams(leftParams);
		leftPanel.setTag(false);
		
		RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightPanel.getLayoutParams();
		rightParams.setMargins(rightParams.leftMargin, rightParams.topMargin, offset, rightParams.bottomMargin);
		rightPanel.setLayoutParams(rightParams);
		rightPanel.setTag(false);
	}
	
	/**
	 * In an in-room PK the arrows are hidden and only top margins change, except for two-seat
	 * rooms. A two-seat remote room also hides the arrows and stops there. Otherwise the arrows
	 * toggle the panels, eight seats fix each panel at 180dp, and width fitting is posted to run
	 * after measurement.
	 */
	private void setupPkPanels() {
		leftPanel = parentLayout.findViewById(R.id.left_layout);
		rightPanel = parentLayout.findViewById(R.id.right_layout);
		View leftArrow = parentLayout.findViewById(R.id.iv_left_btn);
		View rightArrow = parentLayout.findViewById(R.id.iv_right_btn);
		
		if (isInRoomPk()) {
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
			
			if (selfAdapter.getItemCount() != 2) {
				RelativeLayout adapterParent = parentLayout.findViewById(R.id.fl_pk_adapter);
				RelativeLayout.LayoutParams adapterParams = (RelativeLayout.LayoutParams) adapterParent.getLayoutParams();
				adapterParams.setMargins(0, ScreenUtils.dp2px(activity, 16), 0, 0);
				
				LinearLayout fullAdapterParent = parentLayout.findViewById(R.id.full_adapter_layout);
				RelativeLayout.LayoutParams fullAdapterParams = (RelativeLayout.LayoutParams) fullAdapterParent.getLayoutParams();
				fullAdapterParams.setMargins(0, ScreenUtils.dp2px(activity, 12), 0, 0);
			}
			
			return;
		}
		
		if (selfAdapter.getItemCount() == 2) {
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
			return;
		}
		
		View.OnClickListener clickListener = v -> togglePanel(v);
		
		leftArrow.setOnClickListener(clickListener);
		rightArrow.setOnClickListener(clickListener);
		
		if (selfAdapter.getItemCount() == 8) {
			leftPanel.getLayoutParams().width = ScreenUtils.dp2px(activity, 180);
			rightPanel.getLayoutParams().width = ScreenUtils.dp2px(activity, 180);
		}
		
		// This sets the starting margins and initialises both tags to false before any arrow can
		// be tapped; togglePanel unboxes those tags.
		togglePanel(null);
		
		Handler handler = null;
		if (activity instanceof ChatroomView) {
			handler = ((ChatroomView) activity).getHandler();
		}
		
		// Without a handler from the activity, the width fitting and scroll are skipped and the
		// panels keep their initial sizes.
		if (handler == null) {
			return;
		}
		
		handler.post(() -> adjustPanelWidths(leftArrow, rightArrow));
	}
	
	/**
	 * The left arrow moves everything by +28dp when opening and back to 0 when closing; the right
	 * arrow uses −28dp. At density 3 that is ±84 px. Opening one side marks the other closed and
	 * resets its arrow rotation.
	 */
	private void togglePanel(View arrow) {
		if (leftPanel == null || rightPanel == null) {
			return;
		}
		
		int margin = ScreenUtils.dp2px(activity, 28);
		
		// no arrow: initial state, both panels pulled in by the margin
		if (arrow == null) {
			setPanelMargins(-margin);
			return;
		}
		
		int offset = 0;
		ImageView leftArrow = parentLayout.findViewById(R.id.iv_left_btn);
		ImageView rightArrow = parentLayout.findViewById(R.id.iv_right_btn);

		if (arrow.getId() == R.id.iv_left_btn) {
			Boolean isOpen = (Boolean) leftPanel.getTag();
			leftPanel.setTag(!isOpen);

			offset = isOpen ? 0 : margin;
			leftArrow.setRotation(isOpen ? 180 : 0);
			if ((Boolean) rightPanel.getTag()) {
				rightArrow.setRotation(0);
				rightPanel.setTag(false);
			}
		} else if (arrow.getId() == R.id.iv_right_btn) {
			Boolean isOpen = (Boolean) rightPanel.getTag();
			rightPanel.setTag(!isOpen);

			offset = isOpen ? 0 : -margin;
			rightArrow.setRotation(isOpen ? 0 : 180);
			if ((Boolean) leftPanel.getTag()) {
				leftArrow.setRotation(180);
				leftPanel.setTag(false);
			}
		}
		
		// All four views get the same offset, so panels and arrows slide together in one 180 ms
		// animation.
		ObjectAnimator leftAnimation = ObjectAnimator.ofFloat(leftPanel, "translationX", offset);
		ObjectAnimator rightAnimation = ObjectAnimator.ofFloat(rightPanel, "translationX", offset);
		ObjectAnimator leftArrowAnimation = ObjectAnimator.ofFloat(leftArrow, "translationX", offset);
		ObjectAnimator rightArrowAnimation = ObjectAnimator.ofFloat(rightArrow, "translationX", offset);
		
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(leftAnimation, rightAnimation, leftArrowAnimation, rightArrowAnimation);
		animatorSet.setDuration(180);
		animatorSet.start();
	}
	
	private ChatRoomPK3Adapter.OnChatroomSeatClickListener getSeatClickListener() {
		if (seatClickListener != null) {
			return seatClickListener;
		}
		
		return seatClickListener = new ChatRoomPK3Adapter.OnChatroomSeatClickListener() {
			@Override
			public void onChatroomSeatClick(View view, ChatRoomSeatInfo roomSeatInfo) {
				if (activity == null || presenter == null) {
					return;
				}
				
				if (presenter.isSelectSeatMode()) {
					if (view.getId() == R.id.chatroom_top_seat_layout || roomSeatInfo.isRemote()) {
						presenter.exitSelectSeatMode();
					} else {
						presenter.onSelectSeat(roomSeatInfo);
					}
					return;
				}
				
				if (roomSeatInfo.isRemote()) {
					if (roomSeatInfo.mUser == null) {
						return;
					}
					
					if (roomSeatInfo.mStatus == 1) {
						presenter.showRemoteUserCard(roomSeatInfo, roomInfo);
					}
				} else {
					if (view.getId() != R.id.chatroom_top_seat_layout && activity instanceof ChatroomView) {
						((ChatroomView) activity).updateSeat(roomSeatInfo);
					}
				}
			}
			
			@Override
			public void onItemLongClick(View view, ChatRoomSeatInfo roomSeatInfo) {
				if (view.getId() != R.id.iv_seat_avatar) {
					return;
				}
				
				if (roomSeatInfo != null && !roomSeatInfo.isRemote() && activity instanceof ChatroomView) {
					((ChatroomView) activity).showTip("@" + roomSeatInfo.getUserName() + " ");
				}
			}
		};
	}
	
	/**
	 * Ignored without a message or room info. When the rooms match, or the own room is group 1,
	 * group 1 is drawn on the left; otherwise the sides are swapped. A message with a winner only
	 * updates heartbeats and props, and onPKAction shows the result.
	 */
	private void updatePkScore(ChatroomPKValueChangedMessage message) {
		if (message == null || roomInfo == null) {
			return;
		}
		
		// During a remote PK the opposing seats take their heartbeat values straight from the
		// message.
		if (isRemotePking() && message.getAnotherRoomSeatHeartbeats() != null) {
			if (opponentAdapter != null) {
				opponentAdapter.setSeatValues(message.getAnotherRoomSeatHeartbeats());
			}
		}
		
		if (leftPropView != null && rightPropView != null && (message.getG1Prop() == 1 || message.getG2Prop() == 1)) {
			if (message.getG1RoomId() == message.getG2RoomId() || roomInfo.getId() == message.getG1RoomId()) {
				if (message.getG1Prop() == 1) {
					leftPropView.setVisibility(View.VISIBLE);
				}
				if (message.getG2Prop() == 1) {
					rightPropView.setVisibility(View.VISIBLE);
				}
			} else {
				if (message.getG2Prop() == 1) {
					leftPropView.setVisibility(View.VISIBLE);
				}
				if (message.getG1Prop() == 1) {
					rightPropView.setVisibility(View.VISIBLE);
				}
			}
		}
		
		// A decided result leaves avatars and the bar as they were, so the final score stays
		// visible under the result icons.
		if (message.getWinner() > 0) {
			return;
		}
		
		if (message.getG1UserAvatars() != null && !message.getG1UserAvatars().isEmpty()) {
			if (message.getG1RoomId() == message.getG2RoomId() || roomInfo.getId() == message.getG1RoomId()) {
				// Index 3 is skipped; each side has three avatar views. Each filled avatar also
				// makes its parent container visible.
				for (int i = 0; i < message.getG1UserAvatars().size(); i++) {
					if (i != 3) {
						FrescoUtils.loadImage(leftAvatars.get(i), message.getG1UserAvatars().get(i));
						((View) leftAvatars.get(i)
								        .getParent()).setVisibility(View.VISIBLE);
					}
				}
			} else {
				for (int i = 0; i < message.getG1UserAvatars().size(); i++) {
					if (i != 3) {
						FrescoUtils.loadImage(rightAvatars.get(i), message.getG1UserAvatars().get(i));
						((View) rightAvatars.get(i)
								        .getParent()).setVisibility(View.VISIBLE);
					}
				}
			}
			
			leftScoreLayout.setVisibility(View.VISIBLE);
			rightScoreLayout.setVisibility(View.VISIBLE);
		}

		if (message.getG2UserAvatars() != null && !message.getG2UserAvatars().isEmpty()) {
			if (message.getG1RoomId() == message.getG2RoomId() || roomInfo.getId() == message.getG1RoomId()) {
				for (int i = 0; i < message.getG2UserAvatars().size(); i++) {
					if (i != 3) {
						FrescoUtils.loadImage(rightAvatars.get(i), message.getG2UserAvatars().get(i));
						((View) rightAvatars.get(i)
								        .getParent()).setVisibility(View.VISIBLE);
					}
				}
			} else {
				for (int i = 0; i < message.getG2UserAvatars().size(); i++) {
					if (i != 3) {
						FrescoUtils.loadImage(leftAvatars.get(i), message.getG2UserAvatars().get(i));
						((View) leftAvatars.get(i)
								        .getParent()).setVisibility(View.VISIBLE);
					}
				}
			}
			
			leftScoreLayout.setVisibility(View.VISIBLE);
			rightScoreLayout.setVisibility(View.VISIBLE);
		}
		
		// The sum is a float, so the share below is computed in floating point before being
		// truncated to an int.
		float total = message.getG1Value() + message.getG2Value();
		
		scoreBar.setMax(100);
		// Both scores zero puts the bar at the midpoint. Otherwise, with own group 1 at 30 and
		// group 2 at 90, progress is 30 / 120 × 100 = 25. When the own room matches neither group,
		// value stays 0 and the score texts are left unchanged.
		if (total == 0 && message.getG1Value() == message.getG2Value()) {
			scoreBar.setProgress(50);
		} else {
			int value = 0;
			if (message.getG1RoomId() == message.getG2RoomId() || roomInfo.getId() == message.getG1RoomId()) {
				value = message.getG1Value();
				leftScoreText.setText(String.valueOf(message.getG1Value()));
				rightScoreText.setText(String.valueOf(message.getG2Value()));
			} else if (roomInfo.getId() == message.getG2RoomId()) {
				value = message.getG2Value();
				leftScoreText.setText(String.valueOf(message.getG2Value()));
				rightScoreText.setText(String.valueOf(message.getG1Value()));
			}
			
			int progress = (int) (value / total * 1.0f * 100);
			scoreBar.setProgress(progress);
		}
	}
	
	/**
	 * Replaces the three seat view lists with fresh empty ones; each layout builder calls it
	 * before collecting views.
	 */
	private void initSeatLists() {
		seatAvatars = new ArrayList<>();
		seatSvgas = new ArrayList<>();
		seatHalos = new ArrayList<>();
	}
	
	/**
	 * Acts only for PK data with a positive chicken id. It shows the eat-chicken icon and hides
	 * the lock. A play duration outside 1 to 150 closes any open purchase dialog; inside that
	 * range an open dialog's prop count is updated to duration − 30.
	 */
	private void updateBonusTip(ChatroomPKResp message) {
		if (bonusTipView == null || activity == null || message == null || message.getChickenId() <= 0) {
			return;
		}
		
		if (eatChickenIcon != null) {
			eatChickenIcon.setVisibility(View.VISIBLE);
		}
		
		if (lockImage != null) {
			lockImage.setVisibility(View.GONE);
		}
		
		if (message.getPlayDuration() <= 0 || message.getPlayDuration() > 150) {
			if (bonusBuyDialog != null && bonusBuyDialog.isShowing()) {
				bonusBuyDialog.dismiss();
			}
			return;
		}
		
		if (bonusBuyDialog != null) {
			bonusBuyDialog.setPropCount(message.getPlayDuration() - 30);
		}
		
		// Turning GONE into INVISIBLE keeps the score row's space reserved before any scores
		// arrive.
		if (leftScoreLayout.getVisibility() == View.GONE) {
			leftScoreLayout.setVisibility(View.INVISIBLE);
		}
		
		// The tip is set up once; later updates return here while it is visible. Only the room
		// master who is on mic gets it.
		if (bonusTipView.getVisibility() == View.VISIBLE) {
			return;
		}
		
		if (listener != null && listener.isRoomMaster()) {
			if (!ChatroomService.isOnMic()) {
				return;
			}
			bonusTipView.setVisibility(View.VISIBLE);
			bonusTipView.setOnClickListener(v -> onBonusBuyClick(v));
		}
	}
	
	/**
	 * Builds the grouped PK layout. The top seat views go in first at index 0, then one seat view
	 * per adapter item with tag i + 1, so each tag matches its index in the seat lists. Every seat
	 * view is the adapter's item width plus its normal padding wide.
	 */
	private void initPkLayout() {
		View mallView = View.inflate(activity, R.layout.item_chatroom_pk_group_seat, null);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.topMargin = ScreenUtils.dp2px(activity, 6);
		parentLayout.addView(mallView, params);
		
		pkLeftRecycler = mallView.findViewById(R.id.seats_left);
		pkRightRecycler = mallView.findViewById(R.id.seats_right);
		leftSeatContainer = mallView.findViewById(R.id.ll_self_pk_position);
		rightSeatContainer = mallView.findViewById(R.id.ll_opponent_pk_position);
		
		View topSeat = mallView.findViewById(R.id.self_pk_top_seat);
		View bottomSeat = mallView.findViewById(R.id.opponent_pk_top_seat);
		
		initSeatLists();
		
		createSelfAdapter(false);
		selfAdapter.setTopView(topSeat.findViewById(R.id.chatroom_top_seat_layout));
		
		RelativeLayout selfSeats = mallView.findViewById(R.id.fl_self);
		View selfFlSeat = View.inflate(activity, R.layout.item_chatroom_seat, null);
		selfSeats.addView(selfFlSeat, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		seatAvatars.add(selfFlSeat.findViewById(R.id.iv_seat_avatar_1));
		seatSvgas.add(selfFlSeat.findViewById(R.id.svga_1));
		seatHalos.add(selfFlSeat.findViewById(R.id.iv_halo_1));
		layoutSeatViews(seatAvatars, seatSvgas);
		
		View.OnClickListener clickListener = v -> onSeatClick(v);
		int every_seat_item_width = selfAdapter.getItemWidth() + selfAdapter.getNormalSeatItemPadding();
		for (int i = 0; i < selfAdapter.getItemCount(); i++) {
			View seatView = View.inflate(activity, R.layout.item_chatroom_seat_group, null);
			seatAvatars.add(seatView.findViewById(R.id.iv_seat_avatar_1));
			seatSvgas.add(seatView.findViewById(R.id.svga_1));
			seatHalos.add(seatView.findViewById(R.id.iv_halo_1));
			
			seatView.setTag(i + 1);
			seatView.setOnClickListener(clickListener);

			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.width = every_seat_item_width;
			leftSeatContainer.addView(seatView, layoutParams);
		}
		selfAdapter.setAnimationList(seatAvatars, seatSvgas);
		selfAdapter.setSeatHaloView(seatHalos);
		
		// Change animations are turned off so per-item payload updates redraw in place without the
		// default cross-fade.
		pkLeftRecycler.setHasFixedSize(true);
		RecyclerView.ItemAnimator itemAnimator = pkLeftRecycler.getItemAnimator();
		if (itemAnimator instanceof SimpleItemAnimator) {
			((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
		}
		
		BaseLayoutManager layoutManager = new BaseLayoutManager(activity);
		layoutManager.setOrientation(RecyclerView.HORIZONTAL);
		pkLeftRecycler.setLayoutManager(layoutManager);
		pkLeftRecycler.setAdapter(selfAdapter);
		selfAdapter.notifyDataSetChanged();
		
		createOpponentAdapter(false);
		opponentAdapter.setTopView(bottomSeat.findViewById(R.id.chatroom_top_seat_layout));
		
		RelativeLayout opponentSeats = mallView.findViewById(R.id.fl_opponent);
		View opponentSeat = View.inflate(activity, R.layout.item_chatroom_seat, null);
		opponentSeats.addView(opponentSeat, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		// The opposing side keeps its own local lists, so its indexes start again at its top seat.
		List<SimpleDraweeView> opponentAvatars = new ArrayList<>();
		List<SVGAImageView> opponentSvgas = new ArrayList<>();
		List<ImageView> opponentHalos = new ArrayList<>();
		
		opponentAvatars.add(opponentSeat.findViewById(R.id.iv_seat_avatar_1));
		opponentSvgas.add(opponentSeat.findViewById(R.id.svga_1));
		opponentHalos.add(opponentSeat.findViewById(R.id.iv_halo_1));
		layoutSeatViews(opponentAvatars, opponentSvgas);
		
		View.OnClickListener clickListener2 = v -> onOpponentSeatClick(v);
		for (int i = 0; i < opponentAdapter.getItemCount(); i++) {
			View seatView = View.inflate(activity, R.layout.item_chatroom_seat_group, null);
			opponentAvatars.add(seatView.findViewById(R.id.iv_seat_avatar_1));
			opponentSvgas.add(seatView.findViewById(R.id.svga_1));
			opponentHalos.add(seatView.findViewById(R.id.iv_halo_1));
			
			seatView.setTag(i + 1);
			seatView.setOnClickListener(clickListener2);

			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.width = every_seat_item_width;
			rightSeatContainer.addView(seatView, layoutParams);
		}
		opponentAdapter.setAnimationList(opponentAvatars, opponentSvgas);
		opponentAdapter.setSeatHaloView(opponentHalos);
		
		pkRightRecycler.setHasFixedSize(true);
		RecyclerView.ItemAnimator itemAnimator2 = pkRightRecycler.getItemAnimator();
		if (itemAnimator2 instanceof SimpleItemAnimator) {
			((SimpleItemAnimator) itemAnimator2).setSupportsChangeAnimations(false);
		}
		
		BaseLayoutManager layoutManager2 = new BaseLayoutManager(activity);
		layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
		pkRightRecycler.setLayoutManager(layoutManager2);
		pkRightRecycler.setAdapter(opponentAdapter);
		opponentAdapter.notifyDataSetChanged();
		
		// Must follow adapter creation, because panel setup branches on selfAdapter's item count.
		setupPkPanels();
	}
	
	/**
	 * Depends on initSingleSeatView having filled indexes 0 and 1. Each adapter gets one-element
	 * lists holding only its own seat's views, and each grid has a single column.
	 */
	private void initSingleSeatLayout() {
		createSelfAdapter(false);
		List<SimpleDraweeView> seatAvatars = new ArrayList<>();
		seatAvatars.add(this.seatAvatars.get(0));
		
		List<SVGAImageView> seatSvgas = new ArrayList<>();
		seatSvgas.add(this.seatSvgas.get(0));
		
		List<ImageView> seatHalos = new ArrayList<>();
		seatHalos.add(this.seatHalos.get(0));
		selfAdapter.setAnimationList(seatAvatars, seatSvgas);
		selfAdapter.setSeatHaloView(seatHalos);
		
		singleLeftRecycler.setHasFixedSize(true);
		RecyclerView.ItemAnimator itemAnimator = singleLeftRecycler.getItemAnimator();
		if (itemAnimator instanceof SimpleItemAnimator) {
			((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
		}
		singleLeftRecycler.setAdapter(selfAdapter);
		singleLeftRecycler.setLayoutManager(new GridLayoutManager(activity, 1));
		selfAdapter.notifyDataSetChanged();
		
		createOpponentAdapter(false);
		
		List<SimpleDraweeView> opponentAvatars = new ArrayList<>();
		opponentAvatars.add(this.seatAvatars.get(1));
		
		List<SVGAImageView> opponentSvgas = new ArrayList<>();
		opponentSvgas.add(this.seatSvgas.get(1));
		
		List<ImageView> opponentHalos = new ArrayList<>();
		opponentHalos.add(this.seatHalos.get(1));
		opponentAdapter.setAnimationList(opponentAvatars, opponentSvgas);
		opponentAdapter.setSeatHaloView(opponentHalos);
		
		singleRightRecycler.setHasFixedSize(true);
		RecyclerView.ItemAnimator itemAnimator2 = singleRightRecycler.getItemAnimator();
		if (itemAnimator2 instanceof SimpleItemAnimator) {
			((SimpleItemAnimator) itemAnimator2).setSupportsChangeAnimations(false);
		}
		singleRightRecycler.setAdapter(opponentAdapter);
		singleRightRecycler.setLayoutManager(new GridLayoutManager(activity, 1));
		opponentAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Replaces the contents of the top and bottom containers; passing null for either leaves that
	 * container as it was. Both ids must exist in the layout already added.
	 */
	public void setCustomViews(View topView, View bottomView) {
		if (topView != null) {
			RelativeLayout topLayout = parentLayout.findViewById(R.id.live_custom_seat_layout);
			topLayout.removeAllViews();
			topLayout.addView(topView);
		}
		
		if (bottomView != null) {
			FrameLayout bottomLayout = parentLayout.findViewById(R.id.live_play_layout);
			bottomLayout.removeAllViews();
			bottomLayout.addView(bottomView);
		}
	}
	
	/**
	 * A full refresh builds the two-grid layout (skipped in mall rooms); otherwise buildLayout
	 * picks the layout by room type.
	 */
	public void refreshLayout(boolean full) {
		if (full) {
			maybeBuildNormalLayout();
		} else {
			buildLayout();
		}
	}
	
	/**
	 * Mall and single-seat room types get their own layouts, and every other type gets the grouped
	 * PK layout. All of them bind the owner controls and then apply the cached PK score so the bar
	 * matches the current state.
	 */
	public void buildLayout() {
		if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
			initMallView();
		} else if (roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) { 
			initSingleSeatView();
			initSingleSeatLayout();
		} else {
			initPkLayout();
		}
		
		bindControlViews(true);
		updatePkScore(ChatroomService.getInstance().getPkValueChanged());
	}
	
	@Override
	public int findSeatIndex(int leftTime) {
		if (selfAdapter != null && selfAdapter.isSelfGroup(leftTime)) {
			return selfAdapter.getLeftTimeFromSeat(leftTime);
		} else if (opponentAdapter != null && opponentAdapter.isSelfGroup(leftTime)) {
			return opponentAdapter.getLeftTimeFromSeat(leftTime);
		}
		return 0;
	}
	
	@Override
	public void changeSeatControlBtn() {
		if (closeRoomText != null) {
			boolean isOnMic = ChatroomService.isOnMic();
			closeRoomText.setVisibility(isOnMic ? View.GONE : View.VISIBLE);
		}
		
		if (countdownText != null && endPkText != null) {
			if (ChatroomService.getMySeatIndex() == 0) {
				countdownText.setVisibility(View.VISIBLE);
				endPkText.setVisibility(View.VISIBLE);
			} else {
				countdownText.setVisibility(View.GONE);
				endPkText.setVisibility(View.GONE);
			}
			
			if (ChatroomService.getInstance().getChatroomPKResp() != null) {
				countdownText.setText(R.string.pk_apply_bonus_time_tips);
            }

        }
		
		if (lockImage != null && muteImage != null && listener != null) {
			boolean isOwner = listener.isRoomMaster();
			lockImage.setVisibility(isOwner ? View.VISIBLE : View.GONE);
			muteImage.setVisibility(isOwner ? View.VISIBLE : View.GONE);
		}
		
		if (countdownOption1 != null && countdownOption2 != null) {
			countdownOption1.setVisibility(View.GONE);
			countdownOption2.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void setSeatLocked(boolean isLocked) {
		if (selfAdapter != null) {
			selfAdapter.setStartHeartbeatScore(isLocked);
		}
		
		if (isInRoomPk() && opponentAdapter != null) {
			opponentAdapter.setStartHeartbeatScore(isLocked);
		}
	}
	
	@Override
	public void updateSeats(List<ChatRoomSeatInfo> seats) {
		if (selfAdapter != null) {
			selfAdapter.onGiftItemSelect(seats);
		}
		
		if (opponentAdapter != null) {
			opponentAdapter.onGiftItemSelect(seats);
		}
	}
	
	@Override
	public void initView(RelativeLayout parentLayout, JoinChatroomInfo roomInfo, ChatroomPresenter presenter) {
		this.parentLayout = parentLayout;
		this.roomInfo = roomInfo;
		this.presenter = presenter;
	}
	
	/**
	 * Timer views are looked up lazily because refreshSeats nulls them and a new layout may have
	 * been added. A positive play duration selects the play phase, with the text tag set to true.
	 * Otherwise a non-negative block duration selects the preparation phase, with the tag set to
	 * false. Negative block time with no play time changes nothing.
	 */
	public void updatePkTimer(ChatroomPKResp response) {
		if (response == null) {
			return;
		}
		
		updateBonusTip(response);
		
		if (timerIcon == null) {
			timerIcon = parentLayout.findViewById(R.id.iv_pk_timer);
		}
		
		if (timerText == null) {
			timerText = parentLayout.findViewById(R.id.tv_countdown);
		}
		
		if (timerSubText == null && ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
			timerSubText = parentLayout.findViewById(R.id.title_tv);
		}
		
		Drawable icon = null;
		if (response.getPlayDuration() > 0) {
			if (isInRoomPk()) {
				icon = activity.getResources()
						       .getDrawable(R.drawable.chatroom_pk_avator_start_bg_2);
			} else if (ChatroomTypeData.isSingleSeat(roomInfo)) {
				// In single-seat rooms a quick end stops the animation and shows the ring icon;
				// otherwise the icon is only marked as animating, and the fallback below supplies
				// the drawable.
				if (response.isQuickEnd()) {
					resetTimerIcon();
					icon = activity.getResources()
							       .getDrawable(R.drawable.ic_single_seat_timer_ring);
				} else {
					Object iconFrame = timerIcon.getTag();
					if (iconFrame == null || !(boolean) iconFrame) {
						timerIcon.setTag(true);
					}
                }

            }

            // Any case that did not choose an icon falls back to the play-phase drawable.
            if (timerIcon != null) {
                if (icon == null) {
                    icon = activity.getResources()
                                   .getDrawable(R.drawable.chatroom_pk_avator_start_bg_2);
                }
                timerIcon.setImageDrawable(icon);
            }
			
			if (timerText != null) {
				timerText.setText(CommonUtils.formatMinutesSeconds(response.getPlayDuration()));
				timerText.setTag(true);
			}
			
			if (timerSubText != null) {
				timerSubText.setText(R.string.prepare_time);
			}
		} else if (response.getBlockDuration() >= 0) {
			if (isInRoomPk()) {
				icon = activity.getResources()
						       .getDrawable(R.drawable.chatroom_pk_avator_start_bg_1);
			} else if (ChatroomTypeData.isSingleSeat(roomInfo)) {
				// In single-seat rooms an active chicken round keeps the icon marked as animating
				// during preparation; otherwise the animation is stopped.
				if (response.getChickenId() > 0) {
					Object iconFrame = timerIcon.getTag();
					if (iconFrame == null || !(boolean) iconFrame) {
						timerIcon.setTag(true);
					}
					icon = activity.getResources()
							       .getDrawable(R.drawable.chatroom_pk_avator_start_bg_2);
				} else {
					resetTimerIcon();
					icon = activity.getResources()
							       .getDrawable(R.drawable.chatroom_pk_avator_start_bg_1);
				}
			} else {
				icon = activity.getResources()
						       .getDrawable(R.drawable.chatroom_pk_avator_start_bg_1);
			}
			
			if (timerIcon != null) {
				timerIcon.setImageDrawable(icon);
			}
			
			if (timerText != null) {
				timerText.setText(CommonUtils.formatMinutesSeconds(response.getBlockDuration()));
				timerText.setTag(false);
            }

			// Unlike the play branch, which looks it up only in mall rooms, the preparation branch
			// looks up the subtitle in any room type.
			if (timerSubText == null) {
				timerSubText = parentLayout.findViewById(R.id.title_tv);
			}
			
			if (timerSubText != null) {
				timerSubText.setText(R.string.pk_preparation_time);
			}
		}
	}
	
	@Override
	public List<SeatValue> getSeatValues() {
		if (isInRoomPk() && seatValues != null) {
			return seatValues;
		}
		
		return selfAdapter != null ? selfAdapter.getSeatValues() : null;
	}
	
	@Override
	public void updateSeatState(boolean self, int position) {
		if (self) {
			if (isInRoomPk()) {
				if (selfAdapter != null) {
					selfAdapter.payloads(position);
				}

				if (opponentAdapter != null) {
					opponentAdapter.payloads(position);
				}
			} else if (selfAdapter != null) {
				selfAdapter.payloads(position);
			}
		} else if (opponentAdapter != null) {
			opponentAdapter.payloads(position);
		}
	}
	
	@Override
	public void dismissDialogs() {
		if (selfAdapter != null) {
			selfAdapter.notifyDataSetChanged();
		}
		
		if (opponentAdapter != null) {
			opponentAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public int getSeatCount() {
		try {
			if (isInRoomPk()) {
				return selfAdapter.getItemCount() + opponentAdapter.getItemCount() + 1;
			} else if (selfAdapter != null) {
				return selfAdapter.getItemCount();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return 0;
	}
	
	@Override
	public void setCurrentSeat(int type) {
		if (selfAdapter != null) {
			selfAdapter.notifyItemByPosi(type);
		}
		
		if (opponentAdapter != null) {
			opponentAdapter.notifyItemByPosi(type);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	/**
	 * Slot 0 of each avatar row turns INVISIBLE so the row keeps its height, and the other slots
	 * turn GONE. The bar returns to 50 and both scores to "0".
	 */
	public void resetScore() {
		if (winnerLeftImage != null) {
			winnerLeftImage.setVisibility(View.GONE);
		}
		
		if (winnerRightImage != null) {
			winnerRightImage.setVisibility(View.GONE);
		}
		
		if (leftAvatars != null && rightAvatars != null) {
			for (int i = 0; i < leftAvatars.size(); i++) {
				leftAvatars.get(i)
						.setImageResource(0);
				View view = (View) leftAvatars.get(i)
						                   .getParent();
				view.setVisibility(i == 0 ? View.INVISIBLE : View.GONE);
			}

			for (int i = 0; i < rightAvatars.size(); i++) {
				rightAvatars.get(i)
						.setImageResource(0);
                View view = (View) rightAvatars.get(i)
                                   .getParent();
				view.setVisibility(i == 0 ? View.INVISIBLE : View.GONE);
			}
			
			leftScoreLayout.setVisibility(View.GONE);
			rightScoreLayout.setVisibility(View.GONE);
		}
		
		if (scoreBar != null && leftScoreText != null && rightScoreText != null) {
			scoreBar.setProgress(50);
			leftScoreText.setText("0");
			rightScoreText.setText("0");
		}
	}
	
	@Override
	public void onSeatAction(int pos, int time, int start) {
		if (selfAdapter != null) {
			selfAdapter.startCountDown(pos, time, start);
		}
		
		if (isInRoomPk() && opponentAdapter != null) {
			opponentAdapter.startCountDown(pos, time, start);
		}
	}
	
	/**
	 * Receives PK timer data posted on this tag. The mall opponent's name is filled in once;
	 * storing the user id in the tag makes later updates skip it. Play and block time both at zero
	 * reports the end of the PK.
	 */
	@Subscriber(tag = "tag_chatroom_pk_time_data")
	public void onChatroomPKUpdate(ChatroomPKResp message) {
		if (message == null) {
			return;
		}
		
		updatePkTimer(message);
		
		if (mallOpponentNameText != null && mallOpponentNameText.getTag() == null) {
			ChatRoomSeatInfo seatInfo = ChatroomService.getInstance()
					                            .getOpponentSeats()
					                            .get(CacheCenter.mallHostSeat);
			ChatRoomUser user = seatInfo.mUser;
			if (user != null) {
				mallOpponentNameText.setText(user.userName);
				mallOpponentNameText.setVisibility(View.VISIBLE);
				mallOpponentNameText.setTag(seatInfo.mUser.userID);
				
				SimpleDraweeView hostAvatar = parentLayout.findViewById(R.id.sdv_avatar);
                FrescoUtils.loadResizedImage(hostAvatar,
                        seatInfo.getAvatar(false), 6,6);
			}
		}
		
		if (message.getPlayDuration() == 0 && message.getBlockDuration() == 0 && listener != null) {
			listener.onPKFinish();
		}
	}
	
	@Subscriber(tag = "tag_chatroom_pk_cmd")
	public void onPKAction(Message event) {
		if (event.getContent() instanceof ChatroomPKValueChangedMessage) {
			ChatroomPKValueChangedMessage message = (ChatroomPKValueChangedMessage) event.getContent();
			if (message == null) {
				return;
			}
			
			if (event.getSentTime() >= lastPkMessageTime) {
				lastPkMessageTime = event.getSentTime();
				updatePkScore(message);
			}
			
			if (message.getWinner() <= 0) {
				return;
			}
			
			if (winnerLeftImage != null && winnerRightImage != null) {
				int leftImageId = 0, rightImageId = 0;
				// Equal room ids mean an in-room PK. Here group 1 is always on the left, so the
				// values are compared directly. A win shows the winner icon on the winning side only,
				// and a draw shows the peace icon on both sides.
				if (message.getG1RoomId() == message.getG2RoomId()) {
					// If a result arrives while play time is still running, the score display is
					// cleared first and the icons are hidden again after three seconds.
					ChatroomPKResp pkInfo = ChatroomService.getInstance().getChatroomPKResp();
					if (pkInfo != null && pkInfo.getPlayDuration() > 0) resetScore();
					if (message.getG1Value() > message.getG2Value()) {
						winnerLeftImage.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),
								R.drawable.bg_ding_icon, null));
						winnerLeftImage.setVisibility(View.VISIBLE);
						winnerRightImage.setVisibility(View.GONE);
					} else if (message.getG1Value() < message.getG2Value()) {
						winnerRightImage.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),
								R.drawable.bg_ding_icon, null));
						winnerLeftImage.setVisibility(View.GONE);
						winnerRightImage.setVisibility(View.VISIBLE);
					} else {
						int peaceImageId = R.drawable.bg_peace_icon;
						
						Drawable leftDrawable = ResourcesCompat.getDrawable(activity.getResources(),
								peaceImageId, null);
						winnerLeftImage.setVisibility(View.VISIBLE);
						winnerRightImage.setVisibility(View.VISIBLE);
						winnerLeftImage.setImageDrawable(leftDrawable);
						winnerRightImage.setImageDrawable(leftDrawable);
					}
					
					if (pkInfo != null && pkInfo.getPlayDuration() > 0) {
						if (activity instanceof ChatroomView) {
							((ChatroomView) activity).getHandler().postDelayed(() -> hideResultIcons(),
									3000);
						}
					}
				} else {
					// For a PK between two rooms, winner 1 means group 1 won and 2 means group 2.
					// The own side is always on the left: if the own room is group 1 and winner is
					// 2, the left side gets the loss icon. Any other winner value shows the draw
					// icon on both sides.
					boolean isTeam1 = message.getG1RoomId() == ChatroomApi.getRoomId();
					switch (message.getWinner()) {
						case 1:
							leftImageId = isTeam1 ? R.drawable.bg_ding_icon : R.drawable.bg_zao_icon;
							rightImageId = isTeam1 ? R.drawable.bg_zao_icon : R.drawable.bg_ding_icon;
							break;
						
						case 2:
							leftImageId = isTeam1 ? R.drawable.bg_zao_icon : R.drawable.bg_ding_icon;
							rightImageId = isTeam1 ? R.drawable.bg_ding_icon : R.drawable.bg_zao_icon;
							break;
						
						default:
							leftImageId = R.drawable.bg_peace_icon;
							rightImageId = R.drawable.bg_peace_icon;
							break;
					}
					
					winnerLeftImage.setVisibility(View.VISIBLE);
					winnerRightImage.setVisibility(View.VISIBLE);
					winnerLeftImage.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),
							leftImageId, null));
					winnerRightImage.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),
							rightImageId, null));
				}
			}
		}
	}
	
	@Override
	public void onPause() {
		if (selfAdapter != null) {
			selfAdapter.onPause();
		}
		
		if (opponentAdapter != null) {
			opponentAdapter.onPause();
		}
	}
	
	@Override
	public void onResume() {
		if (selfAdapter != null) {
			selfAdapter.onResume();
		}
		
		if (opponentAdapter != null) {
			opponentAdapter.onResume();
		}
	}
	
	@Override
	public void setSeatValues(List<SeatValue> seatValues) {
		if (isInRoomPk()) {
			List<SeatValue> values = selfAdapter.setInRoomSeatValues(this.seatValues);
			opponentAdapter.setInRoomSeatValues(values);
		}
		
		if (selfAdapter != null) {
			selfAdapter.setSeatValues(seatValues);
		}
		if (isInRoomPk() && opponentAdapter != null) {
			opponentAdapter.setSeatValues(seatValues);
		}
	}
	
	@Override
	public void updateUserInfo(MyUserInfo userInfo) {
		if (selfAdapter != null) {
			selfAdapter.onUserInfoChange(userInfo);
		}
		
		if (isInRoomPk() && opponentAdapter != null) {
			opponentAdapter.onUserInfoChange(userInfo);
		}
	}
	
	/**
	 * Mall rooms keep the layout from buildLayout, so the two-grid layout is never added for them.
	 */
	public void maybeBuildNormalLayout() {
		if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
			return;
		}
		
		initNormalLayout();
	}
	
	@Override
	public void showSeatAt(int index) {
		if (selfAdapter != null) {
			selfAdapter.clearSeatValues(index);
		}
		
		if (isInRoomPk() && opponentAdapter != null) {
			opponentAdapter.clearSeatValues(index);
		}
	}
	
	@Override
	public void refreshSeats() {
		resetScore();
		resetTimerIcon();
		
		if (selfAdapter != null) {
			selfAdapter.onRelease();
		}
		if (opponentAdapter != null) {
			opponentAdapter.onRelease();
		}
		
		selfAdapter = null;
		opponentAdapter = null;
		timerIcon = null;
		timerText = null;

		if (scoreBar != null) {
			Drawable leftFrame = scoreBar.getThumb();
			if (leftFrame instanceof AnimationDrawable) {
				((AnimationDrawable) leftFrame).stop();
			}
		}

		if (topRecycler != null) {
			topRecycler.setAdapter(null);
		}
		topRecycler = null;

		if (bottomRecycler != null) {
			bottomRecycler.setAdapter(null);
		}
		bottomRecycler = null;

        if (singleLeftRecycler != null) {
			singleLeftRecycler.setAdapter(null);
		}

        if (singleRightRecycler != null) {
			singleRightRecycler.setAdapter(null);
		}

        if (pkLeftRecycler != null) {
			pkLeftRecycler.setAdapter(null);
		}

        if (pkRightRecycler != null) {
			pkRightRecycler.setAdapter(null);
		}
		
		if (leftAvatars != null) {
			leftAvatars.clear();
		}
		leftAvatars = null;
		
		if (rightAvatars != null) {
			rightAvatars.clear();
		}
		rightAvatars = null;
		
		if (bonusBuyDialog != null) {
			bonusBuyDialog.dismiss();
		}
		bonusBuyDialog = null;
		
		if (seatAvatars != null) {
			seatAvatars.clear();
		}

		if (seatSvgas != null) {
			seatSvgas.clear();
		}

		if (seatHalos != null) {
			seatHalos.clear();
		}
		
		if (seatValues != null) {
			seatValues.clear();
		}
		
		activity = null;
		presenter = null;
		roomInfo = null;
		winnerLeftImage = null;
		winnerRightImage = null;
		
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * Builds the two-grid layout. Both adapters are created in full mode before the lists are
	 * reset, and the top seat is collected first at index 0. The control views bound are the timer
	 * and end buttons, not the owner controls.
	 */
	public void initNormalLayout() {
		View parent = View.inflate(activity, R.layout.item_chatroom_wolf_seats, null);
		parentLayout.addView(parent);

		winnerLeftImage = parent.findViewById(R.id.iv_left_pk_results);
		winnerRightImage = parent.findViewById(R.id.iv_right_pk_results);

		topRecycler = parent.findViewById(R.id.seats_left);
		bottomRecycler = parent.findViewById(R.id.seats_right);

		DeviceUtils.dpToPixel(activity, 4.0F);
		
		createSelfAdapter(true);
		createOpponentAdapter(true);
		
		initSeatLists();
		
		selfAdapter.setTopView(parent.findViewById(R.id.chatroom_top_seat_layout));
		RelativeLayout topFlSeats = parent.findViewById(R.id.top_fl_seats);
		View selfFLSeat = View.inflate(activity, R.layout.item_chatroom_seat, null);
		topFlSeats.addView(selfFLSeat, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		seatAvatars.add(selfFLSeat.findViewById(R.id.iv_seat_avatar_1));
		seatSvgas.add(selfFLSeat.findViewById(R.id.svga_1));
		seatHalos.add(selfFLSeat.findViewById(R.id.iv_halo_1));
		layoutSeatViews(seatAvatars, seatSvgas);
		
		RelativeLayout seatsLeft = parent.findViewById(R.id.seats_group_left);
		RelativeLayout seatsRight = parent.findViewById(R.id.seats_group_right);
		
		View seatsLeftView = View.inflate(activity, R.layout.item_chatroom_seat_container, null);
		seatsLeft.addView(seatsLeftView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// The extra seat group is shown only when the side's adapter has exactly four items.
		if (selfAdapter.getItemCount() == 4) {
			View seats4 = seatsLeftView.findViewById(R.id.seats4_SFM);
			seats4.setVisibility(View.VISIBLE);
		}
		
		View seatsRightView = View.inflate(activity, R.layout.item_chatroom_seat_container, null);
		seatsRight.addView(seatsRightView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		if (opponentAdapter.getItemCount() == 4) {
			View seats4 = seatsRightView.findViewById(R.id.seats4_SFM);
			seats4.setVisibility(View.VISIBLE);
		}
		
		// The order interleaves the sides row by row: index 1–2 is the left first row, 3–4 the
		// right first row, 5–6 the left second row and 7–8 the right second row. The other two
		// lists follow the same order.
		seatAvatars.add(seatsLeftView.findViewById(R.id.iv_seat_avatar_1));
		seatAvatars.add(seatsLeftView.findViewById(R.id.iv_seat_avatar_2));
		
		seatAvatars.add(seatsRightView.findViewById(R.id.iv_seat_avatar_1));
		seatAvatars.add(seatsRightView.findViewById(R.id.iv_seat_avatar_2));
		
		seatAvatars.add(seatsLeftView.findViewById(R.id.iv_seat_avatar_3));
		seatAvatars.add(seatsLeftView.findViewById(R.id.iv_seat_avatar_4));
		
		seatAvatars.add(seatsRightView.findViewById(R.id.iv_seat_avatar_3));
		seatAvatars.add(seatsRightView.findViewById(R.id.iv_seat_avatar_4));
		
		seatSvgas.add(seatsLeftView.findViewById(R.id.svga_1));
		seatSvgas.add(seatsLeftView.findViewById(R.id.svga_2));
		
		seatSvgas.add(seatsRightView.findViewById(R.id.svga_1));
		seatSvgas.add(seatsRightView.findViewById(R.id.svga_2));
		
		seatSvgas.add(seatsLeftView.findViewById(R.id.svga_3));
		seatSvgas.add(seatsLeftView.findViewById(R.id.svga_4));
		
		seatSvgas.add(seatsRightView.findViewById(R.id.svga_3));
		seatSvgas.add(seatsRightView.findViewById(R.id.svga_4));
		
		seatHalos.add(seatsLeftView.findViewById(R.id.iv_halo_1));
		seatHalos.add(seatsLeftView.findViewById(R.id.iv_halo_2));
		
		seatHalos.add(seatsRightView.findViewById(R.id.iv_halo_1));
		seatHalos.add(seatsRightView.findViewById(R.id.iv_halo_2));
		
		seatHalos.add(seatsLeftView.findViewById(R.id.iv_halo_3));
		seatHalos.add(seatsLeftView.findViewById(R.id.iv_halo_4));
		
		seatHalos.add(seatsRightView.findViewById(R.id.iv_halo_3));
		seatHalos.add(seatsRightView.findViewById(R.id.iv_halo_4));
		
		selfAdapter.setAnimationList(seatAvatars, seatSvgas);
		selfAdapter.setSeatHaloView(seatHalos);
		
		topRecycler.setHasFixedSize(true);
		RecyclerView.ItemAnimator itemAnimator = topRecycler.getItemAnimator();
		if (itemAnimator instanceof SimpleItemAnimator) {
			((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
		}
		
		topRecycler.setAdapter(selfAdapter);
		topRecycler.setLayoutManager(new GridLayoutManager(activity, 2));

		// The opposing adapter reuses the own adapter's cover controller and the same halo list,
		// so both grids drive one set of seat views.
		opponentAdapter.setCoverController(selfAdapter.getCoverController());
		opponentAdapter.setSeatHaloView(seatHalos);

		bottomRecycler.setHasFixedSize(true);
		RecyclerView.ItemAnimator itemAnimator2 = bottomRecycler.getItemAnimator();
		if (itemAnimator2 instanceof SimpleItemAnimator) {
			((SimpleItemAnimator) itemAnimator2).setSupportsChangeAnimations(false);
		}

		bottomRecycler.setAdapter(opponentAdapter);
		bottomRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
		
		selfAdapter.notifyDataSetChanged();
		opponentAdapter.notifyDataSetChanged();

		bindControlViews(false);
		updatePkScore(ChatroomService.getInstance().getPkValueChanged());

		// vertical text gradients for the two team labels
		TextView tvPkRed = parent.findViewById(R.id.tv_chat_room_pk_red);
		TextPaint textPaint = tvPkRed.getPaint();
		float textSize = textPaint.getTextSize();

		int length = tvPkRed.getText().length();

		// The gradient ends at text size × character count; 40 px text with 2 characters gives 80
		// px, spanning the whole stacked label.
		float y1 = textSize * length;

		Shader mShaderRed = new android.graphics.LinearGradient(
				0,//渐变开始X
				0,//渐变开始Y
				0,//渐变结束X
				y1,//渐变结束Y
				android.graphics.Color.parseColor("#688AFF"),//渲染起始颜色
				android.graphics.Color.parseColor("#94F9FF"),//渲染结束颜色
				android.graphics.Shader.TileMode.CLAMP);//平铺模式，是指着色器超出其原始边界时对其执行的操作
		textPaint.setShader(mShaderRed);

		TextView tvPkBlue = parent.findViewById(R.id.tv_chat_room_pk_blue);
		TextPaint pkBluePaint = tvPkBlue.getPaint();
		float textSize2 = pkBluePaint.getTextSize();

		int length2 = tvPkBlue.getText().length();

		float y2 = textSize2 * length2;
		Shader mShaderBlue = new android.graphics.LinearGradient(
				0,//渐变开始X
				0,//渐变开始Y
				0,//渐变结束X
				y2,//渐变结束Y
				android.graphics.Color.parseColor("#6F08B2"),//渲染起始颜色
				android.graphics.Color.parseColor("#C83AAC"),//渲染结束颜色
				android.graphics.Shader.TileMode.CLAMP);//平铺模式，是指着色器超出其原始边界时对其执行的操作
		pkBluePaint.setShader(mShaderBlue);

		// Runs last, once both adapters exist, so panel sizing can read selfAdapter's item count.
		setupPkPanels();
	}
}
