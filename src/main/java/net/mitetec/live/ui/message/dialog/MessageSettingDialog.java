/*
 * Shows two settings pages, a MessageSettingFragment and a TakeOrderSettingFragment, as tabs over
 * a ViewPager inside a bottom sheet at 64% of the screen height. onCreate sets the frameless
 * style, and onCreateView inflates and binds the tab layout and the pager. onActivityCreated calls
 * initData, which reads the tab titles from message_setting_tab and builds the pager adapter. The
 * titles array and the fragment list go to TitledFragmentAdapter together, so their order has to
 * match.
 */
package net.mitetec.live.ui.message.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.ui.message.MessageSettingFragment;
import net.mitetec.live.ui.message.TakeOrderSettingFragment;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.widget.BaseSlidingTabLayout;

public class MessageSettingDialog extends DialogFragment {
	@BindView(R.id.tabLayout)
	BaseSlidingTabLayout tabLayout;
	@BindView(R.id.view_pager)
	ViewPager viewPager;

	/**
	 * Page order: index 0 is MessageSettingFragment and index 1 is TakeOrderSettingFragment,
	 * matching the titles array.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<>();
	private TitledFragmentAdapter adapter;
	private String[] titles;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_message_setting, null);
		ButterKnife.bind(this, view);
		return view;
	}

	@OnClick(R.id.iv_close)
	void onViewClick(View v) {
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
			p.height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.64);
			dialogWindow.setAttributes(p);
			dialogWindow.setWindowAnimations(R.style.Top_in_bottom_out);
		}

	}

	private void initData() {
		titles = getResources().getStringArray(R.array.message_setting_tab);
		// Clearing first keeps the list at exactly two pages if initData runs again on the same
		// instance.
		fragments.clear();
		fragments.add(new MessageSettingFragment());
		fragments.add(new TakeOrderSettingFragment());
		// Using the child fragment manager ties the pages' lifecycle to this dialog rather than to
		// the activity.
		adapter = new TitledFragmentAdapter(getChildFragmentManager(), titles, fragments);
		viewPager.setAdapter(adapter);
		tabLayout.setViewPager(viewPager);
		// The selected tab's text size is set to 20. The tabs take their titles from the pager
		// that setViewPager attached.
		tabLayout.setSelectTextSize(20);
		viewPager.setCurrentItem(0);
		// The limit equals the page count, 2, so both pages stay created while the user switches
		// tabs.
		viewPager.setOffscreenPageLimit(fragments.size());
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabReselect(int position) {

			}

			@Override
			public void onTabSelect(int position) {

			}
		});
	}
}
