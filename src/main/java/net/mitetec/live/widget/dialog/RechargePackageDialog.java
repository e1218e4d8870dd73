/*
 * Lists recharge packages as one pager page per package, with one tab per package name, and starts
 * a purchase when a page's price label is tapped. onCreate binds the views, builds the model and
 * error handler from the app component, requests the package list and registers a Google Play pay
 * listener. A tap runs payForPackage, which creates an order through rechargeGold and passes the
 * returned pay info to BasePayUtil.rechargeDeal. Depending on that pay info, the dialog then
 * closes after a delay or hands the package's product id to googlePlayHelper. On dismiss the pay
 * listener is removed and a MainActivity, if one is in AppManager's list, is sent message 1005
 * after ten seconds.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.google.GooglePlayHelper;
import net.mitetec.live.api.google.OnGooglePayListener;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BasePayUtil;
import net.mitetec.live.entity.RechargePackageResp;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.model_contract.model.InvestMoneyModel;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.widget.HorizScroll.HorizScrollAdapter;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

public class RechargePackageDialog extends Dialog {
    /**
     * Host activity, used for inflation, toasts, strings and resources here and by both inner
     * adapters.
     */
    private Activity activity;
    /**
     * Created in onCreate, so listPackages and payForPackage can only run after the dialog has
     * been created by its first show.
     */
    private InvestMoneyModel investModel;

    /**
     * Replaced by each showPackages call that gets a non-empty list; stays null if the list is
     * empty or the request fails.
     */
    private PackagePagerAdapter pagerAdapter;
    /**
     * Set in onCreate; errors from both the list request and the pay request are passed to it.
     */
    private RxErrorHandler errorHandler;

    /**
     * Obtained through getInstance in onCreate; payListener is added to it there and removed from
     * it in onDismissed.
     */
    private GooglePlayHelper googlePlayHelper;
    /**
     * Kept so that the same object passed to addPayListener can later be passed to
     * removePayListener.
     */
    private OnGooglePayListener payListener;

    @BindView(R.id.tabLayout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Optional; invoked on every buy success reported to payListener, whether h5Pay is true or
     * false.
     */
    private SuccessCallback successCallback;

    public interface SuccessCallback {
        void success();
    }

    /**
     * Takes an Activity rather than a Context because payForPackage casts it to Lifecycleable; any other
     * Activity type throws ClassCastException when a package is tapped.
     */
    public RechargePackageDialog(Activity activity) {
        super(activity, 2131886307);
        this.activity = activity;
    }

    /**
     * Fetches the packages once per onCreate. A server-side failure shows the server's message,
     * and a thrown error is logged and passed to errorHandler; the pager stays without an adapter.
     */
    private void listPackages() {
        investModel.listRechargePackages().compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(rsp -> {
                    if (rsp.getSuccess()) {
                        List<RechargePackageResp> data = rsp.getData();
                        RechargePackageDialog.this.showPackages(data);
                    } else {
                        ToastUtils.showToastText(activity, rsp.getErrorMessage());
                    }
                }, throwable -> {
                    AppLogger.logInfo("listNotFollowed_数据回调=>" + throwable.getMessage());
                    errorHandler.getHandlerFactory().handleError(throwable);
                });

    }

    /**
     * Disables the tapped view and shows the loading dialog until the request ends, so a second
     * tap cannot place a parallel order. rechargeGold receives the discounted price, the package
     * id and the fixed arguments 3, 70 and false. doFinally comes before the lifecycle binding, so
     * it also runs when the activity's lifecycle disposes the request, which re-enables the view
     * in every outcome.
     */
    private void payForPackage(final View view, final RechargePackageResp pkg) {
        view.setClickable(false);
        DialogUtils.getInstance().showLoading(activity);
        investModel.rechargeGold(pkg.getDiscountThPrice(), 3, pkg.getId(), 70, false).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                    view.setClickable(true);
                }).compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) activity))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PrePayInfoResult>>(errorHandler) {

                    // Closes the outer dialog; the delayed Runnable below calls it.
                    private void dismiss() {
                        RechargePackageDialog.this.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to errorHandler; the loading dialog is
                        // dismissed here and again in doFinally.
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<PrePayInfoResult> resp) {
                        DialogUtils.getInstance().dismissLoading();
                        // Only a successful response reaches payment handling; a failed one shows
                        // the server's message and leaves the dialog open for another tap.
                        if (resp.getSuccess()) {
                            try {
                                PrePayInfoResult payInfo = resp.getData();
                                // Both follow-up steps need rechargeDeal to report success, and
                                // the two checks are independent, so pay info that is H5 and also
                                // has type 7 triggers both of them.
                                boolean handleSucc = BasePayUtil.rechargeDeal(activity, resp.getData(), view);
                                if (handleSucc && BasePayUtil.isH5Pay(payInfo)) {
                                    // The dialog closes 600 ms later through the tapped view's
                                    // message queue, not immediately.
                                    view.postDelayed(new Runnable() {
                                        public void run() {
                                            dismiss();
                                        }
                                    }, 600);
                                }
                                // pay type 7 is completed through Google Play billing
                                if (handleSucc && payInfo.getPayType() == 7) {
                                    googlePlayHelper.startPay(pkg.getGoogleProductId());
                                }
                            } catch (Exception e) {
                                // Any exception raised while handling the pay info, for example a
                                // null payInfo reaching getPayType, ends in a generic toast
                                // instead of reaching the subscriber's error path.
                                e.printStackTrace();
                                ToastUtils.showToast(activity, 2131821138);
                            }
                        } else {
                            ToastUtils.showToastText(activity, resp.getErrorMessage());
                        }
                    }

                });
    }

    public void setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    /**
     * Public, so it can be called again with a new list; a null or empty list changes nothing and
     * keeps any earlier adapter. titles[i] and views[i] line up with packages[i]. For example, 3
     * packages give 3 tabs and 3 pages, and tapping the amount on page 1 pays for packages.get(1).
     */
    public void showPackages(List<RechargePackageResp> packages) {
        if (packages == null || packages.isEmpty()) {
            return;
        }

        String[] titles = new String[packages.size()];
        List<View> views = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            titles[i] = packages.get(i).getName();
            // Inflated with no parent; the adapter adds this view to the pager in instantiateItem
            // and removes it in destroyItem, so each position always reuses this one view.
            View view = LayoutInflater.from(getContext()).inflate(2131493360, null);
            views.add(view);
        }

        pagerAdapter = new PackagePagerAdapter(views, packages, activity);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Views must be bound before listPackages, because its success path calls showPackages,
        // which uses viewPager and tabLayout.
        View contentView = View.inflate(activity, 2131493213, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        investModel = new InvestMoneyModel(appComponent.repositoryManager());
        errorHandler = appComponent.rxErrorHandler();

        // The response arrives asynchronously, so the pager stays empty until showPackages runs.
        listPackages();


        googlePlayHelper = GooglePlayHelper.getInstance();
        googlePlayHelper.addPayListener(payListener = new OnGooglePayListener() {

            @Override
            public void onBuySuccess(boolean h5Pay) {
                AppLogger.logInfo("实时购买成功==>" + h5Pay);

                if (successCallback != null) {
                    successCallback.success();
                }

                if (h5Pay) {
                    // When h5Pay is false the dialog stays open after the callback.
                    dismiss();
                }
            }
        });

        // Dialog keeps one dismiss listener, so one set by a caller before the first show is
        // replaced here, and one set later replaces this one and skips onDismissed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissed(dialog);
            }
        });
    }

    /**
     * Removes the pay listener, then walks AppManager's activity list and sends message 1005 with
     * a 10 * 1000 = 10000 ms delay to the first MainActivity it finds; nothing is sent if no
     * MainActivity is in the list.
     */
    private void onDismissed(DialogInterface dialog) {
        if(googlePlayHelper != null) googlePlayHelper.removePayListener(payListener);

        List<Activity> activities = AppManager.getAppManager().getActivityList();
        for (Activity ac : activities) {
            if (ac instanceof MainActivity) {
                Handler handler = ((MainActivity) ac).getHandler();
                handler.sendEmptyMessageDelayed(1005, 10 * 1000);
                break;
            }
        }
    }

    @Override
    public void show() {
        // The window is configured before super.show, which on the first show also runs onCreate.
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
        super.show();
    }

    /**
     * Takes pages from pageViews and data from packages by the same index; showPackages builds
     * both lists with equal sizes.
     */
    private class PackagePagerAdapter extends PagerAdapter {
        private List<View> pageViews;
        private List<RechargePackageResp> packages;

        public PackagePagerAdapter(List<View> pageViews, List<RechargePackageResp> packages, Context ctx) {
            this.pageViews = pageViews;
            this.packages = packages;
        }

        private void onPackageClick(int position, View view) {
            payForPackage(view, packages.get(position));
        }

        @Override
        public int getCount() {
            // A null package list yields no pages.
            return null == packages ? 0 : packages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view stays in pageViews, so a later instantiateItem adds the same view back and
            // fills it again.
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Filling is repeated each time the page is instantiated; setting the same texts and
            // OR-ing the same paint flag again leaves the page unchanged.
            View view = pageViews.get(position);
            MyHorizontalScrollView horiScroolView = view.findViewById(R.id.shopScroll);
            TextView tvGold = view.findViewById(R.id.tv_gold);
            TextView tvOriginPrice = view.findViewById(R.id.tv_price);
            TextView tvAmount = view.findViewById(R.id.tv_amount);
            tvGold.setText(String.format(RechargePackageDialog.this.activity.getString(2131821123), packages.get(position).getGold()));
            // Strike-through is added to the paint's existing flags.
            tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginPrice.setText(String.format(RechargePackageDialog.this.activity.getString(2131821105), String.valueOf(packages.get(position).getThPrice())));
            tvAmount.setText(String.format(RechargePackageDialog.this.activity.getString(2131821360), String.valueOf(packages.get(position).getDiscountThPrice())));
            // Only the amount label starts a purchase; the final position captured here selects
            // packages.get(position).
            tvAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPackageClick(position, v);
                }
            });
            // Each instantiation gives the scroll view a new PackageAdapter over this package's
            // items.
            horiScroolView.initDatas(new PackageAdapter(RechargePackageDialog.this.activity, packages.get(position).getItems()));
            container.addView(view);
            return view;
        }
    }

    /**
     * Supplies the item cells of one package to the horizontal scroll view, taking resources from
     * the outer dialog's activity.
     */
    class PackageAdapter extends HorizScrollAdapter {

        private LayoutInflater inflater;
        private List<RechargePackageResp.PackageItem> items;

        public PackageAdapter(Context context, List<RechargePackageResp.PackageItem> list) {
            this.inflater = LayoutInflater.from(context);
            this.items = list;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Inflates a cell and caches its views in an ItemHolder tag when contentView is null,
         * otherwise reads the holder back from the tag. Backgrounds alternate by position parity:
         * positions 0, 2, 4 get one drawable and 1, 3, 5 the other. The label joins quantity and
         * unit with a space, so quantity 5 with unit "pcs" shows "5 pcs".
         */
        @Override
        public View getView(int position, View contentView, ViewGroup parent) {

            ItemHolder holder;
            if (contentView == null) {
                holder = new ItemHolder();
                contentView = inflater.inflate(2131493525, parent, false);
                holder.root = (LinearLayout) contentView.findViewById(R.id.ll_root);
                holder.image = (SimpleDraweeView) contentView.findViewById(R.id.iv_img);
                holder.quantityLabel = (TextView) contentView.findViewById(R.id.tv_quantity);
                contentView.setTag(holder);
            } else {
                holder = (ItemHolder) contentView.getTag();
            }

            RechargePackageResp.PackageItem pi = items.get(position);
            if (position % 2 == 0) {
                holder.root.setBackground(activity.getResources().getDrawable(2131231002));
            } else {
                holder.root.setBackground(activity.getResources().getDrawable(2131230895));
            }
            FrescoUtils.loadAvatar(holder.image, pi.getImage());
            holder.quantityLabel.setText(pi.getQuantity() + " " + pi.getUnit());
            return contentView;
        }

        private class ItemHolder {
            LinearLayout root;
            SimpleDraweeView image;
            TextView quantityLabel;
        }
    }

}
