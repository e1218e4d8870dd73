/*
 * Loads the user's trash-can push filter from the model, lets the user edit it through city,
 * major, school and sex pickers, and saves it back. The pickers write into shared state (cityIds,
 * schoolIds, majorIds and sex), and saveSetting sends that state as it stands, so each choice
 * lasts until replaced. In each id list an empty list stands for the "不限" (no limit) choice, and
 * the picker handlers in this class clear the list before adding at most one id. The major and
 * school pickers swap in a search layout whose text box queries LitePalUtil and shows matches in a
 * result list; tapping a match sets the id and closes the picker directly.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.contract.MajorSchoolView;
import net.mitetec.live.contract.TrashcanSettingModel;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.plaza.UserTrashcanSetting;
import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.entity.user.Province;
import net.mitetec.live.model_contract.model.TrashCanPushSettingModel;
import net.mitetec.live.ui.adapter.MajorAdapter;
import net.mitetec.live.ui.adapter.SchoolAdapter;
import net.mitetec.live.ui.plaza.TrashCanPushSettingActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.SexSelectDialog;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

/**
 * The generic arguments bind mModel to TrashcanSettingModel and mRootView to MajorSchoolView, the
 * two members every method here calls.
 */
public class TrashCanPushSettingPresenter extends BasePresenter<TrashcanSettingModel, MajorSchoolView> {
    RxErrorHandler errorHandler;
    /**
     * Held as a plain Activity for toasts, system services, keyboard hiding and finish();
     * package-visible so the listener classes in this package can reach it through the presenter.
     */
    Activity activity;

    /**
     * Package-visible so PickerDismissListener can call returnData() and dismiss() on it; it is
     * null until showCityPicker has run once.
     */
    OptionsPickerView cityPicker;
    /**
     * Kept as fields, not locals, because the search layout's handlers are created before build()
     * returns and must reach the built picker when tapped.
     */
    private OptionsPickerView majorPicker;
    private OptionsPickerView schoolPicker;

    /**
     * Package-visible because PushSettingCityPickerLayout and its listeners clear and fill this list in
     * place.
     */
    List<Integer> cityIds = new ArrayList<>();
    /**
     * As with cityIds, an empty list means no school filter; loadSetting replaces the reference
     * with the server's list, and the picker handlers clear it and add one id in place.
     */
    private List<Integer> schoolIds = new ArrayList<>();
    private List<Integer> majorIds = new ArrayList<>();

    /**
     * Sex value from the server reply or from SexSelectDialog; saveSetting sends it unchanged.
     */
    private int sex;

    /**
     * The activity must be a TrashCanPushSettingActivity because it is cast to one to serve as the
     * view; any other Activity throws ClassCastException here.
     */
    public TrashCanPushSettingPresenter(TrashCanPushSettingModel model, Activity activity) {
        super(model, (TrashCanPushSettingActivity) activity);
        this.activity = activity;
    }

