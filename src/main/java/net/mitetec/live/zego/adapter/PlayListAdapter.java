/*
 * Binds a play list of ZegoMusicResource rows, takes the title and artist from a UserMusic list
 * paired by position, and colours the title of the row whose name equals the current resource's
 * name. Each setter replaces its data and rebinds every row; a row click goes to the listener with
 * the adapter position.
 */
package net.mitetec.live.zego.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.UserMusic;
import net.mitetec.live.zego.chatroom.musicplay.ZegoMusicResource;

/**
 * The music dialogs' play list: one row per resource, the playing one highlighted; the names come
 * from the matching local music entry when there is one.
 */
public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.ViewHolder> {
    private List<ZegoMusicResource> playList;
    private List<UserMusic> localMusic;
    private ZegoMusicResource currentResource;
    private OnMusicItemClickListener listener;

    public interface OnMusicItemClickListener {
        void OnMusicItemClick(int position);
    }

    public void setOnMusicItemClickListener(OnMusicItemClickListener listener) {
        this.listener = listener;
    }

    public void setPlayList(List<ZegoMusicResource> playList) {
        this.playList = playList;
        notifyDataSetChanged();
    }

    public void setlocalMusic(List<UserMusic> localMusic) {
        this.localMusic = localMusic;
        notifyDataSetChanged();
    }

    public void setCurrentPlayingResource(ZegoMusicResource resource) {
        currentResource = resource;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zego_item_play_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ZegoMusicResource item = playList.get(position);
        // Pairing is by index, not by name, so localMusic must be in playList order; rows past its
        // end show the resource name and an empty author.
        UserMusic music = localMusic != null && position < localMusic.size() ? localMusic.get(position) : null;
        holder.title.setText(music != null ? music.getName() : item.getName());
        holder.author.setText(music != null ? music.getPlayer() : "");
        // Only names are compared, so two resources with the same name are both highlighted; a
        // null current resource or a null name highlights none.
        boolean playing = currentResource != null && currentResource.getName() != null && currentResource.getName().equals(item.getName());
        holder.title.setTextColor(holder.itemView.getResources().getColor(playing ? R.color.gift_tab_selected : R.color.fl_default_txt_color));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setPlayList, and onBindViewHolder
        // can read playList without a null check.
        return playList == null ? 0 : playList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView author;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_music_title);
            author = itemView.findViewById(R.id.tv_music_author);
            // The listener is read at click time, so one set after the rows exist still applies; a
            // click that reports NO_POSITION, such as one on a row being removed, is dropped.
            itemView.setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.OnMusicItemClick(getAdapterPosition());
                }
            });
        }
    }
}
