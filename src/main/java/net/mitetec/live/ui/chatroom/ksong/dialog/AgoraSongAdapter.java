/*
 * Shows a list of AgoraSongListResp songs in one shared row layout, writing title and singer and,
 * by mode, showing one of two action icons whose clicks go to the adapter's child-click listener.
 */
package net.mitetec.live.ui.chatroom.ksong.dialog;

import android.content.Context;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.song.AgoraSongListResp;

public class AgoraSongAdapter extends SuperBaseAdapter<AgoraSongListResp> {
    private int mode;

    /**
     * @param mode 1,唱ta主页的歌，0，房间属性的歌
     */
    public AgoraSongAdapter(Context context, List<AgoraSongListResp> list, int mode) {
        super(context, list);
        this.mode = mode;
    }

    @Override
    protected int getItemViewLayoutId(int position, AgoraSongListResp item) {
        return R.layout.item_kge_song;
    }

    @Override
    protected void convert(BaseViewHolder holder, AgoraSongListResp item, int position) {
        // A title of Hello shows as 《Hello》; a null name shows as 《null》.
        holder.setText(R.id.tv_song_name, "《"+ item.getName() + "》");

        holder.setText(R.id.tv_singer_name, item.getSinger());
        //1，唱ta主页的歌，0，房间属性的歌
        if (mode == 1) {
            holder.setVisible(R.id.iv_shangzhu, false);
            holder.setVisible(R.id.iv_sing, true);
            holder.setOnClickListener(R.id.iv_sing, new ChildViewClickListener());
        } else {
            holder.setVisible(R.id.iv_shangzhu, true);
            holder.setVisible(R.id.iv_sing, false);
            holder.setOnClickListener(R.id.iv_shangzhu, new ChildViewClickListener());
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AgoraSongListResp item, int position) {

    }
}
