/*
 * Shows a one-to-one chat as a bottom sheet that takes 64% of the screen height. It hosts a
 * ChatFragment for the given conversation and user, under a title bar with follow and report
 * buttons. The three-argument constructor stores its values in the arguments bundle, and onCreate
 * reads them back. onCreateView binds the views, and onActivityCreated registers on the EventBus
 * and runs initData, which sets the title, asks UserDetailCache for the follow state and places
 * the ChatFragment in the container. Follow changes arrive through the tag_user_follow_change
 * event. onDestroy unregisters and posts the userId under tag_chat_msg_change.
 */
package net.mitetec.live.ui.message.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.message.ChatFragment;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatDialog extends DialogFragment {

	/**
	 * The framework uses this no-arg constructor when it recreates the dialog. On that path
	 * conversationId, userId and title come back from the arguments in onCreate.
	 */
	public ChatDialog() {
	}

	private String conversationId;
	private String userId;
	private String title;
	/**
	 * Created the first time initData runs and reused after that. The follow button forwards its
	 * clicks to it.
	 */
	private ChatFragment chatFragment;
	@BindView(R.id.titl_head)
	RelativeLayout titlHead;
	@BindView(2131296611)
	TextView mCommonTitleText;
	@BindView(R.id.img_user_home)
	ImageView mImgUserHome;
	@BindView(R.id.iv_follow)
	ImageView ivFollow;

	/**
	 * Callback for UserDetailCache. A null detail leaves the icon unchanged. Otherwise isFollowed
	 * true picks selector_follow and false picks selector_follow_select, the same mapping as
	 * onEventFollowChange.
	 */
	private void updateFollowIcon(AppUserInfoDetailSimple detailSimple) {
		if (detailSimple != null) {
			ivFollow.setImageDrawable(detailSimple.isFollowed() ?
					getResources().getDrawable(R.drawable.selector_follow) :
					getResources().getDrawable(R.drawable.selector_follow_select));
		}
	}

	/**
	 * Callback for the user-home button. With no detail it shows an error toast and stops.
	 * Otherwise it opens ReportUserActivity with the user's id and showpicselect set to true,
	 * passing 8 as the second argument of launch.
	 */
	private void openReportPage(AppUserInfoDetailSimple data) {
		if (data == null) {
			ToastUtils.showToast(getActivity(), R.string.str_login_error_handle);
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("showpicselect", true);
		intent.putExtra("userId", data.getId());
		ReportUserActivity.launch(getActivity(), 8, intent);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Registered here, after onCreateView has bound the views, so onEventFollowChange can
		// update ivFollow. onDestroy unregisters.
		EventBus.getDefault().register(this);
		initData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments is used without a null check, so the dialog must have arguments set, as the
		// three-argument constructor does. A missing key yields null for that field.
		conversationId = getArguments().getString("conversationId");
		userId = getArguments().getString("userId");
		title = getArguments().getString("title");
		// STYLE_NO_FRAME removes the default dialog frame. Size and position are set later in
		// onStart.
		setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.dialog_chat, container, false);
		// Binding fills titlHead, mCommonTitleText, mImgUserHome and ivFollow, and wires the three
		// click ids to onViewClick.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// The post runs after unregistering, so this dialog no longer receives events. Any
		// exception from the post is printed and swallowed so that destruction continues.
		try {
			// Skipped when userId is empty.
			if (!TextUtils.isEmpty(userId)) {
				EventBus.getDefault().post(userId, "tag_chat_msg_change");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Subscriber(tag = "tag_user_follow_change")
	public void onEventFollowChange(boolean isFollow) {
		// isFollow true shows selector_follow and false shows selector_follow_select.
		ivFollow.setImageDrawable(isFollow ? getResources().getDrawable(R.drawable.selector_follow) :
				getResources().getDrawable(R.drawable.selector_follow_select));
	}

	@OnClick({R.id.img_user_home, R.id.iv_close, R.id.iv_follow})
	void onViewClick(View v) {
		switch (v.getId()) {
			case R.id.img_user_home:
				// The detail comes from the cache and goes to openReportPage, which handles a null
				// result.
				UserDetailCache.getInstance().getUserDetail(userId, data -> openReportPage(data));
				break;
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.iv_follow:
				chatFragment.onFollowHeClick();
				break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// The window layout is applied in onStart because the dialog's window exists by then. For
		// example, on a screen 2000 pixels tall the height is (int)(2000 * 0.64) = 1280 pixels, at
		// full width and anchored to the bottom.
		Window dialogWindow = getDialog().getWindow();
		if (dialogWindow != null) {
			WindowManager.LayoutParams p = dialogWindow.getAttributes();
			p.gravity = Gravity.BOTTOM;
			p.width = ViewGroup.LayoutParams.MATCH_PARENT;
			p.height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.64);
			dialogWindow.setAttributes(p);
			dialogWindow.setWindowAnimations(R.style.Top_in_bottom_out);
			// A transparent decor background lets only the layout's own background show.
			// SOFT_INPUT_ADJUST_PAN pans the window when the keyboard opens instead of resizing
			// it.
			dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		}

	}

	public ChatDialog(String conversationId, String userId, String title) {
		Bundle args = new Bundle();
		args.putString("conversationId", conversationId);
		args.putString("userId", userId);
		args.putString("title", title);
		setArguments(args);
	}

	private void initData() {
		mCommonTitleText.setText(title);
		mImgUserHome.setVisibility(View.VISIBLE);

		// The follow icon is set from whatever detail UserDetailCache hands back. A null detail
		// leaves the icon as it is.
		UserDetailCache.getInstance().getUserDetail(userId, this::updateFollowIcon);

		if (chatFragment == null) {
			chatFragment = ChatFragment.newInstance(conversationId, userId, title);
		}
		FragmentManager fKid = getChildFragmentManager();//获取嵌套的fragmentmanager(内部fragment使用的嵌套)
		FragmentTransaction transaction = fKid.beginTransaction();
		//将子fragment放入容器布局
		transaction.replace(R.id.fl_container, chatFragment);
		// replace swaps out any fragment already in fl_container, so running initData again does
		// not stack a second copy.
		transaction.commit();
	}
}
