/*
 * Binds order rows with an avatar and background image, a status button, the skill and boss names,
 * a time line and a location line. The button text is chosen by applied status first, then by
 * expiry and status. Only the open case registers a child click, so the hosting screen receives
 * button taps only for orders that can still be signed up for.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.message.GrabOrderResp;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;

public class GrabOrderAdapter extends SuperBaseAdapter<GrabOrderResp> {
    private Activity activity;

    public GrabOrderAdapter(Activity activity, List<GrabOrderResp> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GrabOrderResp item, int position) {
        FrescoUtils.loadHeadImageSized((SimpleDraweeView) holder.getView(2131298738), ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300, 300, 12);
        FrescoUtils.loadAvatar((SimpleDraweeView) holder.getView(2131298704), ImageUrlConfig.getGlobalUrl(item.getBgImage()));

        // The applied status takes precedence. appliedStatus 1 shows "已报名" (signed up). Otherwise,
        // expired or status 1 shows "已过期" (expired), and status 2 shows "报名已满" (full). Anything
        // else shows "立即报名" (sign up now). For example, appliedStatus 0 with status 2, not
        // expired, shows full.
        if(item.getAppliedStatus() == 1){
            holder.setText(2131296485, "已报名");

        }else{
            if(item.isExpired() || item.getStatus() == 1){
                holder.setText(2131296485, "已过期");
            }else if (item.getStatus() == 2){
                holder.setText(2131296485, "报名已满");
            }else{
                holder.setText(2131296485, "立即报名");
                // This is the only branch that registers the child click for the button.
                holder.setOnClickListener(2131296485, new SuperBaseAdapter.ChildViewClickListener());
            }
        }

        holder.setText(2131299408, item.getSkillName());
        holder.setText(2131299712, item.getBossName());

        // Built as start time, then " | ", then unit, so a start time of "20:00" with unit "hour"
        // reads "20:00 | hour".
        holder.setText(2131299649, item.getStartTime() + " | " + item.getUnit());
        holder.setText(2131299495, "");
        // TextUtils.isEmpty treats both null and "" as missing. Then only the online or offline
        // string is shown; otherwise the line reads "city | online-or-offline".
        if(TextUtils.isEmpty(item.getCity())){
            holder.setText(2131299312,
                    item.isOnline() ? CommonUtils.getStringRes(this.activity, 2131821083)
                            : CommonUtils.getStringRes(this.activity, 2131821080));
        }else{
            holder.setText(2131299312,
                    new StringBuilder().append(item.getCity())
                            .append(" | ")
                            .append(item.isOnline() ? CommonUtils.getStringRes(this.activity, 2131821083)
                            : CommonUtils.getStringRes(this.activity, 2131821080))
                            .toString()
                    );
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, GrabOrderResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, GrabOrderResp item) {
        return 2131493397;
    }
}
