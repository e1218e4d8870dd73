package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MainMessageBaseFragment_ViewBinding implements Unbinder {
    private MainMessageBaseFragment target;
    private View searchView;
    private View settingView;
    public MainMessageBaseFragment_ViewBinding(final MainMessageBaseFragment target, View source) {
        this.target = target;

        target.layoutTitle = Utils.findRequiredViewAsType(source, 2131297248, "field 'layoutTitle'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'tabLayout'", CustomSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'viewPager'", ViewPager.class);
        View searchInVue = Utils.findRequiredView(source, 2131297119, "method 'onViewClick'");
        this.searchView = searchInVue;
        searchInVue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View settingInVue =  Utils.findRequiredView(source,2131297062,"method 'onViewClick'");
        this.settingView = settingInVue;
        settingInVue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MainMessageBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.settingView.setOnClickListener(null);
        this.settingView = null;
    }
}
