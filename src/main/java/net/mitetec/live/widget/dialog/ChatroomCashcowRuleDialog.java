/*
 * Dialog that shows the cashcow rules as a formatted string holding two prices. setPrices must run
 * before onCreate, because onCreate formats the text once from typeOnePrice and typeThreePrice.
 * Both prices stay 0 when no matching entry is supplied. Two views close the dialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.entity.egg.EggPrice;

public class ChatroomCashcowRuleDialog extends Dialog {
    private Activity activity;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    private int typeOnePrice;
    private int typeThreePrice;

    public ChatroomCashcowRuleDialog(Activity context) {
        super(context, 2131886307);
        this.activity = context;
    }

    /**
     * Only types 1 and 3 are read. For a repeated type the later entry wins, and a null or empty
     * list leaves earlier prices unchanged.
     */
    public void setPrices(List<EggPrice> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        for (EggPrice item : list) {
            if (item.getType() == 1) {
                typeOnePrice = item.getPrice();
            } else if (item.getType() == 3) {
                typeThreePrice = item.getPrice();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493727, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        tvTitle.setText(2131820559);
        // The string resource receives the type 1 price, the type 3 price and the literal "100%"
        // as its three format arguments.
        String text = activity.getResources().getString(2131821654,
                typeOnePrice, typeThreePrice, "100%");
        tvContent.setText(text);
    }

    @OnClick({2131296401, 2131296517})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == 2131296401 || id == 2131296517) {
            dismiss();
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
        // margin is 26 dp, and the vertical padding is twice that, giving 52 dp at top and bottom.
        int margin = DeviceUtils.dpToPixel(activity, 26.0F);
        getWindow().getDecorView().setPadding(margin, margin * 2, margin, margin * 2);
        super.show();
    }
}
