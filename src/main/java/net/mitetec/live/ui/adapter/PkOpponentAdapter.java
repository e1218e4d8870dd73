/*
 * Lists candidate opponents, AppUserInfoBasic users, in item_user_1 rows with an avatar, a name
 * and a display ID, and decides for each row whether it can be picked or shows a status instead.
 * Offline users show the offline text, and online users outside a qualifying seat show the
 * invite-list text. Qualifying users in a different room type show the other-live text, and only
 * the remaining users get a checkbox, checked at selectedPosition. roomType is 0 until setRoomType
 * is called.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.CheckBox;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;

public class PkOpponentAdapter extends SuperBaseAdapter<AppUserInfoBasic> {
    private Activity activity;
    private int selectedPosition=-1;

    private int roomType;

    public PkOpponentAdapter(Activity activity, List<AppUserInfoBasic> mDatas) {
        super(activity, mDatas);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoBasic item, int position) {
        SimpleDraweeView sdv_image=holder.getView(R.id.sdv_image);
        FrescoUtils.loadAvatar(sdv_image,item.getAvatar());
        holder.setText(R.id.tv_name,item.getNickname());
        holder.setText(R.id.tv_id,"ID:"+getDisplayId(item));

        // The checkbox, the status and the ll_item tag are all reset first because rows are
        // recycled; the branches below turn on only what applies.
        holder.setVisible(R.id.cb_select,false);
        holder.setVisible(R.id.tv_status,false);

        CheckBox checkBox= (CheckBox) holder.getView(R.id.cb_select);
        checkBox.setChecked(selectedPosition==position);
        holder.setTag(R.id.ll_item,null);

        if (item.isOnline()){
            // ignore is true for seat index 1, or for a mall-live room at seat
            // CacheCenter.mallHostSeat+1. Example: with mallHostSeat 2, a mall-live user in seat 3
            // qualifies, while the same user in seat 2 does not.
            boolean ignore;
            if (item.getSeatIndex()==1){
                ignore=true;
            }
            else {
                ignore=ChatroomTypeData.isMallLive(item.getCurRoomType())&&item.getSeatIndex()==CacheCenter.mallHostSeat+1;
            }
            if (!ignore){
                holder.setVisible(R.id.tv_status,true);
                holder.setText(R.id.tv_status,CommonUtils.getStringRes(activity,R.string.on_the_invite_list));
            }
            else {
                if (item.getCurRoomType()!=roomType){
                    holder.setVisible(R.id.tv_status,true);
                    holder.setText(R.id.tv_status,CommonUtils.getStringRes(activity, R.string.in_the_other_live));
                }
                else {
                    holder.setVisible(R.id.cb_select,true);
                    // Only selectable rows carry their position as the ll_item tag; every other
                    // row has it cleared above.
                    holder.setTag(R.id.ll_item,position);
                }
            }
        }
        else {
            holder.setVisible(R.id.tv_status,true);
            holder.setText(R.id.tv_status,CommonUtils.getStringRes(activity,R.string.offline));
        }
    }

    /**
     * Example: show code 8888 with user code 1234 gives 8888. A show code of 0, or one equal to
     * the user code, falls back to the user code, and a null user gives 0.
     */
    public int getDisplayId(AppUserInfoBasic userInfo) {
        if (userInfo == null) {
            return 0;
        }
        if (userInfo.getUserShowCode() > 0 && userInfo.getUserShowCode() != userInfo.getUserCode()) {
            return userInfo.getUserShowCode();
        }
        return userInfo.getUserCode();
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoBasic item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoBasic item) {
        return R.layout.item_user_1;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * This does not redraw; rows compare against the new value when they are next bound.
     */
    public void setRoomType(int roomType){
        this.roomType=roomType;
    }
}
