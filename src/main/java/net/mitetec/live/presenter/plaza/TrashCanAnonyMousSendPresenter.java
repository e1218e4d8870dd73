/*
 * Builds three option pickers from locally stored tables: provinces with their cities, schools,
 * and majors. It keeps the entry the user picks in a field that submitTrashcan later sends to the
 * model with the post text. Each show method loads its table, puts id-0 entries at the head, and
 * builds a picker with a custom layout that adds a text search list. Both the wheel and a tap in
 * the search list write the same field and update the view. The picker fields are assigned only
 * when build returns, and the layout's listeners read them when tapped. On a successful submit a
 * toast is shown and the activity finishes.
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.contract.TrashcanSendModel;
import net.mitetec.live.contract.SelectionView;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.plaza.UserTrashcanDetail;
import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.entity.user.Province;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.TrashCanAnonyMousSendModel;
import net.mitetec.live.ui.adapter.CitiesAdapter;
import net.mitetec.live.ui.adapter.SchoolAdapter;
import net.mitetec.live.ui.adapter.MajorAdapter;
import net.mitetec.live.ui.plaza.TrashCanAnonyMousSendActivity;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.litepal.LitePal;

/**
 * Presenter for the anonymous post screen. It holds the city, school and major chosen in three
 * option pickers and submits them with the post text. Every picker list starts with an id-0
 * placeholder entry. Choosing the placeholder updates the view and clears the stored selection.
 */
public class TrashCanAnonyMousSendPresenter extends BasePresenter<TrashcanSendModel, SelectionView> {

    /**
     * Handed to every ErrorHandleSubscriber below, so a failing request stream is routed to it
     * instead of reaching onNext.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Used as the context for pickers, adapters, toasts and the input method service, and finished
     * after a successful post.
     */
    private Activity activity;
    /**
     * Each show method builds a new picker on every call and overwrites its field. The submit and
     * item-click listeners read the field when they run, so they act on the most recently built
     * picker.
     */
    private OptionsPickerView cityPicker;
    private OptionsPickerView schoolPicker;
    private OptionsPickerView majorPicker;
    /**
     * These are null while nothing or the placeholder is chosen, and are passed to the model as
     * they are.
     */
    private CitiesBean selectedCity;
    private School selectedSchool;
    private Major selectedMajor;

    /**
     * The view argument is cast to TrashCanAnonyMousSendActivity, so passing any other Activity
     * type throws ClassCastException here.
     */
    public TrashCanAnonyMousSendPresenter(TrashCanAnonyMousSendModel model, Activity activity) {
        super(model, (TrashCanAnonyMousSendActivity) activity);
        this.activity = activity;
    }

