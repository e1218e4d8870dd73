/*
 * Shows a centered dialog holding a ViewPager of advertisement images, one page per ListAdvBean
 * entry. setAdvList builds one blank ImageView per entry and installs a new adapter; each image is
 * loaded, and its link stored as the view's tag, only when the pager instantiates that page.
 * Tapping a page opens its link in WebViewActivity, and the close button dismisses the dialog.
 * setAdvList uses the bound viewPager and the context set in onCreate, so the dialog must be
 * created before it is called.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.ui.mian.WebViewActivity;

public class AdvDialog extends Dialog {

    /**
     * Application context of the activity, assigned in onCreate and used for image loading; it is
     * null before then.
     */
    private Context context;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private AdvPagerAdapter adapter;
    private Activity activity;
    /**
     * Entries for the pages, indexed by pager position in step with the adapter's view list.
     */
    private List<ListAdvBean> advList = new ArrayList<>();

    public AdvDialog(Activity activity) {
        super(activity, R.style.dialog_custom);
        this.activity = activity;
    }

    public void setAdvList(List<ListAdvBean> advList) {
        // A null or empty list dismisses the dialog and leaves any existing pages and entries in
        // place.
        if (advList == null || advList.isEmpty()) {
            dismiss();
            return;
        }
        // The entries are copied into this list, so later changes to the caller's list do not
        // shift what the pager reads by position.
        this.advList.clear();
        this.advList.addAll(advList);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < this.advList.size(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            views.add(imageView);
        }
        // The adapter ignores its context argument and reads the dialog's context field when
        // loading images.
        adapter = new AdvPagerAdapter(views, context);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, R.layout.dialog_adv, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        context = activity.getApplicationContext();
    }

    @OnClick(R.id.iv_close)
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    private class AdvPagerAdapter extends PagerAdapter {

        private List<View> views;

        public AdvPagerAdapter(List<View> views, Context context) {
            this.views = views;
        }

        /**
         * Reads the link stored as the page's tag by instantiateItem; a missing or empty tag does
         * nothing.
         */
        private void openAdUrl(View v) {
            if (v.getTag() == null) {
                return;
            }
            String url = (String) v.getTag();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            WebViewActivity.startWebViewActivity(activity, url, null);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view stays in the list, so the same instance is added back when the page is
            // instantiated again.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            if (views == null) {
                return 0;
            }
            return views.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Because views are reused, the image, tag and click listener are set again each time
            // a page is instantiated.
            View view = views.get(position);
            if (view instanceof ImageView) {
                ListAdvBean advBean = advList.get(position);
                // The stored image path is turned into a full URL by ImageUrlConfig before Glide
                // loads it.
                String url = ImageUrlConfig.getGlobalUrl(advBean.getImageUrl());
                GlideEngine.createGlideEngine().loadImage(context, url, (ImageView) view);
                view.setTag(advBean.getParamUrl());
                view.setOnClickListener(v -> {
                    openAdUrl(v);
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are keyed by the view itself, matching the object instantiateItem returns.
            return view == o;
        }
    }

    @Override
    public void show() {
        // Window animation and centered gravity are applied through DialogUtils before the dialog
        // appears.
        DialogUtils.configureDialogWindow(this, R.style.dialog_anim, Gravity.CENTER, false);
        super.show();
    }
}
