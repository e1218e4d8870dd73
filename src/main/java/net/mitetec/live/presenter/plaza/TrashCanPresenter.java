/*
 * Drives a paged list of UserTrashcanListInfo items with filters for city, school, major and sex.
 * Clicks on list rows become detail, chat, like, delete and report actions. The adapter from
 * getAdapter holds the same items list that loadList, toggleLike and deleteItem change. Each model
 * call is composed with RxUtils.rxSchedulerIoToMain and bound to the view's lifecycle. Three
 * option pickers and a sex dialog fill the filter fields, which apply only on the next loadList.
 * The city picker's layout lives in CityPickerLayout and its helpers, which use cityIds,
 * cityPicker, activity and getRootView through package access.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.TrashcanListView;
import net.mitetec.live.contract.TrashcanModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.plaza.UserTrashcanListInfo;
import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.entity.user.Province;
import net.mitetec.live.model_contract.model.TrashCanModel;
import net.mitetec.live.ui.adapter.MajorAdapter;
import net.mitetec.live.ui.adapter.SchoolAdapter;
import net.mitetec.live.ui.adapter.TrashcanAdapter;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.plaza.TrashCanAnonymousChatActivity;
import net.mitetec.live.ui.plaza.TrashCanFragment;
import net.mitetec.live.ui.plaza.TrashCanMsgDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.SexSelectDialog;

import org.litepal.LitePal;

public class TrashCanPresenter extends BasePresenter<TrashcanModel, TrashcanListView> {
    /**
     * Passed to every ErrorHandleSubscriber below; onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine imageLoader;
    Activity activity;
    /**
     * Replaced on each showCityPicker call; CityPickerLayout and ConfirmClickListener call
     * returnData and dismiss on it.
     */
    OptionsPickerView cityPicker;
    private TrashcanAdapter adapter;
    /**
     * The adapter holds this same list object, so changes followed by notifyDataSetChanged appear
     * in the list.
     */
    private List<UserTrashcanListInfo> items = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it rises after each successful load and goes back to 1
     * on refresh.
     */
    private int pageNumber = 1;
    /**
     * Filter ids sent with each list request. Choosing an id-0 entry clears the list and any other
     * choice appends, so it can hold several ids.
     */
    List<Integer> cityIds = new ArrayList<>();
    private List<Integer> schoolIds = new ArrayList<>();
    private List<Integer> majorIds = new ArrayList<>();
    /**
     * Sent as-is with each request; resetFilters sets it to 0 and the sex dialog sets the chosen
     * value.
     */
    private int sex;

    private OptionsPickerView schoolPicker, majorPicker;

    public TrashCanPresenter(TrashCanModel trashcanModel, Fragment fragment) {
        // The cast throws ClassCastException for any fragment that is not a TrashCanFragment.
        super(trashcanModel, (TrashCanFragment) fragment);
        activity = fragment.getActivity();
    }

    // Gives the city picker layout access to the protected view
    TrashcanListView getRootView() {
        return mRootView;
    }

    private void toggleLike(int position, View view) {
        // The view is not clickable until the request finishes; doFinally restores it after
        // success or error, so fast repeated taps cannot send overlapping like requests.
        view.setClickable(false);
        UserTrashcanListInfo item = items.get(position);
        (item.isLiked() ?
                mModel.unlikeTrashcan(item.getId()) :
                mModel.likeTrashcan(item.getId()))
                .compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            // The count is changed before the flag is flipped. For example, a
                            // liked item with 5 likes becomes unliked with 4, and an unliked item
                            // with 5 becomes liked with 6.
                            if (item.isLiked())
                                item.setLikes(item.getLikes() - 1);
                            else
                                item.setLikes(item.getLikes() + 1);
                            item.setLiked(!item.isLiked());
                            adapter.notifyDataSetChanged();
                        } else
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                    }
                });
    }

    private void deleteItem(int position) {
        // The item object is captured before the request, so the later removal does not depend on
        // its position.
        UserTrashcanListInfo item = items.get(position);
        mModel.deleteTrashcan(item.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper baseMessageWrapper) {
                if (baseMessageWrapper.getSuccess()) {
                    // Removing by object is a no-op if a refresh has already dropped the item, and
                    // it cannot hit a different row whose position shifted.
                    items.remove(item);
                    adapter.notifyDataSetChanged();
                } else
                    mRootView.showMessage(baseMessageWrapper.getErrorMessage());
            }
        });
    }

    private void openDetail(View view, Object o, int position) {
        // The position indexes items directly.
        TrashCanMsgDetailActivity.openDetail(activity, null, items.get(position).getId());
    }

    private void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Each clickable child is matched by view id, and ids not listed here are ignored.
            case R.id.iv_avatar:
                TrashCanAnonymousChatActivity.start(activity, items.get(position).getUserCode());
                break;
            case R.id.tv_like:
                toggleLike(position, view);
                break;
            case R.id.ll_reply:
                MyUserInfo info = CacheCenter.getCurrentUser();
                // Posts whose user code matches the current user's get the delete action; all
                // others get report.
                showActionDialog(position, items.get(position).getUserCode() == info.getUserCode());
                break;
        }
    }

    /**
     * setEmptyVisible is driven only by whether items is empty after a load.
     */
    private void checkEmpty() throws Exception {
        // Run from doFinally in loadList, so the empty view updates after both success and error.
        mRootView.setEmptyVisible(items.isEmpty());
    }

    /**
     * show dialog
     *
     * @param isMine true to show delete dialog
     */
    private void showActionDialog(int position, boolean isMine) {
        // This text labels the dialog's single action; isMine also decides below whether
        // confirming deletes or reports.
        String confirmText = isMine ? "删除" : "举报";
        DialogUtils.showSingleConfirmDialog(activity, confirmText, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View v) {
                // Only a confirm coming from tv_title_1 acts.
                if (v.getId() == R.id.tv_title_1) {
                    if (isMine) deleteItem(position);
                    else {

                        Intent intent = new Intent();
                        // The report screen receives the item's id as sharingId, its author as
                        // userId, and level 1.
                        intent.putExtra("sharingId", items.get(position).getId());
                        intent.putExtra("userId", items.get(position).getUserId());
                        intent.putExtra("level", 1);
                        ReportUserActivity.launch(activity, 22, intent);
                    }

                }
            }
        });
    }

    public TrashcanAdapter getAdapter() {
        // Created lazily once; later calls return the same adapter, so the header and listeners
        // are added only one time.
        if (adapter == null) {
            adapter = new TrashcanAdapter(activity, items);

            //Header image above the list
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // The header image gets 20dp of margin above and 14dp below, converted to pixels for
            // this activity.
            lp.setMargins(0, DeviceUtils.dpToPixel(activity, 20.0F), 0, DeviceUtils.dpToPixel(activity, 14.0F));
            ImageView iv = new ImageView(activity);
            iv.setImageDrawable(activity.getResources().getDrawable(R.drawable.moments_top));
            iv.setLayoutParams(lp);
            adapter.addHeaderView(iv);

            // Row clicks open the detail screen and child clicks go to onItemChildClick, both
            // resolving the row through items.
            adapter.setOnItemClickListener((view, o, position) -> openDetail(view, o, position));
            adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        }
        return adapter;
    }

    public void loadList(boolean isRefresh) {
        // A refresh starts from page 1; otherwise the stored next page is requested. Pages hold 10
        // items.
        if (isRefresh) pageNumber = 1;
        // getAdapter must have run before a response arrives, because onNext calls
        // notifyDataSetChanged on adapter.
        mModel.getTrashcanList(cityIds, schoolIds, majorIds, sex, pageNumber, 10).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserTrashcanListInfo>>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<PageInfo<UserTrashcanListInfo>> listBaseMessageWrapper) {
                AppLogger.logInfo("listInDiamondRecord:" + listBaseMessageWrapper);
                // The page counter rises on every successful response, even an empty one.
                pageNumber++;
                // Items are cleared only when a refresh succeeds, so a failed refresh keeps the
                // old rows on screen.
                if (isRefresh) items.clear();
                boolean hasMore = false;
                if (listBaseMessageWrapper != null && listBaseMessageWrapper.getData() != null
                        && listBaseMessageWrapper.getData().getList() != null) {
                    List<UserTrashcanListInfo> list = listBaseMessageWrapper.getData().getList();
                    // A full page enables loading more. For example, a response of 10 items turns
                    // load-more on, 7 items turns it off, and a null wrapper, data or list also
                    // turns it off.
                    if (list.size() >= 10) hasMore = true;
                    items.addAll(list);
                }
                mRootView.setLoadMoreEnabled(hasMore);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only clears the filter state; the list keeps its rows until loadList runs again.
     */
    public void resetFilters() {
        cityIds.clear();
        schoolIds.clear();
        majorIds.clear();
        sex = 0;
    }

    public void showCityPicker() {
        // findAll with true also loads each province's associated cities eagerly; a null result
        // shows no picker.
        List<Province> provinces = LitePal.findAll(Province.class, true);
        if (provinces == null) return;
        // An id-0 province with an empty city list goes first. The loop below gives it a single
        // id-0 city, so its only choice is the id-0 entry.
        Province province = new Province(0, "不限");
        province.setCities(new ArrayList<>());
        provinces.add(0, province);
        List<List<CitiesBean>> cityLists = new ArrayList<>();
        for (Province p : provinces) {
            List<CitiesBean> cities = p.getCities();
            // Every province's own city list gets an id-0 entry at index 0, so the second wheel
            // always starts with the clear-filter choice.
            cities.add(0, new CitiesBean(0, "不限"));
            cityLists.add(cities);
        }
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                provinces.get(options1).getProvinceId();
                // options1 picks the province and options2 indexes that province's list in
                // cityLists, which runs parallel to provinces.
                int cityId = cityLists.get(options1).get(options2).getCityId();
                // As in CityPickerLayout, id 0 clears cityIds and any other id is appended.
                if (cityId == 0) cityIds.clear();
                else cityIds.add(cityId);
                mRootView.showCity(cityLists.get(options1).get(options2).getName());
            }
        });
        // Each call creates a new CityPickerLayout, so search results and adapter start empty for
        // every picker shown.
        pvOptions.setLayoutRes(2131493685, new CityPickerLayout(this));
        pvOptions.setItemVisibleCount(9);
        pvOptions.setBgColor(0xFF2C273E);
        pvOptions.setContentTextSize(18);
        pvOptions.setTextColorCenter(0xFFffffff);
        pvOptions.setTextColorOut(0x99FFFFFF);
        // cityPicker is assigned before show, so the layout listeners find this picker when the
        // user taps.
        cityPicker = pvOptions.build();
        // A two-level picker: the first wheel lists provinces, the second the cities of the
        // selected province.
        cityPicker.setPicker(provinces, cityLists);
        cityPicker.show();
    }

    /**
     * Same flow as the city picker, for majors. The result name goes to showMajor.
     */
    public void showMajorPicker() {
        // Loads every major with its associations; a null result shows no picker.
        List<Major> majors = LitePal.findAll(Major.class, true);
        if (majors == null) return;
        // The id-0 entry goes first, so choosing it clears the major filter.
        majors.add(0, new Major(0, "不限"));
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A single-level wheel, so only options1 is used.
                int majorId = majors.get(options1).getMajorId();
                if (majorId == 0) majorIds.clear();
                else majorIds.add(majorId);
                mRootView.showMajor(majors.get(options1).getName());
            }
        });
        pvOptions.setLayoutRes(2131493686, new CustomListener() {
            // Search results for this picker instance, filled by the watcher below and shown by
            // majorAdapter.
            private List<Major> majorList = new ArrayList<>();
            private MajorAdapter majorAdapter;

            // Position indexes the search results in majorList, not the wheel's majors. Id 0
            // clears majorIds and any other id is appended.
            private void onMajorPicked(View view, Object o, int position) {
                Major major = majorList.get(position);
                if (major.getMajorId() == 0) majorIds.clear();
                else majorIds.add(major.getMajorId());
                mRootView.showMajor(major.getName());
                DeviceUtils.hideSoftInput(activity);
                // majorPicker is assigned before show, so it is set by the time a row can be
                // tapped.
                majorPicker.dismiss();
            }

            @Override
            public void customLayout(View v) {

                LinearLayout ll_root = v.findViewById(R.id.ll_root);
                TextView tvCancel = v.findViewById(R.id.tv_title);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                EditText et_search = v.findViewById(R.id.et_search);
                LinearLayout ll_result = v.findViewById(R.id.ll_result);
                // This layout is shared with the school picker, so the title and hint are set here
                // for majors.
                tvCancel.setText("请选择专业");
                et_search.setHint("请输入专业名称");
                SuperRecyclerView city_list_view = v.findViewById(R.id.city_list_view);
                RecyclerSetup.setupLinear(city_list_view, activity, false, 1);
                city_list_view.setRefreshEnabled(false);
                city_list_view.setLoadMoreEnabled(false);

                // Returning true consumes every touch on the root. While the keyboard is
                // shown it is hidden; otherwise the search results are hidden.
                ll_root.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (!(imm.isActive() && imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS))) {
                            if (ll_result.getVisibility() == View.VISIBLE)
                                ll_result.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });

                city_list_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // DeviceUtils.hideSoftInput runs when a fling settles, not on each drag step.
                        if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
                            DeviceUtils.hideSoftInput(activity);
                        }
                    }
                });

                //confirm button
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the wheel's current position to the
                        // OnOptionsSelectListener above, then the picker closes.
                        majorPicker.returnData();
                        majorPicker.dismiss();
                    }
                });

                // Created and attached only on the first customLayout call for this listener
                // instance.
                if (majorAdapter == null) {
                    majorAdapter = new MajorAdapter(activity, majorList);
                    majorAdapter.setOnItemClickListener((view, item, position) -> onMajorPicked(view, item, position));
                    city_list_view.setAdapter(majorAdapter);
                }

                et_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 0) {
                            ll_result.setVisibility(View.VISIBLE);
                            // Each non-empty query replaces majorList with an id-0 row followed by
                            // the matches; empty text only hides the panel.
                            List<Major> schoolList1 = LitePalUtil.getMajor(s.toString());
                            majorList.clear();
                            Major main = new Major(0, "不限");
                            majorList.add(0, main);
                            majorList.addAll(schoolList1);
                            majorAdapter.notifyDataSetChanged();
                        } else {
                            ll_result.setVisibility(View.GONE);
                        }
                    }
                });

                // Setting a click listener makes the container clickable, so touches on it are
                // consumed there.
                v.findViewById(R.id.ll_top_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
        pvOptions.setItemVisibleCount(9);
        pvOptions.setBgColor(0xFF2C273E);
        pvOptions.setContentTextSize(18);
        pvOptions.setTextColorCenter(0xFFffffff);
        pvOptions.setTextColorOut(0x99FFFFFF);
        // Assigned before show, so the layout's click handlers can reach this picker.
        majorPicker = pvOptions.build();
        majorPicker.setPicker(majors);
        majorPicker.show();
    }

    /**
     * Same flow as the major picker, for schools. The result name goes to showSchool.
     */
    public void showSchoolPicker() {
        // Loads every school with its associations; a null result shows no picker.
        List<School> schools = LitePal.findAll(School.class, true);
        if (schools == null) return;
        // The id-0 entry goes first, so choosing it clears the school filter.
        schools.add(0, new School(0, "不限"));
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A single-level wheel, so only options1 is used. Id 0 clears schoolIds and any
                // other id is appended.
                int schoolId = schools.get(options1).getSchoolId();
                if (schoolId == 0) schoolIds.clear();
                else schoolIds.add(schoolId);
                mRootView.showSchool(schools.get(options1).getName());
            }
        });
        pvOptions.setLayoutRes(2131493686, new CustomListener() {
            // Search results for this picker instance, filled by the watcher below.
            private List<School> schoolList = new ArrayList<>();
            private SchoolAdapter schoolAdapter;

            // Position indexes the search results in schoolList, and schoolPicker is assigned
            // before show.
            private void onSchoolPicked(View view, Object o, int position) {
                School school = schoolList.get(position);
                if (school.getSchoolId() == 0) schoolIds.clear();
                else schoolIds.add(school.getSchoolId());
                mRootView.showSchool(school.getName());
                DeviceUtils.hideSoftInput(activity);
                schoolPicker.dismiss();
            }

            @Override
            public void customLayout(View v) {

                LinearLayout ll_root = v.findViewById(R.id.ll_root);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                EditText et_search = v.findViewById(R.id.et_search);
                LinearLayout ll_result = v.findViewById(R.id.ll_result);

                SuperRecyclerView city_list_view = v.findViewById(R.id.city_list_view);
                RecyclerSetup.setupLinear(city_list_view, activity, false, 1);
                city_list_view.setRefreshEnabled(false);
                city_list_view.setLoadMoreEnabled(false);

                ll_root.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (!(imm.isActive() && imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS))) {
                            if (ll_result.getVisibility() == View.VISIBLE)
                                ll_result.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });

                city_list_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (2 == newState) {
                            DeviceUtils.hideSoftInput(activity);
                        }
                    }
                });

                //confirm button
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the wheel's position to the school select listener,
                        // then the picker closes.
                        schoolPicker.returnData();
                        schoolPicker.dismiss();
                    }
                });

                // Created and attached only on the first customLayout call for this listener
                // instance.
                if (schoolAdapter == null) {
                    schoolAdapter = new SchoolAdapter(activity, schoolList);
                    schoolAdapter.setOnItemClickListener((view, item, position) -> onSchoolPicked(view, item, position));
                    city_list_view.setAdapter(schoolAdapter);
                }

                et_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 0) {
                            ll_result.setVisibility(View.VISIBLE);
                            // Each non-empty query replaces schoolList with an id-0 row followed
                            // by the matches; empty text only hides the panel.
                            List<School> schoolList1 = LitePalUtil.getSchool(s.toString());
                            schoolList.clear();
                            School main = new School(0, "不限");
                            schoolList.add(0, main);
                            schoolList.addAll(schoolList1);
                            schoolAdapter.notifyDataSetChanged();
                        } else {
                            ll_result.setVisibility(View.GONE);
                        }
                    }
                });

                v.findViewById(R.id.ll_top_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
        pvOptions.setItemVisibleCount(9);
        pvOptions.setBgColor(0xFF2C273E);
        pvOptions.setContentTextSize(18);
        pvOptions.setTextColorCenter(0xFFffffff);
        pvOptions.setTextColorOut(0x99FFFFFF);
        schoolPicker = pvOptions.build();
        schoolPicker.setPicker(schools);
        schoolPicker.show();
    }

    public void showSexPicker() {
        SexSelectDialog dialog = new SexSelectDialog(activity);
        dialog.setSelectListener(new SexSelectDialog.SexSelectListener() {
            @Override
            public void onSexSelected(int sex) {
                // The chosen value is stored for the next loadList and shown in the view; no
                // reload happens here.
                TrashCanPresenter.this.sex = sex;
                mRootView.showGender(sex);
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the image loader is released if one is set.
        super.onDestroy();
        if (this.imageLoader != null) {
            this.imageLoader.release();
            this.imageLoader = null;
        }
        this.errorHandler = null;
    }
}
