/*
 * Shows chat messages in rows with a fixed display name, the message text and a fan-group
 * nameplate icon. For each TextMessage, convert reads the message's extra field as JSON and looks
 * up a nameplate template by its nameplateId through LitePalUtil. It then loads that template's
 * image with Fresco.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.util.FrescoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatNameplateAdapter extends SuperBaseAdapter<Message> {
    /**
     * Set once in the constructor and shown as the name on every row.
     */
    private String displayName;
    public ChatNameplateAdapter(Activity activity, List<Message> data, String displayName) {
        super(activity, data);
        this.displayName = displayName;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, Message item) {
        return R.layout.layout_item_chat_nameplate;
    }

    @Override
    protected void convert(BaseViewHolder holder, Message item, int position) {
        SimpleDraweeView ivIcon = holder.getView(R.id.iv_avatar);
        TextView tvContent = holder.getView(R.id.tv_content);
        // Only TextMessage items are bound; other rows keep whatever the recycled view held.
        if (item.getContent() instanceof TextMessage) {
            TextMessage msg = (TextMessage) item.getContent();
            // Every row gets this same name, not one taken from the message.
            holder.setText(R.id.tv_name, displayName);
            tvContent.setText(msg.getContent());
            String extra = msg.getExtra();
            // A null or empty extra skips the icon, leaving the avatar view as an earlier binding
            // left it.
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JSONObject json = new JSONObject(extra);
                    // getInt throws if nameplateId is missing or not a number; the catch then
                    // skips the icon.
                    int nameplateId = json.getInt("nameplateId");
                    FansGroupNameplateTemplate template = LitePalUtil.getFansGroupNameplateTemplate(nameplateId);
                    // If no template is stored for that id, no icon is loaded.
                    if (template != null) {
                        FrescoUtils.loadAvatar(ivIcon, ImageUrlConfig.getFanNameplateUrl(template.getGroupNameplate()));
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key is only logged; the row still shows the name
                    // and the text.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, Message item, int position) {

    }
}
