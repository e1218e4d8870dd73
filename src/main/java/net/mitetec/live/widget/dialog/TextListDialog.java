/*
 * Bottom dialog that shows a title and a list of TextListItem names, and hands a tapped row to a
 * caller-supplied AdapterView.OnItemClickListener. The constructor takes the items, title and
 * listener. onCreate binds views, applies the window style and calls initViews, which installs the
 * adapter and routes row clicks through dispatchItemClick. That method invokes the caller's
 * listener and then dismisses. The cancel view just dismisses.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.rong.callkit.R;

import java.util.List;

public class TextListDialog extends Dialog {
    private Activity activity;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(2131297277)
    ListView listView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private String title;
    /**
     * Read directly by the adapter, so changes made through the caller's reference appear on the
     * next redraw. A null list shows as empty.
     */
    private List<TextListItem> items;
    private AdapterView.OnItemClickListener itemClickListener;
    private TextListAdapter adapter;

    public TextListDialog(Activity context, List<TextListItem> items, String title, AdapterView.OnItemClickListener itemClickListener) {
        super(context, 2131886307);
        this.activity = context;
        this.items = items;
        this.title = title;
        this.itemClickListener = itemClickListener;
    }

    private void initViews() {
        tvTitle.setText(title);
        adapter = new TextListAdapter(activity);
        listView.setAdapter(adapter);
        // Row clicks go through dispatchItemClick so the dialog can close after the caller's
        // listener returns.
        listView.setOnItemClickListener((AdapterView.OnItemClickListener) (AdapterView<?> parent, View view, int position, long id) -> dispatchItemClick(parent, view, position, id));
    }

    private void dispatchItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener, tapping a row does nothing and the dialog stays open.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position, id);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493193, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Dialog.show() runs onCreate on first display, so this call comes after the one in show()
        // and runs with a different style argument.
        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);
        initViews();
    }

    @OnClick({R.id.tv_cancel})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    private class TextListAdapter extends BaseAdapter {
        LayoutInflater inflater;

        public TextListAdapter(Activity context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null, so parent.getItemAtPosition in the caller's listener gives null.
            // Callers should use position to index the list they passed in.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and ignores convertView, so rows are not
            // recycled.
            View itemView = inflater.inflate(2131493570, null);
            TextView textView = itemView.findViewById(R.id.tv_content);
            textView.setText(items.get(position).getName());
            return itemView;
        }
    }

    /**
     * One list row: name is the displayed text, and value is an arbitrary payload for the caller.
     * Neither field has a default beyond null.
     */
    public static class TextListItem {
        String name;
        Object value;

        public String getName() {
            return name;
        }

        public Object getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
