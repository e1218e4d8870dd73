/*
 * Shows each artist as one row of text: the name, and the song and album counts, each count behind
 * a fixed prefix.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.chatroom.music.ArtistResp;

public class ArtistAdapter extends SuperBaseAdapter<ArtistResp> {

    public ArtistAdapter(Activity context, List<ArtistResp> data) {
        super(context, data);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ArtistResp item) {
        return 2131493393;
    }

    @Override
    protected void convert(BaseViewHolder holder, ArtistResp item, int position) {
        holder.setText(2131299369, item.getArtistName());
        // The count is appended by string concatenation, so a song count of 12 shows as the prefix
        // followed directly by 12, with no space added.
        holder.setText(2131299605, "单曲:" + item.getSongNum());
        holder.setText(2131298946, "专辑:" + item.getAlbumNum());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ArtistResp item, int position) {

    }
}
