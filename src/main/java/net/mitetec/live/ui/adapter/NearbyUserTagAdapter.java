/*
 * Feeds nearby users to a tag cloud, building an avatar-and-nickname view for each user. Each
 * user's popularity is taken from its position in the list.
 */
package net.mitetec.live.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moxun.tagcloudlib.view.TagsAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.discover.NearbyUserInfo;
import net.mitetec.live.util.FrescoUtils;

public class NearbyUserTagAdapter extends TagsAdapter {

    private List<NearbyUserInfo> items;

    public NearbyUserTagAdapter(List<NearbyUserInfo> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the cloud shows nothing.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(Context context, final int position, ViewGroup parent) {
        // Inflated with a null parent, so a fresh standalone view is built on every call and the
        // root's layout params from a parent are not applied.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_nearby_item, null);
        SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(R.id.iv_image);
        TextView nameTv = (TextView) rootView.findViewById(R.id.tv_nickname);
        NearbyUserInfo item = items.get(position);

        nameTv.setText(item.getNickname());
        // The avatar is requested at 150 by 150 and used without getGlobalUrl.
        FrescoUtils.loadSizedAvatar(avatar, item.getAvatar(), 150, 150);
        return rootView;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {

    }

    @Override
    public int getPopularity(int position) {
        // Popularity cycles 0, 1, 2 through the positions and ignores user data; for example,
        // position 7 gives 7 % 3 = 1.
        return position % 3;
    }
}
