/*
 * Shows recharge packages in a list, where an item flagged as custom lets the user type an amount.
 * getItemViewLayoutId gives the custom item its own layout, and convert binds each row.
 * setSelectedIndex stores the highlighted position and redraws every row; on the custom row this
 * swaps the static labels for an edit field. A typed amount is cleaned up, capped, written into
 * the item with setAmount and then announced through CustomAmountListener so the host can react.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.EditText;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;

/*
* 充值-商品列表
**/
public class GoodsAdapter extends SuperBaseAdapter<GoodsResultResp.ListBean> {

    private Activity activity;
    /**
     * Loaded once in the constructor; it is appended to the custom amount text and stripped off
     * again before parsing.
     */
    private String currencyUnit;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex;

    public void setCustomAmountListener(CustomAmountListener customAmountListener) {
        this.customAmountListener = customAmountListener;
    }

    private CustomAmountListener customAmountListener;

    /**
     * Remembers the watcher attached to each edit field so a rebind can remove it first; without
     * this, a recycled field would collect watchers that still write into earlier items. The weak
     * keys let entries go once a field is no longer referenced.
     */
    private final Map<EditText, TextWatcher> customWatchers = new WeakHashMap<>();

    /**
     * Called after every accepted change, once the item's amount has been updated.
     */
    public interface CustomAmountListener {
        void onCustomAmountChanged();
    }

    public GoodsAdapter(Activity activity, List<GoodsResultResp.ListBean> items) {
        super(activity, items);
        this.activity = activity;
        currencyUnit = CommonUtils.getStringRes(activity, 2131821387);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsResultResp.ListBean item, int pos) {

        // Both branches set a background because recycled rows keep their previous one.
        if (pos == selectedIndex) {
            holder.itemView.setBackgroundResource(2131231092);
        } else {
            holder.itemView.setBackgroundResource(2131231074);
        }


        if (item.isCustomAmount()) {
            // The custom row shows its two labels only while unselected and the edit field only
            // while selected.
            holder.setVisible(2131299666, pos != selectedIndex);
            holder.setVisible(2131299667, pos != selectedIndex);
            holder.setVisible(2131296721, pos == selectedIndex);
            final EditText editText = holder.getView(2131296721);


            editText.setTag(pos);
            TextWatcher oldWatcher = customWatchers.get(editText);
            if (oldWatcher != null) {
                editText.removeTextChangedListener(oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString().trim();

                    // Empty text returns early, so clearing the field neither resets the amount
                    // nor notifies the listener.
                    if (TextUtils.isEmpty(text)) return;
                    // Strips leading zeros, so "007" becomes "7". Each setText inside this method
                    // runs this watcher again with the new text, and the outer run then rereads
                    // the field.
                    String newText = text.replaceFirst("^0*", "");
                    if (!text.equals(newText)) {
                        editText.setText(newText);
                    }

                    text = editText.getText().toString();

                    // If the unit appears anywhere but the end, for example when typing after it,
                    // every copy is removed and the unit is re-added at the end below. With unit
                    // "X", "5X3" becomes "53" and then "53X".
                    if (text.contains(currencyUnit) && !text.endsWith(currencyUnit)) {
                        editText.setText(text.replace(currencyUnit, ""));
                    }

                    text = editText.getText().toString();
                    boolean contain = text.contains(currencyUnit);
                    if (!contain) {
                        editText.setText(text + currencyUnit);
                    }
                    // Places the cursor just before the trailing unit, so new digits go in front
                    // of it.
                    editText.setSelection(editText.getText().length() - 1);

                    int parseInt = CommonUtils.parseIntSafe(text.replace(currencyUnit, ""));

                    // A parse result of -1 becomes 0, so the stored amount is never that negative
                    // value.
                    parseInt = parseInt == -1 ? 0 : parseInt;

                    // Caps the amount at the item's maximum. With a maximum of 5000, typing 9000
                    // rewrites the field to 5000 plus the unit and shows a toast with the limit.
                    if (parseInt > item.getMaxCustomAmount()) {
                        parseInt = item.getMaxCustomAmount();
                        editText.setText(parseInt + currencyUnit);
                        String minCoin = CommonUtils.getFormattedIntStringRes(activity, 2131821922, parseInt);
                        ToastUtils.showToastText(activity, minCoin + currencyUnit);
                    }
                    item.setAmount(parseInt);
                    if (customAmountListener != null) {
                        customAmountListener.onCustomAmountChanged();
                    }
                }
            };
            customWatchers.put(editText, watcher);
            editText.addTextChangedListener(watcher);
        } else {
            // The bonus view is shown only when the package gives extra gold.
            holder.setVisible(2131299241, item.getGiveGold() > 0);

            if (item.getGiveGold() > 0) {
                // With gold 100 and a bonus of 20, this builds "100 +20". The spans run from " +"
                // to the end, colouring the bonus and drawing it at 86% size.
                String s = item.getGold() + " +" + item.getGiveGold();
                SpannableStringBuilder ssb = new SpannableStringBuilder(s);
                int color = Color.parseColor("#FFC326");
                ForegroundColorSpan foreColor = new ForegroundColorSpan(color);//字体颜色
                ssb.setSpan(foreColor, s.indexOf(" +"), s.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new RelativeSizeSpan(0.86f), s.indexOf(" +"), s.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(2131299334, ssb);
            } else {
                holder.setText(2131299334, item.getGold() + "");
            }

            // The price uses a fixed "THB" suffix, not currencyUnit.
            holder.setText(2131299624, item.getAmount() + " THB");
        }
    }

    @Override
    protected int getItemViewLayoutId(int pos, GoodsResultResp.ListBean item) {
        // The custom item uses its own layout, which is where the edit field and its two labels
        // live.
        return item.isCustomAmount() ? 2131493486 : 2131493485;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, GoodsResultResp.ListBean item, int pos) {

    }

    /**
     * Refreshes every row because both the old and the new selected rows must be redrawn.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
