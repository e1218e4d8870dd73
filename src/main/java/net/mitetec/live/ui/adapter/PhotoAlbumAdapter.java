/*
 * Supplies album photo views. An entry with a file shows its image and a delete icon. An entry
 * with an empty file shows an add placeholder and no delete icon. An optional listener given
 * through setListener is attached to each delete icon, and the position is stored as the icon's
 * tag so the listener can tell which entry was tapped.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserInfoForEditResp;
import net.mitetec.live.util.FrescoUtils;

public class PhotoAlbumAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;

    private List<AppUserInfoForEditResp.PhotoAlbumBean> mDatas;

    /**
     * One listener is shared by all delete icons. It must be set before the views are built,
     * because getView attaches it only when it is non-null.
     */
    private View.OnClickListener listener;

    public PhotoAlbumAdapter(Activity activity, List<AppUserInfoForEditResp.PhotoAlbumBean> mDatas) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.mDatas = mDatas;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // mDatas must not be null, since size is called with no check.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values, so callers must look up the entry in their
        // own list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated on each call; the view passed in for reuse is replaced.
        view = inflater.inflate(R.layout.layout_photo_item, viewGroup, false);
        SimpleDraweeView icon_avatar = (SimpleDraweeView) view.findViewById(R.id.icon_avatar);
        String file = mDatas.get(position).getFile();
        // A null or empty file marks the slot for adding a photo rather than showing one.
        if (TextUtils.isEmpty(file)) {
            icon_avatar.setImageResource(R.drawable.icon_album_add);
            view.findViewById(R.id.icon_del).setVisibility(View.GONE);
        } else {
            FrescoUtils.loadAvatar(icon_avatar, ImageUrlConfig.getGlobalUrl(file));
            view.findViewById(R.id.icon_del).setVisibility(View.VISIBLE);
        }

        if (listener != null) {
            // The tag is the Integer position, which the listener can read back with getTag to
            // find the tapped entry.
            view.findViewById(R.id.icon_del).setTag(position);
            view.findViewById(R.id.icon_del).setOnClickListener(listener);
        }

        return view;
    }
}
