/*
 * Binds songs into rows with song name, artist, album and a collect-state label, and routes taps
 * on that label to the base class's child-click listener.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.chatroom.music.MusicResp;

public class MusicAdapter extends SuperBaseAdapter<MusicResp> {
    private Activity activity;

    public MusicAdapter(Activity context, List<MusicResp> data) {
        super(context, data);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MusicResp item) {
        return 2131493475;
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicResp item, int position) {
        holder.setText(2131299350, item.getSongName());
        // The dash is appended to the artist text so it reads as joined to the album name shown in
        // the next view.
        holder.setText(2131299349, item.getArtistName() + "-");
        holder.setText(2131298945, item.getAlbumName());
        // A hasCollect of 0 picks the first string; any other value picks the second.
        holder.setText(2131299332, activity.getResources().getString(item.getHasCollect() == 0 ? 2131820942 : 2131820943));

        holder.setOnClickListener(2131299332, new SuperBaseAdapter.ChildViewClickListener());

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, MusicResp item, int position) {

    }
}
