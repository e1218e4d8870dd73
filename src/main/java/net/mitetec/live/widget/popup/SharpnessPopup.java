/*
 * Popup with a checklist for hiding barrage, gift records and marquee in the live room, plus a row
 * that turns all three off. Its rows are built from the stored RoomLiveConfig, where a selected
 * row means the matching show flag is false. Each click flips a row, writes the change into the
 * config, persists it, redraws the list and notifies the SharpnessListener; only the last row also
 * dismisses the popup. As in the other popups, the base constructor inflates popupView through
 * createContentView before initOptions runs.
 */
package net.mitetec.live.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.SharpnessType;
import net.mitetec.live.entity.chatroom.rtc.RoomLiveConfig;
import net.mitetec.live.widget.MeasureListView;

public class SharpnessPopup extends BasePopup{

    private View popupView;

    private LayoutInflater inflater;

    private MeasureListView countListView;

    private SharpnessAdapter adapter;

    /**
     * Row order must match the position checks in the click handler: 0 barrage, 1 gift, 2 marquee,
     * 3 all.
     */
    private List<SharpnessType> options = new ArrayList<SharpnessType>();

    private RoomLiveConfig liveConfig;

    private SharpnessListener listener;

    public SharpnessPopup(Activity activity) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflater=LayoutInflater.from(activity);

        initOptions();
    }


    private void initOptions() {

        liveConfig = LitePalUtil.getRoomLiveConfig();
        options.add(new SharpnessType(!liveConfig.isShowBarrage(), "关闭弹幕"));
        options.add(new SharpnessType(!liveConfig.isShowGift(), "关闭送礼记录"));
        options.add(new SharpnessType(!liveConfig.isShowMarquee(), "关闭飘屏"));
        // The loop covers only the three toggle rows, because the last row is added after it. For
        // example, barrage and marquee hidden but gifts shown leaves allClose false.
        boolean allClose = true;
        for (SharpnessType type : options)
        {
            if(!type.isSelect())
            {
                allClose = false;
                break;
            }
        }
        options.add(new SharpnessType(allClose, "全部关闭"));
        countListView=(MeasureListView)popupView.findViewById(2131297478);

        adapter=new SharpnessAdapter();
        countListView.setAdapter(adapter);
        countListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                SharpnessType type = options.get(position);

                // The row is toggled first; positions 0 to 2 then store the negation, so selecting
                // a row hides that feature.
                type.setSelect(!type.isSelect());

                if(position == 0)
                {
                    liveConfig.setShowBarrage(!type.isSelect());
                }

                if(position == 1)
                {
                    liveConfig.setShowGift(!type.isSelect());
                }

                if(position == 2)
                {
                    liveConfig.setShowMarquee(!type.isSelect());
                }

                // For the last row the toggle is overridden: all three flags become false and the
                // row is forced back to selected, so clicking it while it is already selected does
                // not clear its check.
                if(position == 3)
                {
                    liveConfig.setShowBarrage(false);
                    liveConfig.setShowGift(false);
                    liveConfig.setShowMarquee(false);

                    type.setSelect(true);

                }

                // Persisted on every click; the list is then redrawn and the listener gets the
                // same config object.
                LitePalUtil.updateRoomLiveConfig(liveConfig);

                adapter.notifyDataSetChanged();

                if(listener != null)
                {
                    listener.onConfigChanged(liveConfig);
                }

                // Only the last row closes the popup; the single toggles keep it open for further
                // changes.
                if(position == 3)
                {
                    dismiss();
                }
            }
        });
    }

    @Override
    public View createContentView() {
        popupView = inflateView(2131493731);
        return popupView;
    }

    public void setListener(SharpnessListener cb) {
        this.listener = cb;
    }

    /**
     * The popup's bottom sits 6dp above the anchor's top and it is shifted 90dp left. For example,
     * a 240px popup over a 120px anchor at density 3 (18px gap) gives yoff -378.
     */
    public void showAbove(View view) {
        popupView.measure(0, 0);
        int height = popupView.getMeasuredHeight();
        int offSetXInPx = com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 90.0F);
        int offSetYInPx = com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 6.0F);
        popupWindow.showAsDropDown(view, -offSetXInPx, -height - view.getMeasuredHeight() - offSetYInPx, Gravity.CENTER);
    }

    public interface SharpnessListener {
        void onConfigChanged(RoomLiveConfig roomLiveConfig);
    }

    private class SharpnessAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            if(options!=null){
                return options.size();
            }else {
                return 0;
            }
        }

        @Override
        public SharpnessType getItem(int position) {
            if(options != null){
                return options.get(position);
            }else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are inflated fresh on each call, and the check image is shown only for selected
         * rows.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            SharpnessHolder holder=new SharpnessHolder();
            convertView=inflater.inflate(2131493730, parent, false);

            holder.checkImage=(ImageView)convertView.findViewById(R.id.iv_select_image);
            holder.contentText=(TextView)convertView.findViewById(R.id.tv_content);


            if(!getItem(position).isSelect())
            {
                holder.checkImage.setVisibility(View.GONE);
            }
            else
            {
                holder.checkImage.setVisibility(View.VISIBLE);
            }

            holder.contentText.setText(getItem(position).getContent());
            convertView.setTag(position);

            return convertView;
        }

    }
    class SharpnessHolder{
        ImageView checkImage;
        TextView contentText;
    }

    @Override
    public View createSecondaryView() {
        return null;
    }

    @Override
    protected View getClickView() {
        return null;
    }

    @Override
    protected Animation createContentAnimation() {
        return null;
    }
}
