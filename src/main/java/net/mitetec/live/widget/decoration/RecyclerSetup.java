/*
 * Configures a SuperRecyclerView in one call as a vertical grid, a vertical list or a staggered
 * grid. Each method builds the matching layout manager and attaches it. It switches
 * pull-to-refresh and load-more on or off together from one flag, sets the same two progress
 * styles, and adds an item decoration whose spacing is converted from dp to pixels. The class
 * holds no state, and each call adds a further decoration, so calling a method twice on one view
 * stacks the spacing.
 */
package net.mitetec.live.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration;
import net.mitetec.live.widget.divider.SpacingItemDecoration.ItemDecorationBuilder;

public final class RecyclerSetup {

    /**
     * Grid 列表：列间距/边距/首项跨列
     */
    public static void setupGrid(SuperRecyclerView recyclerView, Context context, int spanCount, int spacing, boolean enabled) {
        // The grid scrolls vertically and is not reversed, so position 0 sits at the top.
        GridLayoutManager manager = new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
        manager.setSpanCount(spanCount);
        // Position 0 takes all spanCount columns, so it fills a full-width first row, and every
        // other item takes one column. With spanCount 3, item 0 fills row one and items 1 to 3
        // share row two.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? spanCount : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        // One flag drives both refresh and load-more, so they cannot be toggled separately here.
        recyclerView.setRefreshEnabled(enabled);
        recyclerView.setLoadMoreEnabled(enabled);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setLoadingMoreProgressStyle(17);

        // Spacing is given in dp. At a screen density of 2, a spacing of 6 becomes 12 pixels,
        // applied to all four sides.
        int spacingPx = DeviceUtils.dpToPixel(context, spacing);
        ItemDecorationBuilder builder = new ItemDecorationBuilder(manager, context);
        builder.setRightSpacing(spacingPx);
        builder.setLeftSpacing(spacingPx);
        builder.setBottomSpacing(spacingPx);
        builder.setTopSpacing(spacingPx);
        recyclerView.addItemDecoration(builder.build());
    }

    /**
     * Grid 列表：默认使用 8dp 的间距
     */
    public static void setupGridDefault(SuperRecyclerView recyclerView, Context context, int spanCount, boolean enabled) {
        GridLayoutManager manager = new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
        manager.setSpanCount(spanCount);
        // Uses the same full-width first item as setupGrid; only the spacing differs, fixed at
        // 8dp.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? spanCount : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshEnabled(enabled);
        recyclerView.setLoadMoreEnabled(enabled);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setLoadingMoreProgressStyle(17);

        int spacingPx = DeviceUtils.dpToPixel(context, 8f);
        ItemDecorationBuilder builder = new ItemDecorationBuilder(manager, context);
        builder.setRightSpacing(spacingPx);
        builder.setLeftSpacing(spacingPx);
        builder.setBottomSpacing(spacingPx);
        builder.setTopSpacing(spacingPx);
        recyclerView.addItemDecoration(builder.build());
    }

    /**
     * Linear 列表：统一 Divider（dp）
     */
    public static void setupLinear(SuperRecyclerView recyclerView, Context context, boolean enabled, int dividerDp) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshEnabled(enabled);
        recyclerView.setLoadMoreEnabled(enabled);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setLoadingMoreProgressStyle(17);
        // dividerDp is converted to pixels before SpaceItemDecoration receives it, so callers pass
        // density-independent values.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DeviceUtils.dpToPixel(context, dividerDp)));
    }

    /**
     * Staggered 列表：统一 ItemDecoration（8dp）
     */
    public static void setupStaggered(SuperRecyclerView recyclerView, Context context, int spanCount, boolean enabled) {
        // Staggered items keep their own measured heights, so spacing is set per column rather
        // than per row.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        manager.setSpanCount(spanCount);
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshEnabled(enabled);
        recyclerView.setLoadMoreEnabled(enabled);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setLoadingMoreProgressStyle(17);
        final int spacing = DeviceUtils.dpToPixel(context, 8f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The span index is the column the item landed in, not its adapter position. The
                // cast relies on the StaggeredGridLayoutManager set above still being the view's
                // manager.
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = params.getSpanIndex();
                // Every item gets the full spacing above it, and no bottom inset is set.
                outRect.top = spacing;
                // The first column gets a full left inset and half on the right, and other columns
                // get the reverse. With two columns and 16px spacing, both outer edges get 16px
                // and the inner gap is 8 + 8 = 16px, so every gap matches.
                if (position == 0) {
                    outRect.left = spacing;
                    outRect.right = spacing / 2;
                } else {
                    outRect.right = spacing;
                    outRect.left = spacing / 2;
                }
            }
        });
    }
}
