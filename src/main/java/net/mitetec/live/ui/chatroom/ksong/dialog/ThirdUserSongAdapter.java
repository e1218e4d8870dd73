/*
 * Renders ThirdUserMusicResp rows with the song name and singer, then shows one of two child
 * buttons depending on songType and wires only the visible one with a ChildViewClickListener.
 */
package net.mitetec.live.ui.chatroom.ksong.dialog;

import android.content.Context;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.entity.chatroom.song.ThirdUserMusicResp;

public class ThirdUserSongAdapter extends SuperBaseAdapter<ThirdUserMusicResp> {
    @Override
    protected int getItemViewLayoutId(int i, ThirdUserMusicResp thirdUserMusicResp) {
        return R.layout.item_song_dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThirdUserMusicResp item, int position) {
        // Wraps the name in 《》 title marks; a null name shows as the text null.
        helper.setText(R.id.tvMusicName, "《" + item.getName() + "》");
        helper.setText(R.id.tvSingerName, item.getPlayer());
        // Type 1 shows the second id and hides the first, and every other type does the reverse.
        // SongListFragment handles clicks only from the id shown for types other than 1.
        if (songType == 1) {
            helper.setVisible(2131298935, false);
            helper.setVisible(2131296965, true);
            helper.setOnClickListener(2131296965, new SuperBaseAdapter.ChildViewClickListener());
        } else {
            helper.setVisible(2131298935, true);
            helper.setVisible(2131296965, false);
            helper.setOnClickListener(2131298935, new SuperBaseAdapter.ChildViewClickListener());
        }
    }

    /**
     * Item-change rebinds do nothing extra.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder helper, ThirdUserMusicResp item, int position) {

    }

    private int songType;

    /**
     * songType is fixed at construction. SongListFragment builds this adapter only for types other
     * than 1, 4 and 5, so from there the type-1 branch in convert is not reached.
     */
    public ThirdUserSongAdapter(Context context, List<ThirdUserMusicResp> datas, int songType) {
        super(context, datas);
        this.songType = songType;
    }
}
