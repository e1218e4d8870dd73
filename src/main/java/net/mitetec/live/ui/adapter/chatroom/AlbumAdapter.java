/*
 * Fills each album row of a SuperBaseAdapter list: the cover is loaded through FrescoUtils from
 * the value ImageUrlConfig.getGlobalUrl returns for the album image, and two text views receive
 * the album and artist names.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.music.AlbumResp;
import net.mitetec.live.util.FrescoUtils;

public class AlbumAdapter extends SuperBaseAdapter<AlbumResp> {

    public AlbumAdapter(Activity context, List<AlbumResp> data) {
        super(context, data);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, AlbumResp item) {
        return 2131493391;
    }

    @Override
    protected void convert(BaseViewHolder holder, AlbumResp item, int position) {
        SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(2131298738);
        FrescoUtils.loadAvatar(draweeView, ImageUrlConfig.getGlobalUrl(item.getAlbumImage()));

        holder.setText(2131298945, item.getAlbumName());
        holder.setText(2131299588, item.getArtistName());
    }

    /**
     * Has no body, so a change pass routed here leaves the row exactly as convert last bound it.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder holder, AlbumResp item, int position) {

    }
}
