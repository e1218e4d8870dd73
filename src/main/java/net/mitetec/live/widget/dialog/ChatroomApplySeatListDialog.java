/*
 * Bottom dialog that lists seat users in a SuperRecyclerView through a SeatDressUpAdapter. Its
 * title shows the current user's 1-based place in that list. Callers add users with addSeatUsers
 * before the first show, because onCreate builds the adapter and computes the title only once. Any
 * of the three bound buttons dismisses the dialog, and only the cancel id reports a result.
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

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.widget.dialog.adapter.SeatDressUpAdapter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class ChatroomApplySeatListDialog extends Dialog {
    private List<SeatUserInfoResp> seatUsers = new ArrayList<>();
    private SeatDressUpAdapter adapter;
    private Activity activity;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ResultListener resultListener;


    public ChatroomApplySeatListDialog(Activity activity) {
        super(activity, 2131886843);
        this.activity = activity;
    }

    private void setupSeatList(){
        RecyclerSetup.setupLinear(mRcyView, activity,
                true, 1);
        // The adapter is created from the seatUsers list as it stands at onCreate.
        adapter = new SeatDressUpAdapter(activity, seatUsers);
        mRcyView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object t, int posi) {
                // An item tap only logs its position; it changes no state.
                AppLogger.logInfo("posi=="+posi);
            }
        });
        adapter.notifyDataSetChanged();

        MyUserInfo userInfo = CacheCenter.getCurrentUser();

        // With no cached current user the method returns and the title keeps its layout text.
        if(userInfo == null){
            return;
        }

        // Rank of the current user in the list, first place when not found
        int position = 0;
        // The first entry whose user code matches wins. For example, a match at index 2 puts "3"
        // into the title format; no match leaves position 0, so the title shows 1.
        for(int n=0; n<seatUsers.size(); n++){
            if(seatUsers.get(n).getUserCode() == userInfo.getUserCode()){
                position = n;
                break;
            }
        }
        String txt = activity.getResources().getString(2131822198);
        tvTitle.setText(String.format(txt, position+1));
    }
    //结果回调
    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void addSeatUsers(List<SeatUserInfoResp> users){
        // A null list is ignored. Each call appends, so adding the same users twice lists them
        // twice.
        if(users == null){
            return;
        }

        seatUsers.addAll(users);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = View.inflate(activity, 2131493109, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        setupSeatList();
    }

    @OnClick({2131297419, 2131296950, 2131296468})
    /*package*/void onViewClick(View v){
        // Dismissal happens first for every bound id, so the result callback runs after the dialog
        // is already closed.
        this.dismiss();

        // Only a tap whose id equals R.id.btn_cancel reports a result, and it always reports true;
        // other taps just dismiss.
        if (v.getId() == R.id.btn_cancel) {
            if (resultListener != null) {
                resultListener.onResult(true);
            }
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(
                this
                , 2131886303
                , Gravity.BOTTOM
                , true);
        super.show();
    }

    /**
     * Called with true when the cancel id is tapped; nothing in this dialog passes false.
     */
    public interface ResultListener {
        void onResult(boolean result);
    }
}
