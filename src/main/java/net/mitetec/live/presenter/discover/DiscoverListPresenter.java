/*
 * Drives one paged list of shared posts. It picks a request by listType, loads pages of ten into
 * sharingList, and redraws through a lazily built adapter that shares that same list. Taps on rows
 * open detail, profile or report screens, or send like, follow, delete and block requests; on
 * success these change sharingList in place and then notify the adapter. Each request runs through
 * RxUtils.rxSchedulerIoToMain, is bound to the view's lifecycle and routes failures to
 * errorHandler. Event bus tags let a login, a follow change or a block request from elsewhere
 * reload or edit the list.
 */
package net.mitetec.live.presenter.discover;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.anim.ViewAnimations;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.DiscoverListModel;
import net.mitetec.live.contract.ProgressView;
import net.mitetec.live.contract.SharingListModel;
import net.mitetec.live.ui.adapter.DiscoverSharingListAdapter;
import net.mitetec.live.ui.discover.DiscoverListFragment;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DiscoverListPresenter extends BasePresenter<SharingListModel, ProgressView> {
	/**
	 * Assigned after construction and cleared in onDestroy; each request's ErrorHandleSubscriber
	 * in this class receives it.
	 */
	RxErrorHandler errorHandler;

	private Activity activity;
	private DiscoverSharingListAdapter adapter;

	/**
	 * The one list handed to the adapter in getAdapter, so adds, removes and field changes here
	 * show after notifyDataSetChanged; it is only cleared and refilled, never reassigned.
	 */
	private List<UserSharingListInfo> sharingList = new ArrayList<>();

	/**
	 * Selects the request in loadSharings (0, 4, 8, 22 or 50); subType matters only for 8, and
	 * both stay 0 until setFilter runs.
	 */
	private int listType;
	/**
	 * One-based page for the next load: reset to 1 on refresh and advanced after each response.
	 */
	private int pageNumber = 1;
	private int subType;

	public DiscoverListPresenter(DiscoverListModel model, Fragment rootView) {
		// The view is cast to DiscoverListFragment, so passing any other Fragment type throws
		// ClassCastException here.
		super(model, (DiscoverListFragment) rootView);
		this.activity = rootView.getActivity();

		new RxPermissions((FragmentActivity) activity);
	}

	/**
	 * Shows the empty view exactly when sharingList has no items; loadSharings calls it whenever a
	 * load ends.
	 */
	private void checkEmpty() throws Exception {
		mRootView.setEmptyVisible(sharingList.isEmpty());
	}

	/**
	 * Menu for another user's post, where the pressed button's id picks the action: tv_free blocks
	 * the post and dialog_utils_view_2 opens the report screen with the post id, author id and
	 * level 1. position is read at press time, so it must still point at the same item.
	 */
	private void showMoreDialog(int position) {

		DialogUtils.showTwoButtonDialog(activity, new DialogUtils.DialogCallbackAdapter() {
			@Override
			public void onDialogConfirm(View v) {
				if (v.getId() == R.id.tv_free) {
					UserSharingListInfo sharingInfo = sharingList.get(position);
					blockSharing(sharingInfo.getId());
				} else if (v.getId() == R.id.dialog_utils_view_2) {
					Intent intent = new Intent();
					intent.putExtra("sharingId", sharingList.get(position).getId());
					intent.putExtra("userId", sharingList.get(position).getUserId());
					intent.putExtra("level", 1);
					ReportUserActivity.launch(activity, 0, intent);
				}
			}
		});
	}

	/**
	 * Confirmation for the user's own post; only tv_cancel_order deletes it, and other buttons do
	 * nothing.
	 */
	private void showDeleteDialog(int position) {
		DialogUtils.showSingleActionDialog(activity, new DialogUtils.DialogCallbackAdapter() {
			@Override
			public void onDialogConfirm(View v) {
				if (v.getId() == R.id.tv_cancel_order) {
					deleteSharing(position);
				}
			}
		});
	}

	/**
	 * Opens the post's detail page; rapid repeat taps are dropped by ClickUtils.isFastClick before
	 * any work is done.
	 */
	private void onItemClick(View view, Object o, int position) {
		if (ClickUtils.isFastClick()) {
			return;
		}

		Intent intent = new Intent();

		intent.putExtra("dynamicID", sharingList.get(position).getId());
		DynamicDetailActivity.start(activity,intent);
	}

	private void deleteSharing(int position) {
		// The item is captured before the request and removed by identity on success, so if the
		// list shifts while the request is in flight, the right post is still the one removed.
		final UserSharingListInfo sharingInfo = sharingList.get(position);

		mModel
		.deleteSharing(sharingInfo.getId())
		.compose(RxUtils.rxSchedulerIoToMain())
		.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
		.subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
			@Override
			public void onNext(BaseMessageWrapper messageWrapper) {
				if(messageWrapper.getSuccess()) {
					sharingList.remove(sharingInfo);
					adapter.notifyDataSetChanged();

				} else {
					mRootView.showMessage(messageWrapper.getErrorMessage());
				}
			}
		});
	}

	/**
	 * Sends a like or an unlike depending on the post's current liked flag, pulses the button's
	 * parent and vibrates only when liking. The button stays unclickable until doFinally runs on
	 * success or error, so a double tap cannot send two requests.
	 */
	private void toggleLike(int position,View likeButton) {
		ViewParent parentButton = likeButton.getParent();
		if(parentButton instanceof View) {
			ViewAnimations.pulse((View) parentButton,300L);
		}
		likeButton.setClickable(false);

		final UserSharingListInfo sharingInfo = sharingList.get(position);

		Observable<BaseMessageWrapper> req;

		if(sharingInfo.isLiked()) {
			req =
			mModel
			.unlikeSharing(sharingInfo.getId());
		} else {
			req =
			mModel
			.likeSharing(sharingInfo.getId());

			ViewAnimations.vibrate2(200L);
		}

		req.compose(RxUtils.rxSchedulerIoToMain())
		.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
		.doFinally(()->likeButton.setClickable(true))
		.subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
			@Override
			public void onNext(BaseMessageWrapper messageWrapper) {
				if(messageWrapper.getSuccess()) {
					// isLiked still holds the pre-request state here because the flag flips only
					// after the count changes; for example, a liked post with 5 likes becomes 4
					// likes and not liked.
					if(sharingInfo.isLiked()) {
						sharingInfo.setLikes(sharingInfo.getLikes() - 1);
					} else {
						sharingInfo.setLikes(sharingInfo.getLikes() + 1);
					}
					sharingInfo.setLiked(!sharingInfo.isLiked());
					adapter.notifyDataSetChanged();
				} else {
					mRootView.showMessage(messageWrapper.getErrorMessage());
				}
			}
		});
	}

	/**
	 * Follows the item's author, or unfollows when already followed, as the profile page does. The
	 * state at tap time decides which request goes; onChanged redraws the list. The feed and a
	 * user's post list on the profile page both follow through here. Every post of that author in
	 * the list takes the new state.
	 */
	public static void toggleFollow(Activity activity, SharingListModel mModel, ProgressView mRootView, RxErrorHandler errorHandler,
			List<UserSharingListInfo> list, int position, View view, Runnable onChanged) {
		final UserSharingListInfo sharingInfo = list.get(position);
		// Captured before the request, so the choice of request, notice, toast and new state all
		// follow the state at tap time.
		final boolean followed = sharingInfo.isFollowed();
		view.setClickable(false);
		(followed ? mModel.unfollowUser(sharingInfo.getUserId()) : mModel.followUser(sharingInfo.getUserId()))
		.compose(RxUtils.rxSchedulerIoToMain())
		.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
		.doFinally(() -> view.setClickable(true))
		.subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FollowSomeoneResp>>(errorHandler) {
			@Override
			public void onNext(BaseMessageWrapper<FollowSomeoneResp> messageWrapper) {
				if (messageWrapper.getSuccess()) {
					// A join notice goes through ImManager only on a new follow and only when the
					// response sets isNewFollowerNotify; an unfollow sends none.
					if (!followed && messageWrapper.getData().isNewFollowerNotify()) {
						ImManager.getInstance().sendJoinNotice(String.valueOf(sharingInfo.getUserCode()),
								messageWrapper.getData().isFollower());
					}
					// A different toast resource is used for each direction.
					ToastUtils.showToast(activity, followed ? 2131821445 : 2131820838);
					// Every entry with the same userId flips, so two posts by one author both
					// update; the loop also flips sharingInfo itself, which is why the event below
					// carries the new state.
					for (UserSharingListInfo item : list) if (item.getUserId() == sharingInfo.getUserId()) item.setFollowed(!followed);
					onChanged.run();
					// onEventFollowChange handles this tag.
					EventBus.getDefault().post(sharingInfo.isFollowed(), "tag_user_follow_change");
				} else {
					mRootView.showMessage(messageWrapper.getErrorMessage());
				}
			}
		});
	}

	/**
	 * Routes taps on a row's child views by view id after the fast-click guard; ids that are not
	 * listed are ignored.
	 */
	private void onItemChildClick(SuperBaseAdapter recyclerAdapter, View view, int position) {
		if (ClickUtils.isFastClick() ) {
			return;
		}
		switch (view.getId()) {
		case R.id.sdv_avatar:
			UserDetailActivity.start(activity, null,sharingList.get(position).getUserCode());
			break;
		case R.id.tv_pinglun:
			Intent intent = new Intent();

			intent.putExtra("dynamicID", sharingList.get(position).getId());
			intent.putExtra("isComment", true);
			DynamicDetailActivity.start(activity,intent);

			break;
		case R.id.tv_value:
			toggleLike(position, view);
			break;
		case R.id.iv_guanzhu:
			// Passes this presenter's own state into the static toggleFollow, with the adapter
			// refresh as the redraw callback.
			toggleFollow(activity, mModel, mRootView, errorHandler, sharingList, position, view, adapter::notifyDataSetChanged);
			break;

		case R.id.ivMore:
			// A post whose userCode matches the cached current user gets the delete dialog; anyone
			// else's post gets the block and report menu.
			MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
			if(sharingList.get(position).getUserCode() == myUserInfo.getUserCode()) {
				showDeleteDialog(position);
			} else {
				showMoreDialog(position);
			}
			break;

		}
	}

	/**
	 * Loads one page of 10 for the current listType. On refresh, the list is cleared when the
	 * response arrives, not before, so old rows stay visible during the request. An unmatched
	 * listType leaves observable null and returns with no request.
	 */
	public void loadSharings(boolean refresh) {
		if(refresh) {
			pageNumber = 1;
		}

		Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> observable = null;
		if (listType == 0) {
			observable = mModel
			.getAllSharing(pageNumber, 10);
		} else if (listType == 4) {
			observable = mModel
			.getFollowingSharing(pageNumber, 10);
		}
		if (listType == 8) {
			observable = mModel
			.getSharingById(subType, pageNumber, 10);
		}
		if (listType == 22) {
			observable = mModel
			.getSharedUsers(pageNumber, 10);
		}
		if (listType == 50) {
			observable = mModel
			.getHotSharing(pageNumber, 10);
		}
		if(observable == null) {
			return;
		}

		// doFinally runs when the stream ends or is disposed, after onNext has filled the list, so
		// the empty view matches the final content; it also runs on error.
		observable
		.compose(RxUtils.rxSchedulerIoToMain())
		.doFinally(()->checkEmpty())
		.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
		.subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserSharingListInfo>>>(errorHandler) {
			@Override
			public void onNext(BaseMessageWrapper<PageInfo<UserSharingListInfo>> messageWrapper) {
				// Advances on any response, even one with no data; for example, a refresh sets the
				// page to 1 and the response moves it to 2.
				pageNumber ++;
				if(refresh) {
					sharingList.clear();
				}

				boolean hasMore = false;
				if(messageWrapper != null && messageWrapper.getData() != null && messageWrapper.getData().getList() != null) {
					List<UserSharingListInfo> list = messageWrapper.getData().getList();
					// listType 22 keeps load-more on while a page returns at least one item; other
					// types need a full page of 10, so a page of 7 ends paging.
					if(listType == 22) {
						hasMore = list.size() >= 1;
					} else {
						hasMore = list.size() >= 10;
					}
					sharingList.addAll(list);
				}
				mRootView.setLoadMoreEnabled(hasMore);
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Reached from the more menu and from events tagged tag_block_sharing, with a loading dialog
	 * shown until the request ends. The post is found by id, so an id not in this list leaves the
	 * list unchanged, though the adapter still redraws.
	 */
	@Subscriber(tag = "tag_block_sharing")
	public void blockSharing(int sharingId) {
		DialogUtils.getInstance().showLoading(activity);
		mModel.blockSharing(sharingId)
		.compose(RxUtils.rxSchedulerIoToMain())
		.doFinally(()->DialogUtils.getInstance().dismissLoading())
		.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
		.subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
			@Override
			public void onNext(BaseMessageWrapper response) {
				if(response.getSuccess()) {
					UserSharingListInfo targetItem = null;
					if(sharingList != null) {
						for(UserSharingListInfo item : sharingList) {
							if(item.getId() == sharingId) {
								targetItem = item;
								break;
							}
						}
					}
					if(targetItem != null) {
						sharingList.remove(targetItem);
					}
					adapter.notifyDataSetChanged();
				} else {
					mRootView.showMessage(response.getErrorMessage());
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
	}

	/**
	 * After a login, the list reloads from page 1.
	 */
	@Subscriber(tag = "tag_login_success")
	public void onEventLogin(MyUserInfo result) {
		loadSharings(true);
	}

	/**
	 * Only listType 4, served by getFollowingSharing, reloads from page 1 on a follow change; the
	 * boolean value is ignored.
	 */
	@Subscriber(tag = "tag_user_follow_change")
	public void onEventFollowChange(boolean result) {
		if(listType == 4) {
			loadSharings(true);
		}
	}

	/**
	 * Creates the adapter once over sharingList and wires row and child taps. listType is read
	 * only here, so a later setFilter does not reach the adapter. It must run before any load
	 * response arrives, since every success path calls adapter.notifyDataSetChanged.
	 */
	public DiscoverSharingListAdapter getAdapter() {
		if(adapter == null) {
			adapter = new DiscoverSharingListAdapter(activity, sharingList,listType);

			adapter.setOnItemChildClickListener((recyclerAdapter,view,position)->
			onItemChildClick(recyclerAdapter,view,position));
			adapter.setOnItemClickListener((view, o, position)->
			onItemClick(view,o, position)
			);
		}
		return adapter;
	}

	/**
	 * Sets which request loadSharings makes; call it before getAdapter and before the first load,
	 * or the default 0 is used.
	 */
	public void setFilter(int listType,int subType) {
		this.listType = listType;
		this.subType = subType;
	}
}
