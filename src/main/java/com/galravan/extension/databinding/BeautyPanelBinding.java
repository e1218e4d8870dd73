/*
 * Binds the beauty_panel layout. Each view is looked up once by id from the inflated root and kept
 * in a final field, so callers reach the seekbars, texture options, buttons and both recyclers
 * without further lookups. A field is null when the layout has no view with that id.
 */
package com.galravan.extension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravan.extension.R;

/** View binding of layout beauty_panel. */
public final class BeautyPanelBinding {
    private final View root;
    /**
     * The first seekbar row with its value and title texts; the filter seekbar and its texts form
     * the second row.
     */
    public final SeekBar beautySeekbar;
    public final TextView beautySeekbarProgress;
    public final TextView beautySeekbarTitle;
    public final SeekBar filterSeekbar;
    public final TextView filterSeekbarProgress;
    public final TextView filterSeekbarTitle;
    public final TextView btnApply;
    public final TextView btnPress;
    public final View llTextureLayout;
    public final TextView tvTexture1;
    public final TextView tvTexture2;
    public final TextView tvTexture3;
    public final View llCurrent;
    public final TextView tvTextureCurrent;
    public final ImageView ivMore;
    /**
     * The item list and the tab strip of the panel.
     */
    public final RecyclerView dataRecyclerView;
    public final RecyclerView tabRecyclerView;

    private BeautyPanelBinding(View root) {
        this.root = root;
        beautySeekbar = root.findViewById(R.id.beauty_seekbar);
        beautySeekbarProgress = root.findViewById(R.id.beauty_seekbar_progress);
        beautySeekbarTitle = root.findViewById(R.id.beauty_seekbar_title);
        filterSeekbar = root.findViewById(R.id.filter_seekbar);
        filterSeekbarProgress = root.findViewById(R.id.filter_seekbar_progress);
        filterSeekbarTitle = root.findViewById(R.id.filter_seekbar_title);
        btnApply = root.findViewById(R.id.btn_apply);
        btnPress = root.findViewById(R.id.btn_press);
        llTextureLayout = root.findViewById(R.id.ll_texture_layout);
        tvTexture1 = root.findViewById(R.id.tv_texture1);
        tvTexture2 = root.findViewById(R.id.tv_texture2);
        tvTexture3 = root.findViewById(R.id.tv_texture3);
        llCurrent = root.findViewById(R.id.ll_current);
        tvTextureCurrent = root.findViewById(R.id.tv_texture_current);
        ivMore = root.findViewById(R.id.iv_more);
        dataRecyclerView = root.findViewById(R.id.data_recycler_view);
        tabRecyclerView = root.findViewById(R.id.tab_recycler_view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, LayoutInflater returns parent rather than the layout's own root,
     * so getRoot() and every lookup start from parent. With false, the layout root is returned
     * unattached but gets parent's layout params.
     */
    public static BeautyPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BeautyPanelBinding(inflater.inflate(R.layout.beauty_panel, parent, attachToParent));
    }
}
