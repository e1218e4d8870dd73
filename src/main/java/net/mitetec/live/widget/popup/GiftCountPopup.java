/*
 * Popup that lists fixed gift-count choices plus one custom-entry row and reports the picked count
 * to a GiftCountListener. The base constructor calls createContentView, which inflates the layout
 * into popupView; after super returns, the constructor sets the inflater, and initOptions fills
 * countOptions and attaches the adapter and click handler to the list inside that layout. A row
 * with count 0 opens a numeric input dialog whose value is clamped to 1..99999 before it is
 * reported; any other row is reported as is. Both paths then dismiss the popup, which closes at
 * once because no exit animation is supplied.
 */
package net.mitetec.live.widget.popup;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.entity.GiftCountType;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.widget.MeasureListView;
import net.mitetec.live.widget.dialog.DialogUtils;

public class GiftCountPopup extends BasePopup{

    /**
     * Set by createContentView during the base constructor; it must stay without a field
     * initializer, or that initializer would run after super() and overwrite it.
     */
    private View popupView;

    /**
     * Assigned only after super() returns, so it is null while the base constructor runs; the
     * adapter uses it later when rows are drawn.
     */
    private LayoutInflater inflater;

    private MeasureListView countListView;

    private GiftCountAdapter countAdapter;

    /**
     * List order is display order. The entry with count 0 is the custom-entry row, and its label
     * comes from a string resource.
     */
    private List<GiftCountType> countOptions = new ArrayList<GiftCountType>();

    private GiftCountListener listener;

    public GiftCountPopup(Activity activity) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflater=LayoutInflater.from(activity);

        initOptions();
    }


    private void initOptions() {

        // Preset choices carry an empty label, so their rows show only the number.
        countOptions.add(new GiftCountType(1,""));
        countOptions.add(new GiftCountType(10,""));
        countOptions.add(new GiftCountType(66,""));
        countOptions.add(new GiftCountType(99,""));
        countOptions.add(new GiftCountType(188,""));
        countOptions.add(new GiftCountType(520,""));
        countOptions.add(new GiftCountType(1314,""));
        countOptions.add(new GiftCountType(0, CommonUtils.getStringRes(activity, 2131821110)));

        // popupView is already set here because the base constructor inflated it.
        countListView=(MeasureListView)popupView.findViewById(2131297478);

        countAdapter=new GiftCountAdapter();
        countListView.setAdapter(countAdapter);
        countListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, clicks are ignored and the popup stays open.
                if(listener != null)
                {
                    // type is the list entry itself, so a typed count is sent in a new entry and
                    // this row keeps what it holds.
                    final GiftCountType type = countOptions.get(position);

                    // Count 0 marks the custom-entry row.
                    if(type.getCount() == 0)
                    {
                        String title = CommonUtils.getStringRes(activity, 2131821503);
                        String message = CommonUtils.getStringRes(activity, 2131821796);

                        String confirm = CommonUtils.getStringRes(activity, 2131820641);
                        String cancel = CommonUtils.getStringRes(activity, 2131820693);

                        // The view returned by the dialog is searched for the input field so that
                        // its filter and input type can be set after the dialog is built.
                        EditText editText = (EditText) DialogUtils.showInputDialog(activity,title,message,confirm, cancel,new DialogUtils.DialogCallbackAdapter()
                        {
                            @Override
                            public void onDialogConfirm(View v) {

                                if (v instanceof EditText)
                                {
                                    EditText inputText = (EditText) v;

                                    String countStr = inputText.getText().toString().trim();

                                    // Blank input leaves the callback without reporting or
                                    // dismissing.
                                    if(!TextUtils.isEmpty(countStr))
                                    {
                                        // Whatever parseIntSafe returns is clamped into 1..99999;
                                        // for example "0" or "00000" becomes 1, and "99999" stays
                                        // as it is.
                                        int count = CommonUtils.parseIntSafe(countStr);
                                        if(count < 1)
                                        {
                                            count = 1;
                                        }
                                        if(count > 99999)
                                        {
                                            count = 99999;
                                        }
                                        listener.onCountSelected(new GiftCountType(count, type.getTypeStr()));
                                        // Qualified so that the popup itself is dismissed from
                                        // inside the anonymous dialog callback.
                                        GiftCountPopup.this.dismiss();
                                    }
                                }
                            }
                        }).findViewById(2131296726);

                        // A five-digit limit matches the 99999 upper clamp.
                        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

                    } else {
                        // Preset rows pass the list entry itself to the listener.
                        listener.onCountSelected(countOptions.get(position));
                        dismiss();
                    }
                }

            }
        });
    }

    @Override
    public View createContentView() {
        popupView = inflateView(2131493728);
        return popupView;
    }

    public void setListener(GiftCountListener cb) {
        this.listener = cb;
    }

    /**
     * measure(0, 0) uses UNSPECIFIED specs so the content height is known before the window is
     * shown. The y offset lifts the popup by its own height plus the anchor's height plus 12dp, so
     * its bottom sits 12dp above the anchor's top. For example, a 300px popup over a 120px anchor
     * at density 3 (36px gap) gives yoff -456. The popup is also shifted 30dp to the left.
     */
    public void showAbove(View view) {
        popupView.measure(0, 0);
        int height = popupView.getMeasuredHeight();
        int offSetXInPx = com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 30.0F);
        int offSetYInPx = com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 12.0F);
        popupWindow.showAsDropDown(view, -offSetXInPx, -height - view.getMeasuredHeight() - offSetYInPx, Gravity.START);
    }

    /**
     * Receives either a preset list entry or a new entry that holds a typed value.
     */
    public interface GiftCountListener {
        void onCountSelected(GiftCountType giftCount);
    }

    private class GiftCountAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            if(countOptions!=null){
                return countOptions.size();
            }else {
                return 0;
            }
        }

        @Override
        public GiftCountType getItem(int position) {
            if(countOptions!=null){
                return countOptions.get(position);
            }else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            GiftCountHolder holder=new GiftCountHolder();
            convertView=inflater.inflate(2131493729, parent, false);

            holder.countText=(TextView)convertView.findViewById(2131299098);
            holder.typeText=(TextView)convertView.findViewById(2131299274);


            if(getItem(position).getCount()==0)
            {
                holder.countText.setVisibility(View.GONE);
            }
            else
            {
                holder.countText.setVisibility(View.VISIBLE);
                holder.countText.setText(String.valueOf(getItem(position).getCount()));
            }

            holder.typeText.setText(getItem(position).getTypeStr());

            if(TextUtils.isEmpty(getItem(position).getTypeStr()))
            {
                holder.typeText.setVisibility(View.GONE);
            }
            else
            {
                holder.typeText.setVisibility(View.VISIBLE);
            }
            convertView.setTag(position);

            return convertView;
        }

    }
    class GiftCountHolder{
        TextView countText;
        TextView typeText;
    }

    @Override
    public View createSecondaryView() {
        return null;
    }

    /**
     * With no click view, the base class wires no click-to-dismiss handling.
     */
    @Override
    protected View getClickView() {
        return null;
    }

    @Override
    protected Animation createContentAnimation() {
        return null;
    }
}