    public void loadSetting() {
        // Fetches on an io thread, delivers on the main thread, and is disposed with the view's
        // lifecycle; errors go to errorHandler instead of onNext.
        mModel.getTrashcanSetting()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserTrashcanSetting>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserTrashcanSetting> getSettingTrashcan) {
                        AppLogger.logInfo("getSettingTrashcan==>" + getSettingTrashcan);
                        // Only a successful reply overwrites the state; a failed one leaves the
                        // current lists and sex as they are and shows nothing.
                        if (getSettingTrashcan != null && getSettingTrashcan.getSuccess()) {
                            UserTrashcanSetting data = getSettingTrashcan.getData();
                            // These assignments swap in the reply's list objects rather than
                            // copying into the existing ones, so later picker edits change the
                            // lists from the reply.
                            cityIds = data.getCityList();
                            schoolIds = data.getSchoolList();
                            majorIds = data.getMajorList();
                            sex = data.getSex();

                            mRootView.showTrashcanSetting(data);
                        }
                    }
                });
    }

    /**
     * Sends the current state of all four filters together with the push flag, so any picker edits
     * must happen before this call to be included.
     */
    public void saveSetting(final boolean push) {
        mModel.saveTrashcanSetting(push, cityIds, schoolIds, majorIds, sex)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper saveSettingTrashcan) {
                        AppLogger.logInfo("saveSettingTrashcan==>" + saveSettingTrashcan);
                        if (saveSettingTrashcan != null && saveSettingTrashcan.getSuccess()) {
                            ToastUtils.showToastText(activity, "保存成功");
                            // Subscribers to this tag receive the push flag; the activity finishes
                            // only after a successful save, so on failure the user stays on the
                            // screen with the error toast.
                            EventBus.getDefault().post(push, "tag_trash_can_push_setting_success");
                            activity.finish();
                        } else {
                            ToastUtils.showToastText(activity, saveSettingTrashcan.getErrorMessage());
                        }
                    }
                });
    }

    public void showCityPicker() {
        // Loads every province with its cities eagerly; a null result skips showing the picker.
        List<Province> provinces = LitePal.findAll(Province.class, true);
        if (provinces == null)
            return;
        // Index 0 becomes a placeholder province with id 0 and an empty city list, so the first
        // wheel opens on no limit.
        provinces.add(0, new Province(0,"不限"));
        provinces.get(0).setCities(new ArrayList<>());

        List<List<CitiesBean>> cityGroups = new ArrayList<>();
        // Each province's city list gets a no-limit city with id 0 at index 0, including the
        // placeholder, whose group then holds just that entry; cityGroups index i lines up with
        // provinces index i, which onOptionsSelect relies on.
        for (Province province : provinces) {
            List<CitiesBean> cities = province.getCities();
            cities.add(0, new CitiesBean(0,"不限"));
            cityGroups.add(cities);
        }

        OptionsPickerBuilder builder = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View customListener) {
                // option1 indexes provinces and option2 indexes that province's city group.
                // Example: option1 = 0, option2 = 0 is the placeholder's no-limit city, id 0, so
                // cityIds ends empty; option1 = 2, option2 = 0 also yields id 0 and clears the
                // filter, while option2 = 3 stores that one city's id.
                int provinceId = provinces.get(option1).getProvinceId();
                int cityId = cityGroups.get(option1).get(option2).getCityId();

                // Cleared first so this handler leaves at most one entry; the no-limit choice is
                // stored as an empty list.
                cityIds.clear();
                if (cityId == 0) {
                    cityIds.clear();
                } else {
                    cityIds.add(cityId);
                }
                // The view receives the chosen city object, no-limit entry included, so it can
                // show that label too.
                mRootView.showCity(cityGroups.get(option1).get(option2));
            }
        });
        // The custom layout adds a search box and result list; their handlers live in
        // PushSettingCityPickerLayout.
        builder.setLayoutRes(R.layout.cfg_pickerview_city, new PushSettingCityPickerLayout(this));
        // Wheel styling shared with the other two pickers: nine visible rows, an opaque dark
        // background, white centre text and semi-transparent white for the other rows.
        builder.setItemVisibleCount(9);
        builder.setBgColor(0xff2c273e);
        builder.setContentTextSize(18);
        builder.setTextColorCenter(0xffffffff);
        builder.setTextColorOut(0x99ffffff);

        // build() must run before setPicker and show; setting the field here lets
        // PickerDismissListener reach the built picker.
        cityPicker = builder.build();

        // Two-level data: the second wheel shows the cityGroups entry at the first wheel's index.
        cityPicker.setPicker(provinces, cityGroups);
        cityPicker.show();
    }

    public void showMajorPicker() {
        // Loads every major; a null result skips the picker, otherwise index 0 gets a no-limit
        // major with id 0.
        List<Major> majorList = LitePal.findAll(Major.class, true);
        if (majorList == null)
            return;
        majorList.add(0, new Major(0,"不限"));
        OptionsPickerBuilder builder = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View customListener) {
                // option1 indexes majorList; row 0 is the no-limit entry with id 0, which leaves
                // majorIds empty, and any other row stores its single id.
                int majorId = majorList.get(option1).getMajorId();
                majorIds.clear();
                if (majorId == 0) {
                    majorIds.clear();
                } else {
                    majorIds.add(majorId);
                }
                mRootView.showMajor(majorList.get(option1));
            }
        });
        // The search layout lets the user type a name, see matching majors in a result list and
        // pick one without scrolling the wheel; adapter and items belong to this listener, so each
        // call to showMajorPicker gets its own.
        builder.setLayoutRes(R.layout.cfg_pickerview_search, new CustomListener() {
            private MajorAdapter adapter;
            // The adapter holds this same list object, so the text watcher refills it in place and
            // notifies instead of assigning a new list.
            private List<Major> items = new ArrayList<>();

            @Override
            public void customLayout(View v) {
                final LinearLayout llRoot = v.findViewById(R.id.ll_root);
                final TextView tvTitle = v.findViewById(R.id.tv_title);
                final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                final EditText etQuery = v.findViewById(R.id.et_query);
                final LinearLayout llResult = v.findViewById(R.id.ll_result);
                tvTitle.setText("请选择专业");
                etQuery.setHint("请输入专业名称");

                SuperRecyclerView result_view = v.findViewById(R.id.result_view);
                // Refresh and load-more are switched off because every result set comes from one
                // local query in the text watcher.
                RecyclerSetup.setupLinear(result_view, activity, false, 1);
                result_view.setRefreshEnabled(false);
                result_view.setLoadMoreEnabled(false);
                // Consumes every touch on the root. While the keyboard is shown, a touch only
                // hides it; otherwise it collapses the result list if shown.
                llRoot.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager systemService = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (!(systemService.isActive() && systemService.hideSoftInputFromWindow(v.getWindowToken(), 2)) //隐藏键盘
                                && llResult.getVisibility() == View.VISIBLE) {
                            llResult.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });

                // A fling (SETTLING state) hides the keyboard so it does not cover the results;
                // drag and idle states do nothing.
                result_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
                            DeviceUtils.hideSoftInput(activity);//隐藏键盘
                        }
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData must run before dismiss: it hands the wheel's current row to
                        // onOptionsSelect above, which updates majorIds and the view.
                        majorPicker.returnData();
                        majorPicker.dismiss();
                    }
                });
                // Created once per listener and bound to items, the list the text watcher refills.
                if (adapter == null) {
                    adapter = new MajorAdapter(activity, items);
                    // A tap on a search result bypasses the wheel: it sets majorIds directly
                    // (position 0 is the no-limit row, leaving the list empty), updates the view,
                    // hides the keyboard and dismisses without returnData, so onOptionsSelect does
                    // not run.
                    adapter.setOnItemClickListener((itemView1, data, position) -> {
                        //点击选择Item
                        final Major province = items.get(position);
                        majorIds.clear();
                        if (province.getMajorId() == 0) {
                            majorIds.clear();
                        } else {
                            majorIds.add(province.getMajorId());
                        }
                        mRootView.showMajor(province);
                        DeviceUtils.hideSoftInput(activity);
                        majorPicker.dismiss();
                    });
                    result_view.setAdapter(adapter);
                }
                etQuery.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each non-empty change rebuilds items as a no-limit row followed by the
                        // query results, so three matches give four rows with no limit at position
                        // 0; clearing the text only hides the list and leaves the old rows in
                        // items.
                        if (s.length() > 0) {
                            llResult.setVisibility(View.VISIBLE);
                            List<Major> query = LitePalUtil.getMajor(s.toString());
                            items.clear();
                            items.add(0, new Major(0,"不限"));
                            items.addAll(query);
                            adapter.notifyDataSetChanged();
                        } else {
                            llResult.setVisibility(View.GONE);
                        }
                    }
                });
                // The empty listener still makes fl_con clickable, so taps on it are consumed
                // there instead of being handled by its parents.
                v.findViewById(R.id.fl_con).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
        // Same styling as the city picker.
        builder.setItemVisibleCount(9);
        builder.setBgColor(0xff2c273e);
        builder.setContentTextSize(18);
        builder.setTextColorCenter(0xffffffff);
        builder.setTextColorOut(0x99ffffff);

        // Set after build; the handlers above read majorPicker only when tapped, by which time
        // this field holds the built picker.
        majorPicker = builder.build();

        majorPicker.setPicker(majorList);
        majorPicker.show();
    }

    /**
     * Same flow as showMajorPicker, using School, schoolIds, SchoolAdapter and
     * LitePalUtil.getSchool, with a no-limit school of id 0 at index 0.
     */
    public void showSchoolPicker() {
        List<School> schoolList = LitePal.findAll(School.class, true);
        if (schoolList == null)
            return;
        schoolList.add(0, new School(0,"不限"));
        OptionsPickerBuilder builder = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View customListener) {
                // Row 0 gives id 0 and leaves schoolIds empty; any other row stores that school's
                // id alone.
                int schoolId = schoolList.get(option1).getSchoolId();
                schoolIds.clear();
                if (schoolId == 0) {
                    schoolIds.clear();
                } else {
                    schoolIds.add(schoolId);
                }
                mRootView.showSchool(schoolList.get(option1));
            }
        });
        // Unlike the major picker, this layout keeps the title and hint from the layout resource,
        // since neither is set here.
        builder.setLayoutRes(R.layout.cfg_pickerview_search, new CustomListener() {
            private SchoolAdapter adapter;
            private List<School> items = new ArrayList<>();

            @Override
            public void customLayout(View v) {
                final LinearLayout llRoot = v.findViewById(R.id.ll_root);
                final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                final EditText etQuery = v.findViewById(R.id.et_query);
                final LinearLayout llResult = v.findViewById(R.id.ll_result);

                SuperRecyclerView result_view = v.findViewById(R.id.result_view);
                RecyclerSetup.setupLinear(result_view, activity, false, 1);
                result_view.setRefreshEnabled(false);
                result_view.setLoadMoreEnabled(false);
                // Same rule as the major picker's root: with the keyboard shown a touch only hides
                // it, otherwise it collapses the result list, and every touch is consumed.
                llRoot.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager systemService = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (!(systemService.isActive() && systemService.hideSoftInputFromWindow(v.getWindowToken(), 2)) //隐藏键盘
                                && llResult.getVisibility() == View.VISIBLE) {
                            llResult.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });

                result_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
                            DeviceUtils.hideSoftInput(activity);//隐藏键盘
                        }
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData runs first so onOptionsSelect records the wheel's school
                        // before the picker closes.
                        schoolPicker.returnData();
                        schoolPicker.dismiss();
                    }
                });
                if (adapter == null) {
                    adapter = new SchoolAdapter(activity, items);
                    // Search-result tap: position 0 empties schoolIds, any other row stores that
                    // school's id alone, then the picker closes without onOptionsSelect running.
                    adapter.setOnItemClickListener((itemView1, data, position) -> {
                        //点击选择Item
                        final School province = items.get(position);
                        schoolIds.clear();
                        if (province.getSchoolId() == 0) {
                            schoolIds.clear();
                        } else {
                            schoolIds.add(province.getSchoolId());
                        }
                        mRootView.showSchool(province);
                        DeviceUtils.hideSoftInput(activity);
                        schoolPicker.dismiss();
                    });
                    result_view.setAdapter(adapter);
                }
                etQuery.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Rebuilds items as a no-limit row plus the matching schools on each
                        // non-empty change; empty text only hides the list and keeps the old rows.
                        if (s.length() > 0) {
                            llResult.setVisibility(View.VISIBLE);
                            List<School> query = LitePalUtil.getSchool(s.toString());
                            items.clear();
                            items.add(0, new School(0,"不限"));
                            items.addAll(query);
                            adapter.notifyDataSetChanged();
                        } else {
                            llResult.setVisibility(View.GONE);
                        }
                    }
                });
                // The empty listener makes fl_con clickable, as in the major picker.
                v.findViewById(R.id.fl_con).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
        builder.setItemVisibleCount(9);
        builder.setBgColor(0xff2c273e);
        builder.setContentTextSize(18);
        builder.setTextColorCenter(0xffffffff);
        builder.setTextColorOut(0x99ffffff);

        // Set after build; the search handlers read it only when tapped.
        schoolPicker = builder.build();

        schoolPicker.setPicker(schoolList);
        schoolPicker.show();
    }

    /**
     * Sex comes from a dialog rather than a wheel; the callback stores the value for saveSetting
     * and passes it to the view's showGrade.
     */
    public void showSexPicker() {
        SexSelectDialog dialog = new SexSelectDialog(activity);
        dialog.setSelectListener(new SexSelectDialog.SexSelectListener() {
            @Override
            public void onSexSelected(int sex) {
                TrashCanPushSettingPresenter.this.sex = sex;
                mRootView.showGrade(sex);
            }
        });
        dialog.show();
    }

    // lets the city picker layout in this package reach the protected view
    MajorSchoolView getRootView() {
        return mRootView;
    }
}
