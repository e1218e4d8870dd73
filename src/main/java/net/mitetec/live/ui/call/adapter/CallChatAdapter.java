/*
 * Renders the in-call chat list. Each row shows the sender's name followed by either a text line
 * or an emoji image, chosen by the runtime type of the MessageContent at that position. The
 * adapter keeps the caller's list by reference, so the owner changes that same list and then
 * notifies the adapter. Rows come from one layout and are recycled, so every bind first resets
 * which of the two content views is shown.
 */
package net.mitetec.live.ui.call.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import io.rong.callkit.R;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import net.mitetec.live.util.EmojiUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.im.message.CallChatMessage;
import net.mitetec.live.im.message.PrivateGiftMessage;
import net.mitetec.live.im.message.SingleCallEmojiMessage;

public class CallChatAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Used to inflate rows and as the context for emoji URL lookups.
     */
    private Activity activity;
    /**
     * Same list object the constructor received; a null list is treated as empty by getItemCount.
     */
    private List<MessageContent> messages;
    private Resources resources;

    public CallChatAdapter(Activity activity, List<MessageContent> msgs){
        this.activity = activity;
        this.messages = msgs;

        // Cached once so each bind can read colors and strings without asking the activity again.
        resources = activity.getResources();

        // Called only so the EmojiUtils instance exists before binding starts; the returned
        // instance is not kept.
        EmojiUtils.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        MessageContent message = messages.get(position);
        // Each message must carry user info, because the name label is built from it with a
        // trailing colon.
        UserInfo info = message.getUserInfo();

        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(info.getName() + ":");

        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        SimpleDraweeView mEmojiView = (SimpleDraweeView) holder.getView(R.id.sdv_emoji);

        /**
         * 消息切换，以防布局错乱
         */
        tvContent.setVisibility(View.VISIBLE);
        mEmojiView.setVisibility(View.GONE);

        // Gift text is tab, localized send word, gift name, " x ", count. Only the name is
        // colored: with a 5-character prefix and name "Rose", the span covers indices 5 to 9.
        if(message instanceof PrivateGiftMessage){
            PrivateGiftMessage giftMes = (PrivateGiftMessage) message;

            int giftNameColor = resources.getColor(R.color.common_green_35);
            // The leading tab counts in prefix.length(), so the span start already skips it.
            String prefix = "\t" + resources.getString(R.string.gift_text_send) ;
            String giftName = giftMes.getGiftName() ;
            String suffix = " x " + giftMes.getGiftCount();
            String giftText = prefix + giftName + suffix;
            SpannableStringBuilder builder = new SpannableStringBuilder(giftText);

            builder.setSpan(new ForegroundColorSpan(giftNameColor), prefix.length(),
                    prefix.length() + giftName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvContent.setText(builder);
        }
        else if(message instanceof CallChatMessage){
            tvContent.setText(((CallChatMessage) message).getContent());
        }
        else if(message instanceof SingleCallEmojiMessage){
            // Emoji rows swap the visibility that was reset above, hiding the text view.
            mEmojiView.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);

            SingleCallEmojiMessage chatMes = (SingleCallEmojiMessage) message;
            String id = chatMes.getEmojiId();
            int type = chatMes.getType();

            // Type 1 builds its image URL from the message's play result. Every other type looks
            // up a URL by type and emoji id.
            if(type == 1){
                int lastTime = chatMes.getPlayResult() ;
                FrescoUtils.loadImage(mEmojiView, EmojiUtils.getPlayResultUrl(activity, id, lastTime));
            }
            else{
                FrescoUtils.loadImage(mEmojiView, EmojiUtils.getInstance(activity).getEmojiUrl(type, id));
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_private_call_chat, parent, false);
        return new CallChatViewHolder(v, activity);
    }

    /**
     * Adds nothing to BaseViewHolder; the getView lookups in onBindViewHolder come from the base
     * class.
     */
    class CallChatViewHolder extends BaseViewHolder{

        public CallChatViewHolder(View root, Context context) {
            super(root, context);
        }
    }
}
