/*
 * Binds the sticker_panel layout by looking up each of its four views once by id from the inflated
 * root; an id missing from the layout leaves its field null.
 */
package com.galravan.extension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravan.extension.R;

/** View binding of layout sticker_panel. */
public final class StickerPanelBinding {
    private final View root;
    public final RecyclerView dataRecyclerView;
    public final TextView resetButton;
    public final TextView touchView;
    public final RecyclerView tabRecyclerView;

    private StickerPanelBinding(View root) {
        this.root = root;
        dataRecyclerView = root.findViewById(R.id.data_recycler_view);
        resetButton = root.findViewById(R.id.reset_button);
        touchView = root.findViewById(R.id.touch_view);
        tabRecyclerView = root.findViewById(R.id.tab_recycler_view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, LayoutInflater returns parent, which then serves as the root for
     * getRoot() and the lookups.
     */
    public static StickerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new StickerPanelBinding(inflater.inflate(R.layout.sticker_panel, parent, attachToParent));
    }
}
