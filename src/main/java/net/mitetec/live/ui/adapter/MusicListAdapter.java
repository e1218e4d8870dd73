/*
 * Binds music rows whose controls depend on which activity hosts the adapter. In the local list,
 * selectMode swaps a check box for a play button. Ticking the box stores the flag on the track,
 * saves it keyed by musicId, and posts the musicId on the event bus under
 * "tag_music_select_change". In the online list, each track's entry in downloadMap decides whether
 * a progress ring or the play icon shows. setSelectMode rebinds all rows, but setDownloadMap only
 * stores the map, so after changing it the caller must notify the adapter itself.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;
import java.util.Map;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.DownloadBean;
import net.mitetec.live.entity.chatroom.UserMusic;
import net.mitetec.live.ui.chatroom.LocalMusicListActivity;
import net.mitetec.live.ui.chatroom.OnLineMusicListActivity;
import net.mitetec.live.widget.progress.CircularProgressView;

import org.simple.eventbus.EventBus;

public class MusicListAdapter extends SuperBaseAdapter<UserMusic> {

    private Activity activity;
    private Map<Integer, DownloadBean> downloadMap;
    private boolean selectMode;

    public MusicListAdapter(Activity activity, List<UserMusic> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMusic itemPos, int position) {

        holder.setText(R.id.tv_music_name, itemPos.getName());
        holder.setText(R.id.tv_singer, itemPos.getPlayer());

        ImageView ivPlay = holder.getView(R.id.iv_play);

        if (activity instanceof LocalMusicListActivity) {
            CheckBox checkBox = holder.getView(R.id.cb_select);

            // When selectMode is true the play icon shows and the box is hidden; when false the
            // box shows instead.
            holder.setVisible(R.id.cb_select, !selectMode);
            holder.setVisible(R.id.iv_play, selectMode);

            if (!selectMode) {
                // A recycled view still holds the listener of its previous item
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(itemPos.isSelect());

                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    itemPos.setSelect(isChecked);
                    // The condition makes saveOrUpdate update the stored row whose musicId
                    // matches, or save a new one when none does.
                    itemPos.saveOrUpdate("musicId = ?", String.valueOf(itemPos.getMusicId()));

                    EventBus.getDefault().post(itemPos.getMusicId(), "tag_music_select_change");
                });

            } else {

                holder.setOnClickListener(R.id.iv_play, new ChildViewClickListener());

            }

        } else if (activity instanceof OnLineMusicListActivity) {

            // setDownloadMap must be called before any row binds in the online activity, because
            // the map is read here without a null check. A track with no entry falls to the else
            // branch, which shows the stop icon with a click listener.
            DownloadBean bean = downloadMap.get(itemPos.getMusicId());

            if (bean != null) {

                // State 1 shows the progress ring with the bean's progress, and state 2 shows the
                // play icon with the playing image. State 0 hides both and clears the tag. The tag
                // is true for every entry whose state is not 0.
                holder.setVisible(cn.jzvd.R.id.progress_circular, bean.getState() == 1);
                holder.setVisible(R.id.iv_play, bean.getState() == 2);

                holder.setTag(R.id.iv_play, bean.getState() == 0 ? null : true);
                if (bean.getState() == 1) {

                    CircularProgressView progressCircular = holder.getView(cn.jzvd.R.id.progress_circular);
                    progressCircular.setProgress(bean.getProgress());

                } else if (bean.getState() == 2) {
                    ivPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_music_playing));
                }

            } else {

                holder.setVisible(cn.jzvd.R.id.progress_circular, false);
                holder.setVisible(R.id.iv_play, true);
                holder.setTag(R.id.iv_play, null);
                ivPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_music_stop));

                holder.setOnClickListener(R.id.iv_play, new ChildViewClickListener());
            }


            // The check box is hidden on every online row.
            holder.setVisible(R.id.cb_select, false);
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserMusic task, int position) {

    }


    @Override
    protected int getItemViewLayoutId(int position, UserMusic item) {
        return R.layout.item_music_list;
    }


    public void setDownloadMap(Map<Integer, DownloadBean> downloadMap) {
        this.downloadMap = downloadMap;
    }

    public void setSelectMode(boolean selectMode) {

        this.selectMode = selectMode;

        notifyDataSetChanged();
    }
}
