/*
 * Shows three FriendListFragment pages, built with 0, 1 and 2, as tabs over a ViewPager in a
 * bottom sheet at 64% of the screen height with a transparent window background. onCreate sets the
 * frameless style, and onCreateView inflates and binds the tab layout and the pager.
 * onActivityCreated calls initData, which pairs the my_relation_type titles with the three pages
 * in TitledFragmentAdapter and opens the tab at currentTabIndex.
 */
package net.mitetec.live.ui.message.dialog;

import android.graphics.Color;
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
import net.mitetec.live.ui.message.FriendListFragment;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MyRelationListDialog extends DialogFragment {
	@BindView(R.id.tabLayout)
	CustomSlidingTabLayout tabLayout;
	@BindView(R.id.view_pager)
	ViewPager viewPager;

	/**
	 * Pages in tab order. Their count also sets the offscreen page limit.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<>();
	private TitledFragmentAdapter adapter;
	private String[] titles;
	/**
	 * The tab that initData opens. It starts at 0, and nothing in this class changes it.
	 */
	private int currentTabIndex = 0;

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
		View view = inflater.inflate(R.layout.dialog_my_relation_list, null);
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
		// getDialog is used without a null check, so this relies on the dialog having been created
		// before onStart.
		Window dialogWindow = getDialog().getWindow();
		if (dialogWindow != null) {
			WindowManager.LayoutParams p = dialogWindow.getAttributes();
			p.gravity = Gravity.BOTTOM;
			p.width = ViewGroup.LayoutParams.MATCH_PARENT;
			p.height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.64);
			dialogWindow.setAttributes(p);
			dialogWindow.setWindowAnimations(R.style.Top_in_bottom_out);
			// A transparent decor view lets only the layout's own background show, without the
			// window's default fill.
			dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
		}

	}

	private void initData() {
		titles = getResources().getStringArray(R.array.my_relation_type);
		// Clearing first keeps exactly three pages if initData runs again on the same instance.
		fragments.clear();
		fragments.add(FriendListFragment.newInstance(0));
		fragments.add(FriendListFragment.newInstance(1));
		fragments.add(FriendListFragment.newInstance(2));
		// The titles array comes first and the fragments second. Each title pairs with the page at
		// the same index.
		adapter = new TitledFragmentAdapter(getChildFragmentManager(), titles, fragments);
		viewPager.setAdapter(adapter);
		tabLayout.setViewPager(viewPager);
		// This runs after setAdapter, because a ViewPager with no adapter has no page to select.
		viewPager.setCurrentItem(currentTabIndex);
		// The limit equals the page count, 3, so every page stays created as the user moves
		// between tabs.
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
