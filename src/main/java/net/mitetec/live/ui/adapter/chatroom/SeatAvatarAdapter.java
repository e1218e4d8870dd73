/*
 * Supplies one avatar view per seat URL to a horizontal scroller. Each path is resolved with
 * ImageUrlConfig.getGlobalUrl and the image is loaded at 800 by 800. Views are recycled, with a
 * holder stored in each view's tag.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.HorizScroll.HorizScrollAdapter;

public class SeatAvatarAdapter extends HorizScrollAdapter {

	private LayoutInflater inflater;
	private List<String> avatarUrls;

	public SeatAvatarAdapter(Context context, List<String> avatarUrls) {
		inflater = LayoutInflater.from(context);
		this.avatarUrls = avatarUrls;
	}

	@Override
	public int getCount() {
		// A null list counts as zero items, so getView is not reached for it.
		if (avatarUrls == null) return 0;
		return avatarUrls.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder2 holder;
		View view;
		// A new view is inflated only when none is offered for reuse. Otherwise the holder saved
		// in the view's tag avoids repeating the findViewById lookup.
		if (convertView == null) {
			holder = new ViewHolder2();
			view = inflater.inflate(R.layout.hlv_item_01, parent, false);
			holder.avatar = (SimpleDraweeView) view.findViewById(R.id.sdv_avatar);
			view.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
			view = convertView;
		}
		String avatarUrl = avatarUrls.get(position);
		FrescoUtils.loadSizedAvatar(holder.avatar, ImageUrlConfig.getGlobalUrl(avatarUrl), 800, 800);
		return view;
	}

	private class ViewHolder2 {
		SimpleDraweeView avatar;
	}
}
