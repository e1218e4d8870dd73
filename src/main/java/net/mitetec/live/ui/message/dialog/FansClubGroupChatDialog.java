/*
 * Shows a group chat for one group as a bottom sheet at 64% of the screen height, with a title bar
 * and a close button. The two-argument constructor stores groupId and title in the arguments, and
 * onCreate reads them back. onCreateView inflates and binds the layout. onActivityCreated then
 * calls initData, which sets the title and places a FansClubGroupChatFragment in the container.
 */
package net.mitetec.live.ui.message.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.mitetec.live.R;
import net.mitetec.live.ui.message.FansClubGroupChatFragment;
import net.mitetec.live.util.ScreenUtils;

public class FansClubGroupChatDialog extends DialogFragment {
	@BindView(2131296611)
	TextView tvTitle;

	private String groupId;
	private String title;

	/**
	 * Used when the framework recreates the dialog. The values then come back from the saved
	 * arguments.
	 */
	public FansClubGroupChatDialog() {
	}

	public FansClubGroupChatDialog(String groupId,String title) {
		Bundle args = new Bundle();
		args.putString("groupId", groupId);
		args.putString("title", title);
		setArguments(args);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments are read without a null check, so an instance made through the no-arg
		// constructor needs arguments before it is shown.
		groupId = getArguments().getString("groupId");
		title = getArguments().getString("title");
		setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_chat2, null);
		ButterKnife.bind(this, view);
		return view;
	}

	@OnClick(R.id.iv_close)
	void onViewClick(View v) {
		// Only iv_close is wired to this handler, so the switch has a single case.
		switch (v.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Window dialogWindow = getDialog().getWindow();
		if (dialogWindow != null) {
			WindowManager.LayoutParams p = dialogWindow.getAttributes();
			p.gravity = Gravity.BOTTOM;
			p.width = ViewGroup.LayoutParams.MATCH_PARENT;
			// For a screen 1920 pixels tall this gives (int)(1920 * 0.64) = 1228 pixels, because
			// the fraction is dropped.
			p.height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.64);
			dialogWindow.setAttributes(p);
			dialogWindow.setWindowAnimations(R.style.Top_in_bottom_out);
		}

	}


	private void initData() {
		tvTitle.setText(title);
		FragmentManager fKid = getChildFragmentManager();//获取嵌套的fragmentmanager(内部fragment使用的嵌套)
		FragmentTransaction transaction = fKid.beginTransaction();
		//将子fragment放入容器布局
		transaction.replace(R.id.fl_container, FansClubGroupChatFragment.newInstance(groupId,title));
		// initData builds a new child fragment each time it runs, and replace removes any earlier
		// one from fl_container.
		transaction.commit();

	}
}
