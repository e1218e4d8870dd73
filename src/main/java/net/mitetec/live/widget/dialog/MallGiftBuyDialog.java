/*
 * Lets the user pick a quantity of a mall product and see the total price. Quantity starts at 1,
 * plus and minus change it without going below 1, and each change refreshes the count and the
 * price with the matching currency icon. Send passes the quantity to the BuyListener and then
 * closes the dialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.ProductDetailResp;

public class MallGiftBuyDialog extends Dialog {

    private Activity activity;
    private ProductDetailResp product;
    private BuyListener buyListener;


    /**
     * Current purchase count, at least 1 once the dialog is created.
     */
    private int quantity;

    @BindView(R.id.tvNum)
    TextView tvNum;

    @BindView(R.id.tvCoin)
    TextView tvCoin;

    public MallGiftBuyDialog(Activity activity, ProductDetailResp product) {
        super(activity, R.style.dialog_no_back);
        this.activity = activity;
        this.product = product;
    }

    /**
     * Pay type 1 uses the gold price and gold icon, and any other value uses diamond. For example,
     * gold 20 with num 3 shows 60.
     */
    private void updatePrice(int num) {
        Drawable drawable = activity.getResources().getDrawable(
                product.getPayType() == 1 ? R.mipmap.ic_mall_gold : R.mipmap.ic_mall_diamond);
        // setCompoundDrawables draws only within the drawable's bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tvCoin.setCompoundDrawables(drawable, null, null, null);
        if (product.getPayType() == 1) { // 金币购买
            tvCoin.setText("" + (product.getGold() * num));
        } else {
            tvCoin.setText("" + (product.getDiamond() * num));
        }
    }

    public void setBuyListener(BuyListener listener) {
        this.buyListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(activity, R.layout.dialog_mall_buy, null);
        setContentView(root);
        ButterKnife.bind(this, root);

        // The quantity resets to 1 each time the dialog is created, and the price is computed for
        // one item.
        quantity = 1;
        updatePrice(1);
    }

    @OnClick({R.id.btnPlus, R.id.btnMinus, R.id.btnSend})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSend:
                // With no listener set, send neither reports a purchase nor closes the dialog.
                if (buyListener != null) {
                    buyListener.onBuy(quantity);
                    this.dismiss();
                }
                break;
            case R.id.btnPlus:
                // Plus has no upper bound; each press adds one and reprices.
                ++quantity;
                tvNum.setText("" + quantity);
                updatePrice(quantity);
                break;
            case R.id.btnMinus:
                // Minus stops at 1, so the quantity never reaches zero.
                if (quantity > 1) {
                    --quantity;
                    tvNum.setText("" + quantity);
                    updatePrice(quantity);
                }
                break;
        }
    }

    @Override
    public void show() {
        // The window gets its style and centred gravity before super.show(); unlike the red packet
        // dialogs, no side padding is added.
        DialogUtils.configureDialogWindow(this, R.style.local_popcontent_anim_style, Gravity.CENTER, true);
        super.show();
    }

    /**
     * Receives the chosen quantity when send is tapped.
     */
    public interface BuyListener {
        public void onBuy(int quantity);
    }
}