    /**
     * Sends whatever selections are held at the moment of the call. The request runs on the io
     * scheduler and its result is handled on the main thread. The stream is bound to the view's
     * lifecycle, so a result that arrives after the view is gone is not delivered.
     */
    public void submitTrashcan(String content) {
        mModel.saveTrashcan(content, selectedCity, selectedSchool, selectedMajor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserTrashcanDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserTrashcanDetail> wrapper) {
                        // Only a non-null wrapper whose success flag is set counts as posted. Any
                        // other result shows the wrapper's error message and keeps the screen
                        // open.
                        if (wrapper != null && wrapper.getSuccess()) {
                            ToastUtils.showToastText(activity, "发布成功");
                            activity.finish();
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                        // Runs after both branches, so every response is logged.
                        AppLogger.logInfo("saveTrashcan==>" + wrapper);
                    }
                });
    }

    /**
     * Shows a two-wheel picker with provinces in the first wheel and the cities of the chosen
     * province in the second. When the lookup returns null, nothing is shown and the selection is
     * unchanged.
     */
    public void showCityPicker() {
        final List<Province> provinces = LitePal.findAll(Province.class, true);
        if (provinces == null) {
            return;
        }
        // The placeholder province gets an empty city list, and the loop below puts one
        // placeholder city into it. Picking it therefore lands on wheel positions (0, 0), where
        // the city id is 0.
        final Province province = new Province(0, "不限");
        province.setCities(new ArrayList<>());
        provinces.add(0, province);
        final List<List<CitiesBean>> cityLists = new ArrayList<>();
        // Puts a placeholder city at the head of the city list of every province, the new
        // placeholder province included. Example: provinces [A, B] become [P, A, B], and cityLists
        // becomes [[c0], [c0, A's cities...], [c0, B's cities...]]. Position 0 of the second wheel
        // is then always the id-0 entry.
        for (Province p : provinces) {
            List<CitiesBean> cities = p.getCities();
            cities.add(0, new CitiesBean(0, "不限"));
            cityLists.add(cities);
        }
        // Fires when the picker hands back its wheel positions, which happens through returnData
        // in the submit handler below. d1 indexes provinces and d2 indexes that province's list in
        // cityLists. d3 is not read for this two-level picker.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int d1, int d2, int d3, View v) {
                int provinceId = provinces.get(d1).getProvinceId();
                // City id 0 marks a placeholder. The view shows it, and selectedCity is cleared.
                selectedCity = cityLists.get(d1).get(d2).getCityId() != 0 ? cityLists.get(d1).get(d2) : null;
                mRootView.showCity(cityLists.get(d1).get(d2));
            }
        });
        // Supplies the picker's custom content. The listener wires the search box, the result
        // list, the submit button and the touch handling.
        pickerBuilder.setLayoutRes(2131493685, new CustomListener() {
            // These live as long as this listener does, not as long as one layout pass. The
            // adapter is created over cityItems, so that list must be changed in place and never
            // replaced.
            private CitiesAdapter adapter;
            private List<CitiesBean> cityItems = new ArrayList<>();

            // The position indexes cityItems, the search results with the placeholder at 0.
            // Tapping the first row therefore clears selectedCity. The picker is dismissed without
            // returnData, so onOptionsSelect does not run and the wheel position is ignored.
            private void handleItemClick(View v, Object data, int position) {
                CitiesBean city = cityItems.get(position);
                selectedCity = city.getCityId() != 0 ? city : null;
                mRootView.showCity(city);
                DeviceUtils.hideSoftInput(activity);
                cityPicker.dismiss();
            }

            @Override
            public void customLayout(View v) {
                LinearLayout linearLayout = v.findViewById(R.id.ll_root);
                TextView tvSubmit = v.findViewById(R.id.submit);
                EditText etInput = v.findViewById(R.id.et_input);
                LinearLayout llSearch = v.findViewById(R.id.ll_search);
                SuperRecyclerView recyclerView = v.findViewById(R.id.recycleView);
                RecyclerSetup.setupLinear(recyclerView, activity, false, 1);
                // Refresh and load-more are switched off because the list is filled in one go from
                // the local search.
                recyclerView.setRefreshEnabled(false);
                recyclerView.setLoadMoreEnabled(false);

                // Returning true consumes every touch on the root. A touch first hides the soft
                // keyboard while it is shown. Only when no keyboard was hidden does it hide a
                // visible search list.
                linearLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (!(imm.isActive() && imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS))
                                && llSearch.getVisibility() == View.VISIBLE) {
                            llSearch.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });
                // The keyboard is hidden when a fling leaves the list settling, so the results are
                // not covered while they scroll.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
                            //当滚动的时候隐藏键盘
                            DeviceUtils.hideSoftInput(activity);
                        }
                    }
                });
                // returnData comes before dismiss so the current wheel positions reach
                // onOptionsSelect while the picker is still up.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cityPicker.returnData();
                        cityPicker.dismiss();
                    }
                });

                // The adapter is created once per listener. If customLayout runs again, the
                // existing adapter and its cityItems list are kept and attached to the new list.
                if (adapter == null) {
                    adapter = new CitiesAdapter(activity, cityItems);
                    adapter.setOnItemClickListener((v1, data, position) -> {
                        handleItemClick(v1, data, position);
                    });
                }
                recyclerView.setAdapter(adapter);

                // Only afterTextChanged acts; the other two callbacks are required by the
                // interface and left empty.
                etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each non-empty change runs a new local search and rebuilds the list as
                        // the placeholder plus the matches. Example: three matches give four rows,
                        // and row 0 clears the selection. Empty text hides the list but leaves the
                        // old rows in place.
                        if (s.length() > 0) {
                            llSearch.setVisibility(View.VISIBLE);
                            List<CitiesBean> cities = LitePalUtil.getCity(s.toString());
                            // Cleared and refilled in place because the adapter holds this same
                            // list instance.
                            cityItems.clear();
                            cityItems.add(0, new CitiesBean(0, "不限"));
                            cityItems.addAll(cities);
                            adapter.notifyDataSetChanged();
                        } else {
                            llSearch.setVisibility(View.GONE);
                        }
                    }
                });

                v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });

        // Nine rows are visible in each wheel.
        pickerBuilder.setItemVisibleCount(9);

        pickerBuilder.setBgColor(-13883586);
        pickerBuilder.setContentTextSize(18);
        pickerBuilder.setTextColorCenter(-1);
        pickerBuilder.setTextColorOut(-1711276033);
        // The field is assigned before setPicker and show. The listeners that call
        // cityPicker.dismiss or returnData therefore find a built picker.
        cityPicker = pickerBuilder.build();
        // Index i of cityLists belongs to index i of provinces, so the two lists were filled in
        // the same order above.
        cityPicker.setPicker(provinces, cityLists);
        cityPicker.show();  //弹出选择器
    }

    /**
     * Shows a single-wheel picker over all stored majors, with a search list in the custom layout.
     * When the lookup returns null, nothing is shown.
     */
    public void showMajorPicker() {
        final List<Major> majors = LitePal.findAll(Major.class, true);
        if (majors == null) {
            return;
        }
        // The placeholder at index 0 is the wheel's first row. Selecting it leaves selectedMajor
        // null.
        majors.add(0, new Major(0, "不限"));
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int d1, int d2, int d3, View v) {
                // Major id 0 marks the placeholder. It is shown, and selectedMajor is cleared.
                selectedMajor = majors.get(d1).getMajorId() != 0 ? majors.get(d1) : null;
                mRootView.showMajor(majors.get(d1));
            }
        });
        // Uses the same layout as the school picker. For majors, the title and the input hint are
        // set in code below.
        pickerBuilder.setLayoutRes(2131493686, new CustomListener() {
            private MajorAdapter adapter;
            private List<Major> majorItems = new ArrayList<>();

            // Position 0 of majorItems is the placeholder, so tapping it clears selectedMajor. The
            // picker is closed without returnData, so onOptionsSelect is skipped.
            private void handleItemClick(View v, Object data, int position) {
                Major item = majorItems.get(position);
                selectedMajor = item.getMajorId() != 0 ? item : null;
                mRootView.showMajor(item);
                DeviceUtils.hideSoftInput(activity);
                majorPicker.dismiss();
            }

            @Override
            public void customLayout(View v) {
                LinearLayout linearLayout = v.findViewById(R.id.ll_root);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvSubmit = v.findViewById(R.id.submit);
                EditText etInput = v.findViewById(R.id.et_input);
                LinearLayout llSearch = v.findViewById(R.id.ll_search);
                // Sets the heading and hint text for the major search.
                tvTitle.setText("请选择专业");
                etInput.setHint("请输入专业名称");
                SuperRecyclerView recyclerView = v.findViewById(R.id.recycleView);
                RecyclerSetup.setupLinear(recyclerView, activity, false, 1);
                recyclerView.setRefreshEnabled(false);
                recyclerView.setLoadMoreEnabled(false);

                linearLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (!(imm.isActive() && imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS))
                                && llSearch.getVisibility() == View.VISIBLE) {
                            llSearch.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
                            //当滚动的时候隐藏键盘
                            DeviceUtils.hideSoftInput(activity);
                        }
                    }
                });
                // Delivers the wheel's current row to onOptionsSelect, then closes the picker.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        majorPicker.returnData();
                        majorPicker.dismiss();
                    }
                });


                // Created only on the first layout pass. A later pass attaches the same adapter
                // and majorItems to the new list view.
                if (adapter == null) {
                    adapter = new MajorAdapter(activity, majorItems);
                    adapter.setOnItemClickListener((v1, data, position) -> {
                        handleItemClick(v1, data, position);
                    });
                }
                recyclerView.setAdapter(adapter);

                etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 0) {
                            llSearch.setVisibility(View.VISIBLE);
                            // This local list holds only search matches and shadows the wheel's
                            // majors list. The wheel's contents do not change while the user
                            // searches.
                            List<Major> majors = LitePalUtil.getMajor(s.toString());
                            // The list is rebuilt in place with the placeholder first, so search
                            // row 0 always clears the selection.
                            majorItems.clear();
                            majorItems.add(0, new Major(0, "不限"));
                            majorItems.addAll(majors);
                            adapter.notifyDataSetChanged();
                        } else {
                            llSearch.setVisibility(View.GONE);
                        }
                    }
                });

                v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });

        pickerBuilder.setItemVisibleCount(9);
        pickerBuilder.setBgColor(-13883586);
        pickerBuilder.setContentTextSize(18);
        pickerBuilder.setTextColorCenter(-1);
        pickerBuilder.setTextColorOut(-1711276033);
        // Assigned before show so that submit and item clicks can reach the picker.
        majorPicker = pickerBuilder.build();
        // Single-level picker: only d1 is meaningful in onOptionsSelect.
        majorPicker.setPicker(majors);
        majorPicker.show();  //弹出选择器
    }

    /**
     * Shows a single-wheel picker over all stored schools, with the same search behaviour as the
     * major picker. When the lookup returns null, nothing is shown.
     */
    public void showSchoolPicker() {
        final List<School> schools = LitePal.findAll(School.class, true);
        if (schools == null) {
            return;
        }
        // The placeholder is the first wheel row. Choosing it keeps selectedSchool null.
        schools.add(0, new School(0, "不限"));
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int d1, int d2, int d3, View v) {
                // School id 0 marks the placeholder. It is shown, and selectedSchool is cleared.
                selectedSchool = schools.get(d1).getSchoolId() != 0 ? schools.get(d1) : null;
                mRootView.showSchool(schools.get(d1));
            }
        });
        // This shares the major picker's layout, but the title and hint are not changed here.
        pickerBuilder.setLayoutRes(2131493686, new CustomListener() {
            private SchoolAdapter adapter;
            private List<School> schoolItems = new ArrayList<>();

            // Row 0 of schoolItems is the placeholder and clears selectedSchool. The picker is
            // dismissed without returnData, so the wheel listener is not called.
            private void handleItemClick(View v, Object data, int position) {
                School school = schoolItems.get(position);
                selectedSchool = school.getSchoolId() != 0 ? school : null;
                mRootView.showSchool(school);
                DeviceUtils.hideSoftInput(activity);
                schoolPicker.dismiss();
            }

            @Override
            public void customLayout(View v) {
                LinearLayout linearLayout = v.findViewById(R.id.ll_root);
                TextView tvSubmit = v.findViewById(R.id.submit);
                EditText etInput = v.findViewById(R.id.et_input);
                LinearLayout llSearch = v.findViewById(R.id.ll_search);
                SuperRecyclerView recyclerView = v.findViewById(R.id.recycleView);
                RecyclerSetup.setupLinear(recyclerView, activity, false, 1);
                recyclerView.setRefreshEnabled(false);
                recyclerView.setLoadMoreEnabled(false);

                linearLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (!(imm.isActive() && imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS))
                                && llSearch.getVisibility() == View.VISIBLE) {
                            llSearch.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
                            //当滚动的时候隐藏键盘
                            DeviceUtils.hideSoftInput(activity);
                        }
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the wheel's row through onOptionsSelect before the picker closes.
                        schoolPicker.returnData();
                        schoolPicker.dismiss();
                    }
                });


                if (adapter == null) {
                    adapter = new SchoolAdapter(activity, schoolItems);
                    adapter.setOnItemClickListener((v1, data, position) -> {
                        handleItemClick(v1, data, position);
                    });
                }
                recyclerView.setAdapter(adapter);

                etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Non-empty text shows the results and replaces them with the placeholder
                        // plus the matches from the local school search. Clearing the text only
                        // hides the list.
                        if (s.length() > 0) {
                            llSearch.setVisibility(View.VISIBLE);
                            List<School> schools = LitePalUtil.getSchool(s.toString());
                            schoolItems.clear();
                            schoolItems.add(0, new School(0, "不限"));
                            schoolItems.addAll(schools);
                            adapter.notifyDataSetChanged();
                        } else {
                            llSearch.setVisibility(View.GONE);
                        }
                    }
                });

                v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });

        pickerBuilder.setItemVisibleCount(9);

        pickerBuilder.setBgColor(-13883586);
        pickerBuilder.setContentTextSize(18);
        pickerBuilder.setTextColorCenter(-1);
        pickerBuilder.setTextColorOut(-1711276033);
        // Assigned before show, because the listeners dismiss the picker through this field.
        schoolPicker = pickerBuilder.build();
        schoolPicker.setPicker(schools);
        schoolPicker.show();  //弹出选择器
    }

}
