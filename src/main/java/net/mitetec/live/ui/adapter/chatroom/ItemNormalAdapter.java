/*
 * A plain BaseAdapter for AdapterView lists whose rows show an image and a title from ItemData
 * entries. getView reuses a row when it carries a ViewHolder2 tag, then loads the image from a
 * resource id when one is set, otherwise from the resolved image URL at 150 by 150. A text color
 * set through setItemTextColor applies to titles bound after it is set.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.util.FrescoUtils;

public class ItemNormalAdapter extends BaseAdapter {
    private Activity activity;
    private List<ItemData> dataList;
    /**
     * Color resource id for titles; 0, the default, means titles keep the layout's color.
     */
    private int itemColor;

    public ItemNormalAdapter(Activity activity, List<ItemData> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A convertView without a tag is inflated again, since it has no holder to reuse.
        if ((convertView == null) || (convertView.getTag() == null)) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(activity).inflate(2131493584, null);

            viewHolder.avatarView = (SimpleDraweeView) convertView.findViewById(2131298759);
            viewHolder.titleView = (TextView) convertView.findViewById(2131299369);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        ItemData data = dataList.get(position);
        viewHolder.titleView.setText(data.getText());
        // Rows bound after setItemTextColor pick up the color; rows already on screen change only
        // when rebound.
        if (itemColor != 0) {
            viewHolder.titleView.setTextColor(activity.getResources().getColor(itemColor));
        }
        if (data.getResId() != 0) {
            FrescoUtils.loadPlaceholder(viewHolder.avatarView, data.getResId());
        } else {
            // Reached only when resId is 0; the URL goes through ImageUrlConfig.getGlobalUrl
            // before loading.
            String avatarUrl = ImageUrlConfig.getGlobalUrl(dataList.get(position).getImageUrl());
            FrescoUtils.loadSizedAvatar(viewHolder.avatarView, avatarUrl, 150, 150);
        }

        return convertView;
    }

    public void setItemTextColor(int colorId) {
        this.itemColor = colorId;
    }

    public static class ItemData {
        private String imageUrl;
        private String text;
        private int resId;

        public ItemData(int resId, String text) {
            this.resId = resId;
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public int getResId() {
            return resId;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    private class ViewHolder2 {
        private SimpleDraweeView avatarView;
        private TextView titleView;
    }

    /**
     * Held as a field, not a local; getView reassigns it at the start of every call before using
     * it.
     */
    private ViewHolder2 viewHolder;
}
