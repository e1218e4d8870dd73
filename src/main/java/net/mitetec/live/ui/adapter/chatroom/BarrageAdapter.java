/*
 * Supplies views for barrage items to the danmu TypedViewCache. getView inflates a row and a
 * tagged holder the first time and reuses both afterwards, then picks the icon source and fills
 * the content and gift-count text. getViewTypes declares types 0 and 1, while getView builds the
 * same row for either.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

import net.mitetec.live.entity.chatroom.rtc.RoomLiveBarrage;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.danmu.TypedViewCache;

public class BarrageAdapter extends TypedViewCache<RoomLiveBarrage> {

	private Context context;

	public BarrageAdapter(Context context) {
		this.context = context;
	}

	// Returns the measured height of a single barrage row.
	@Override
	public int getViewTypeCount() {
        // Inflated without a parent on each call and measured with zero specs, which MeasureSpec
        // reads as UNSPECIFIED, so the result is the row's natural height.
        View view = LayoutInflater.from(context).inflate(2131493430, null);
        view.measure(0, 0);
        return view.getMeasuredHeight();
	}

	@Override
	public int[] getViewTypes() {
		return new int[] { 0, 1 };
	}

	@Override
	public View getView(RoomLiveBarrage model, View reuseView) {
		BarrageViewHolder vh;
		if (reuseView == null) {
			reuseView = LayoutInflater.from(context).inflate(2131493491, null);
			vh = new BarrageViewHolder();
			vh.contentView = reuseView.findViewById(R.id.tv_content);
			vh.iconView = reuseView.findViewById(2131298751);
			vh.countView = reuseView.findViewById(2131299246);
			reuseView.setTag(vh);
		} else {
			vh = (BarrageViewHolder)reuseView.getTag();
		}

		// A non-zero resource id wins over the URL; with neither, the icon is hidden, which also
		// clears a recycled row that showed one.
		if (model.getResId() != 0) {
			vh.iconView.setVisibility(View.VISIBLE);
			FrescoUtils.loadPlaceholder(vh.iconView, model.getResId());
		} else if (!TextUtils.isEmpty(model.getImageUrl())) {
			vh.iconView.setVisibility(View.VISIBLE);
			FrescoUtils.loadAvatar(vh.iconView, model.getImageUrl());
		} else {
			vh.iconView.setVisibility(View.GONE);
		}

        vh.contentView.setText(model.getContent());
        // A count of 0 gives an empty string, so a reused view drops its old count; a count of 3
        // gives " X 3".
        vh.countView.setText(model.getGiftCount() == 0 ? "" : " X " + model.getGiftCount());
		return reuseView;
	}

	private static class BarrageViewHolder {
		public TextView contentView;
		public SimpleDraweeView iconView;
		public TextView countView;
	}
}
