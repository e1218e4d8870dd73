/*
 * Shows a bottom sheet with a tab strip over a ViewPager of present-income pages. The two settings
 * arrive in the fragment arguments and are read in onCreate, and onCreateView inflates the layout
 * and binds the views. Then onActivityCreated builds the page list and adapter, which needs both
 * the arguments and the bound views, so this order matters. onStart sizes and places the window
 * once the dialog exists.
 */
package net.mitetec.live.widget.dialog;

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

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.ui.chatroom.ChatroomPresentIncomeFragment;
import net.mitetec.live.widget.BaseSlidingTabLayout;

public class ChatroomIncomeDialog extends DialogFragment {

    @BindView(2131298827)
    BaseSlidingTabLayout tabLayout;
    @BindView(2131299825)
    ViewPager viewPager;

    /**
     * Filled from one of two string arrays in initData; its length should match the number of
     * pages.
     */
    private String[] tabTitles;
    /**
     * Cleared at the start of initData so a rebuilt view does not add its pages twice.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private TitledFragmentAdapter pagerAdapter;
    private int incomeType;
    private boolean showGiftTab;


    /**
     * Used when the fragment manager recreates the dialog; the arguments saved from the other
     * constructor are restored alongside it.
     */
    public ChatroomIncomeDialog() {
    }

    /**
     * Both values go into the arguments, which the fragment manager keeps when it makes the
     * dialog anew through the constructor above.
     */
    public ChatroomIncomeDialog(int incomeType, boolean showGiftTab) {
        Bundle bundle = new Bundle();
        bundle.putInt("incomeType", incomeType);
        bundle.putBoolean("showGiftTab", showGiftTab);
        setArguments(bundle);
    }


    /**
     * With showGiftTab true there are two pages, of type 0 and type 1; otherwise a single type-0
     * page. Every page gets the same incomeType.
     */
    private void initData() {
        fragments.clear();
        if (showGiftTab) {
            tabTitles = getResources().getStringArray(2130903075);
            fragments.add(ChatroomPresentIncomeFragment.newInstance(0, incomeType));
            fragments.add(ChatroomPresentIncomeFragment.newInstance(1, incomeType));
        } else {
            tabTitles = getResources().getStringArray(2130903076);
            fragments.add(ChatroomPresentIncomeFragment.newInstance(0, incomeType));
        }

        // The child fragment manager makes the pages belong to this dialog rather than to the
        // activity.
        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setSelectTextSize(18);
        viewPager.setCurrentItem(0);
        // The limit equals the page count, 2 or 1, so every page stays in memory and switching
        // tabs does not recreate a fragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Both callbacks do nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {

            }

            @Override
            public void onTabReselect(int i) {

            }
        });


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the values the two-argument constructor stored; they survive recreation because
        // they live in the arguments bundle.
        incomeType = getArguments().getInt("incomeType");
        showGiftTab = getArguments().getBoolean("showGiftTab");
        setStyle(DialogFragment.STYLE_NO_FRAME, 2131886843);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params from the XML are not applied;
        // onStart sets the size instead.
        View view = inflater.inflate(2131493125, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Full-width sheet at the bottom, 64% of the screen height
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // For example, a 2000-pixel-high screen gives (int)(2000 * 0.64) = 1280 pixels.
            params.height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.64);
            window.setAttributes(params);
            window.setWindowAnimations(2131886303);
        }
    }
}
