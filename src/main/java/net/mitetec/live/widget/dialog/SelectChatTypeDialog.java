/*
 * A dialog showing a grid of banner entries, each drawn as a name plus an icon loaded from its
 * URL. The inner GridViewAdapter reads the dialog's bannerList directly, so the grid shows
 * whatever list the dialog holds when it is redrawn. A null list counts as empty.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.entity.BannerBean;
import net.mitetec.live.util.FrescoUtils;

public class SelectChatTypeDialog extends Dialog {

    @BindView(R.id.gridView)
    GridView gridView;

    /**
     * The adapter reads this on every call; null gives an empty grid.
     */
    private List<BannerBean> bannerList;

    @OnClick({R.id.ll_root})
    void onViewClick(View view) {
        throw null;
    }

    protected SelectChatTypeDialog() {
        super(null);
    }

    /**
     * This is a non-static inner adapter, so it can reach the outer bannerList.
     */
    public class GridViewAdapter extends BaseAdapter {

        private Context context;
        private LayoutInflater mInflater;
        /**
         * Holds the holder for the row being bound; it is replaced on every getView call.
         */
        private ViewHolder2 viewHolder;

        public GridViewAdapter(Context context) {
            super();
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return bannerList == null ? 0 : bannerList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for a null or empty list; otherwise position must lie within the list.
            return bannerList == null || bannerList.isEmpty() ? null : bannerList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A recycled view that carries no holder tag is treated as if there were no view, and
            // a fresh row is inflated.
            if (convertView == null || convertView.getTag() == null) {
                viewHolder = new ViewHolder2();
                // The row is inflated with no parent, so the layout params on the XML root are not
                // applied.
                convertView = mInflater.inflate(2131493584, null);
                viewHolder.icon = convertView.findViewById(R.id.iv_icon);
                viewHolder.title = convertView.findViewById(R.id.iv_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder2) convertView.getTag();
            }

            viewHolder.title.setText(bannerList.get(position).getName());
            // The icon is requested at 150 by 150.
            FrescoUtils.loadSizedAvatar(viewHolder.icon, bannerList.get(position).getUrl(), 150, 150);

            return convertView;
        }


        /**
         * Caches the two child views of a row, so reused rows skip findViewById.
         */
        public class ViewHolder2 {

            private SimpleDraweeView icon;
            private TextView title;
        }
    }
}
