/*
 * Gives every grid item fixed pixel offsets on all four sides, set through a fluent builder.
 * getItemOffsets applies half of each configured spacing, so where two items meet their halves add
 * up to the full spacing. For example, setLeftSpacing(20) with setRightSpacing(20) leaves a 20 px
 * gap between neighbours but only 10 px at the outer edges.
 */
package net.mitetec.live.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Grid spacing: every item gets the same left, top, right and bottom offsets (px). */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Copied from the builder at build time, so later builder calls don't change a decoration that
     * is already built.
     */
    private final int left, top, right, bottom;

    private SpacingItemDecoration(ItemDecorationBuilder builder) {
        left = builder.left;
        top = builder.top;
        right = builder.right;
        bottom = builder.bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division drops an odd pixel: a spacing of 15 gives 7 on that side.
        outRect.set(left / 2, top / 2, right / 2, bottom / 2);
    }

    public static class ItemDecorationBuilder {
        /**
         * Any side left unset stays 0 and gets no offset.
         */
        private int left, top, right, bottom;

        /** The manager and context are what the grid is laid out with. */
        public ItemDecorationBuilder(GridLayoutManager manager, Context context) {
        }

        public ItemDecorationBuilder setLeftSpacing(int px) {
            left = px;
            return this;
        }

        public ItemDecorationBuilder setTopSpacing(int px) {
            top = px;
            return this;
        }

        public ItemDecorationBuilder setRightSpacing(int px) {
            right = px;
            return this;
        }

        public ItemDecorationBuilder setBottomSpacing(int px) {
            bottom = px;
            return this;
        }

        public SpacingItemDecoration build() {
            return new SpacingItemDecoration(this);
        }
    }
}
