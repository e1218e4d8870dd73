/*
 * Binds a RecyclerView play list of music resources on top of SuperBaseAdapter, which calls
 * convert once per row with that row's item and position. The title colour of each row depends on
 * the resource given to setCurrentPlayingResource. If a local Music list was given through
 * setlocalMusic, the title and author text come from that list at the same position. Delete-icon
 * taps go to the library's child-view click handling, while the inner ViewHolder reports whole-row
 * taps to an OnMusicItemClickListener.
 */
package net.mitetec.live.zego.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.music.Music;
import net.mitetec.live.zego.chatroom.musicplay.ZegoMusicResource;

public class TencentMusicPlayListAdapter extends SuperBaseAdapter<ZegoMusicResource>{

    /**
     * Only stored and returned here, but changing it through setCurrentPosition still redraws
     * every row.
     */
    private int currentPosition;
    private List<Music> localMusic;

    private OnMusicItemClickListener mOnMusicItemClickListener;

    private List<ZegoMusicResource> mPlayList;

    /**
     * Null means no track is playing, which leaves every title in the default colour.
     */
    private ZegoMusicResource mCurrentPlayingResource = null;

    private Activity activity;

    public TencentMusicPlayListAdapter(Activity activity, List<ZegoMusicResource> resource) {
        super(activity,resource);
        this.activity = activity;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * A full refresh is needed because two rows change colour at once: the previous playing row
     * and the new one.
     */
    public void setCurrentPlayingResource(ZegoMusicResource resource) {
        mCurrentPlayingResource = resource;
        notifyDataSetChanged();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public void setOnMusicItemClickListener(OnMusicItemClickListener onMusicItemClickListener) {
        mOnMusicItemClickListener = onMusicItemClickListener;
    }

    /**
     * 设置播放列表
     */
    public void setPlayList(List<ZegoMusicResource> playList) {
        this.mPlayList = playList;
    }

    /**
     * This list is indexed by adapter position, so it must be at least as long as the adapter
     * data. With 3 local songs and 4 resources, binding position 3 throws
     * IndexOutOfBoundsException.
     */
    public void setlocalMusic(List<Music> playList) {
        this.localMusic = playList;
    }

    public interface OnMusicItemClickListener {
        void OnMusicItemClick(int position);
    }


    @Override
    protected void convert(BaseViewHolder holder,ZegoMusicResource item, int position) {
        // Rows are matched to the playing track by name, so every row with that name gets the
        // highlight colour. With no playing track set, the title uses the default colour.
        if (mCurrentPlayingResource != null) {
            holder.setTextColor(R.id.tv_music_title, activity.getResources().getColor(
                    mCurrentPlayingResource.getName().equals(item.getName()) ? R.color.gift_tab_selected : R.color.fl_default_txt_color));
        } else {
            holder.setTextColor(R.id.tv_music_title, activity.getResources().getColor(R.color.fl_default_txt_color));
        }
        if (localMusic != null){
            Music music = localMusic.get(position);
            // This replaces any title text with the Music entry's album name, not the resource's
            // name.
            holder.setText(R.id.tv_music_title, music.getAlbumName());
            holder.setText(R.id.tv_music_author, music.getArtistName());
        }

        // A new listener is attached on every bind, so a recycled row never keeps a stale one.
        holder.setOnClickListener(R.id.iv_del, new SuperBaseAdapter.ChildViewClickListener());

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ZegoMusicResource item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, ZegoMusicResource item) {
        // All rows use a single layout, whatever the position or item.
        return R.layout.zego_item_play_list;
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mTvMusicName;
        private TextView tv_music_author;
        private ImageView iv_del;

        private ViewHolder(View itemView) {
            super(itemView);
            mTvMusicName = itemView.findViewById(R.id.tv_music_title);
            tv_music_author = itemView.findViewById(R.id.tv_music_author);
            iv_del = itemView.findViewById(R.id.iv_del);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A value of -1 is RecyclerView.NO_POSITION, which a holder reports while its item is
            // being removed or before layout settles. Such taps are dropped.
            if (mOnMusicItemClickListener != null && getAdapterPosition() != -1) {
                mOnMusicItemClickListener.OnMusicItemClick(getAdapterPosition());
            }
        }
    }


}
