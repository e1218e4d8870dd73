/*
 * Lists push records and chooses per row between an image and a title. Records with busiType 9 and
 * busiSubType 0 show an image read from the "image" key of their JSON extras and hide the title.
 * Every other record hides the image and shows the title. Time, title and content text are set on
 * every row in both cases.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.message.MobPushRecord;
import net.mitetec.live.util.FrescoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MobPushRecordAdapter extends SuperBaseAdapter<MobPushRecord> {

    public MobPushRecordAdapter(Activity activity, List<MobPushRecord> list) {
        super(activity, list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MobPushRecord item, final int position) {

        SimpleDraweeView icon = (SimpleDraweeView)holder.getView(R.id.iv_image);
        // Only this exact type pair takes the image branch; every other combination falls to the
        // title branch.
        if (item.getBusiType() == 9 && item.getBusiSubType() == 0) {
            // The image is cleared first because rows are reused. If the extras are empty, lack an
            // image or fail to parse, the view would otherwise keep a picture bound for an earlier
            // record.
            icon.setImageURI((Uri) null);
            try {
                if(!TextUtils.isEmpty(item.getExtras())) {
                    JSONObject jsonObject = new JSONObject(item.getExtras());
                    String img = "";
                    // A missing "image" key leaves img empty, and so does an empty value; in
                    // either case no load is started.
                    if(jsonObject.has("image")) {
                        img = jsonObject.getString("image");
                    }
                    if(!TextUtils.isEmpty(img)) {
                        FrescoUtils.loadAvatar(icon, ImageUrlConfig.getGlobalUrl(img));
                    }
                }
            } catch (JSONException e) {
                // Malformed extras are only logged. The row still shows, with the image view
                // visible but cleared.
                e.printStackTrace();
            }
            holder.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            holder.getView(io.rong.imkit.R.id.tv_title).setVisibility(View.GONE);
        } else {
            // Both branches set both views' visibility, so a reused row never keeps the other
            // branch's layout.
            holder.getView(R.id.iv_image).setVisibility(View.GONE);
            holder.getView(io.rong.imkit.R.id.tv_title).setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.timeTv, item.getCreatedTime());
        holder.setText(io.rong.imkit.R.id.tv_title, item.getTitle());
        holder.setText(io.rong.callkit.R.id.tv_content, item.getContent());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, MobPushRecord item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, MobPushRecord item) {
        return R.layout.layout_group_chat_request_item;
    }
}
