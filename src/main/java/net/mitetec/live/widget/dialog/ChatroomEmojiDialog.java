/*
 * Bottom dialog that offers two paged emoji grids, a gift set and a bag set, and reports the
 * chosen emoji to an EmojiSelectListener before dismissing. onCreate builds both page lists once,
 * shows the gift pages first and starts the nobility detail request whose result enables bag
 * emojis. The gift and bag tabs swap the pager's adapter and rebuild the dot indicator for the
 * matching page count. setShowPlayEmoji has to be called before the first show, because the pages
 * and their adapters read showPlayEmoji only while they are built.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.user.NobilityDetailResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.EmojiUtils;
import net.mitetec.live.util.EmojiUtils.EmojiItem;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.KnighthoodModel;
import net.mitetec.live.widget.dialog.adapter.EmojiGridViewAdapter;
import net.mitetec.live.widget.navigation.ScaleCircleNavigator;

public class ChatroomEmojiDialog extends Dialog {
    private Activity activity;
    private RxErrorHandler errorHandler;
    private KnighthoodModel model;

    /**
     * False until loadNobilityInfo gets a successful reply with data. Until then, and for users
     * without the flag, bag taps only show a toast.
     */
    private boolean hasSpecFace;
    private EmojiPagerAdapter bagPagerAdapter;
    private EmojiPagerAdapter giftPagerAdapter;

    /**
     * Page counts for the gift and bag sets, passed to the indicator whenever the tab switches.
     */
    private int giftPageCount;
    private int bagPageCount;
    private EmojiSelectListener emojiSelectListener;
    private List<EmojiItem> giftEmojis = new ArrayList<>();
    private List<EmojiItem> bagEmojis = new ArrayList<>();

    /**
     * Read only while pages are built in onCreate; changing it later has no effect on existing
     * pages.
     */
    private boolean showPlayEmoji = true;

    @BindView(2131299844)
    ViewPager viewPager;

    @BindView(2131297486)
    MagicIndicator magicIndicator;

    @BindView(2131299189)
    TextView tvGift;

    @BindView(2131298992)
    TextView tvBag;

    private LayoutInflater layoutInflater;

    public ChatroomEmojiDialog(Activity context) {
        super(context, 2131886843);

        this.activity = context;

        // The error handler and the model are created here from the app component, so
        // loadNobilityInfo can run as soon as onCreate calls it.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        errorHandler = appComponent.rxErrorHandler();
        model = new KnighthoodModel(appComponent.repositoryManager());
    }

    /**
     * Builds one GridView per 15 bag emojis, and each page's adapter gets the whole list plus its
     * page index. For 31 emojis the quotient 2.07 rounds up to 3 pages; an empty list gives no
     * pages.
     */
    private void buildBagPages() {
        List<View> pageViews = new ArrayList<>();
        bagEmojis.addAll(EmojiUtils.getInstance(activity).getPrivateEmojiList());

        // 15 emojis per page
        double pageCount = bagEmojis.size() * 1d / 15;
        bagPageCount = (int) Math.ceil(pageCount);
        for (int i = 0; i < bagPageCount; i++) {
            // layoutInflater is set in onCreate before this runs. Inflating with the pager as
            // parent but attachToRoot false supplies layout params while leaving attachment to the
            // pager adapter.
            GridView gridView = (GridView) layoutInflater.inflate(2131493044, viewPager, false);
            EmojiGridViewAdapter adapter = new EmojiGridViewAdapter(activity, bagEmojis, i);
            adapter.setShowPlayEmoji(showPlayEmoji);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AppLogger.logInfo("点击位置position：" + position + "，id:" + id);
                    // The hasSpecFace check comes first, so users without the flag get this toast
                    // even on a fast repeat tap.
                    if (!hasSpecFace) {
                        ToastUtils.showToast(activity, 2131822004);
                        return;
                    }

                    // A fast repeat tap is rejected only while the user is on mic; otherwise the
                    // tap goes through.
                    if (DoubleUtils.isFastDoubleClick() && ChatroomService.isOnMic()) {
                        ToastUtils.showToast(activity, 2131823476);
                        return;
                    }

                    EmojiItem item = adapter.getItem(position);

                    if (emojiSelectListener != null) {
                        // Bag emojis are always reported with type 2.
                        emojiSelectListener.onEmojiSelected(2, item);
                    }

                    // The dialog closes after each accepted tap, whether or not a listener is set.
                    dismiss();
                }
            });

            pageViews.add(gridView);
        }

        bagPagerAdapter = new EmojiPagerAdapter(pageViews, activity);
    }

    /**
     * Each call creates a new navigator and binds it to the pager in place of the previous one, so
     * the dot count follows the adapter now shown. Tapping a dot jumps to that page.
     */
    private void setupPageIndicator(int pageCount) {
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(activity);
        navigator.setCircleCount(pageCount);
        navigator.setNormalCircleColor(activity.getResources().getColor(2131100453));
        navigator.setSelectedCircleColor(activity.getResources().getColor(2131099832));
        navigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });

        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void buildGiftPages() {
        List<View> pageViews = new ArrayList<>();
        giftEmojis.addAll(EmojiUtils.getInstance(activity).getEmojiList());

        // Skip the first two emojis when play emojis are hidden or the room type is 2
        if (!showPlayEmoji || ChatroomService.getInstance().getRoomType() == ChatroomTypeId.ROOM_GROUP) {
            // Each removal is guarded so that a list with fewer than two entries does not throw;
            // with one entry, only that entry is removed.
            if (!giftEmojis.isEmpty()) {
                giftEmojis.remove(0);
            }

            if (!giftEmojis.isEmpty()) {
                giftEmojis.remove(0);
            }
        }

        // Uses the same 15-per-page split as the bag pages, counted after the removals. For
        // example, 17 emojis leave 15 after two are removed, giving 1 page.
        double pageCount = giftEmojis.size() * 1d / 15;
        giftPageCount = (int) Math.ceil(pageCount);
        for (int i = 0; i < giftPageCount; i++) {
            GridView gridView = (GridView) layoutInflater.inflate(2131493044, viewPager, false);
            EmojiGridViewAdapter adapter = new EmojiGridViewAdapter(activity, giftEmojis, i);
            adapter.setNormalEmoji(true);
            adapter.setShowPlayEmoji(showPlayEmoji);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Here the fast-tap check runs before logging, and gift emojis need no
                    // nobility flag.
                    if (DoubleUtils.isFastDoubleClick() && ChatroomService.isOnMic()) {
                        ToastUtils.showToast(activity, 2131823476);
                        return;
                    }

                    AppLogger.logInfo("点击位置position：" + position + "，id:" + id);
                    EmojiItem item = adapter.getItem(position);
                    // Interactive emojis are reported as type 1 and all others as type 0, keeping
                    // them apart from the bag's type 2.
                    int type = EmojiUtils.isInteractiveEmoji(item.name) ? 1 : 0;
                    if (emojiSelectListener != null) {
                        emojiSelectListener.onEmojiSelected(type, item);
                    }

                    dismiss();
                }
            });

            pageViews.add(gridView);
        }

        giftPagerAdapter = new EmojiPagerAdapter(pageViews, activity);
    }

    /**
     * Subscribes through the rxSchedulerIoToMain transformer, and failures go to the shared error
     * handler. hasSpecFace changes only when the wrapper reports success and carries non-null
     * data.
     */
    public void loadNobilityInfo() {
        model.loadNobilityDetail()
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<NobilityDetailResp>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<NobilityDetailResp> wrapper) {
                if (wrapper.getSuccess()) {
                    NobilityDetailResp data = wrapper.getData();
                    if (data != null) {
                        hasSpecFace = data.isHasSpecFace();
                    }
                }
            }
        });
    }

    public void setEmojiSelectListener(EmojiSelectListener listener) {
        this.emojiSelectListener = listener;
    }

    public void setShowPlayEmoji(boolean showPlayEmoji) {
        this.showPlayEmoji = showPlayEmoji;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493114, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        layoutInflater = LayoutInflater.from(activity);
        // Both page sets are built before any adapter is set, so a tab click can swap between them
        // at once.
        buildGiftPages();
        buildBagPages();

        viewPager.setAdapter(giftPagerAdapter);
        setupPageIndicator(giftPageCount);
        loadNobilityInfo();
    }

    /**
     * Tapping a tab resets the adapter and indicator even when that tab is already shown. The
     * active tab takes the main color and the other takes the gray one.
     */
    @OnClick({2131299189, 2131298992})
    void onViewClick(View view) {
        int grayColor = activity.getResources().getColor(2131100451);
        int mainColor = activity.getResources().getColor(2131099832);
        int id = view.getId();
        if (id == 2131299189) {
            viewPager.setAdapter(giftPagerAdapter);
            setupPageIndicator(giftPageCount);

            tvGift.setTextColor(mainColor);
            tvBag.setTextColor(grayColor);
        } else if (id == 2131298992) {
            viewPager.setAdapter(bagPagerAdapter);
            setupPageIndicator(bagPageCount);

            tvGift.setTextColor(grayColor);
            tvBag.setTextColor(mainColor);
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    /**
     * Pages are prebuilt views held in memory. instantiateItem adds the stored view to the
     * container and returns it, so isViewFromObject can compare by identity. destroyItem removes
     * that same view from the container and keeps it in the list for reuse.
     */
    public class EmojiPagerAdapter extends PagerAdapter {
        private List<View> pages;

        public EmojiPagerAdapter(List<View> list, Context context) {
            pages = list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        /**
         * A null page list counts as zero pages.
         */
        @Override
        public int getCount() {
            int count = 0;
            if (pages == null) {
                count = 0;
            } else {
                count = pages.size();
            }
            return count;
        }

        /**
         * The default treats every page as unchanged, so replacing the whole adapter is how the
         * dialog switches page sets.
         */
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * type is 0 for a normal gift emoji, 1 for an interactive one and 2 for a bag emoji.
     */
    public interface EmojiSelectListener {
        public void onEmojiSelected(int type, EmojiItem emojiItem);
    }
}
