/*
 * Connects LocationActivity's fields and handlers to its layout. A TextWatcher on the search box
 * forwards only afterTextChanged to afterTextChangedPhone. Click listeners on tv_no_location,
 * iv_back and tv_location all forward to onViewClick, which tells them apart by view id. The
 * binding keeps each view that has a listener, and the watcher itself, so unbind can detach
 * exactly what it attached.
 */
package net.mitetec.live.ui.discover;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class LocationActivity_ViewBinding implements Unbinder {
    private LocationActivity target;

    private View view2131296730;
    /**
     * The watcher instance is kept because removeTextChangedListener needs the same object that
     * was added.
     */
    private TextWatcher view2131296730TextWatcher;
    private View view2131299388;
    private View view2131296401;
    private View view2131298110;

    public LocationActivity_ViewBinding(LocationActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
        // Unlike the plain fields, this view is looked up once and then cast, so the same
        // reference can be kept for unbinding.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChangedPhone'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        view2131296730 = view;
        // The before and on-change callbacks are empty, so the activity sees only the final text
        // after each edit.
        view2131296730TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChangedPhone(s);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296730TextWatcher);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_no_location, "field 'tvNoLocation' and method 'onViewClick'");
        target.tvNoLocation = Utils.castView(view, R.id.tv_no_location, "field 'tvNoLocation'", TextView.class);
        view2131299388 = view;
        // DebouncingOnClickListener ignores a click that comes right after another one, which
        // stops a double tap from finishing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_location is looked up a second time here to attach the click handler to the same view
        // the field holds.
        view = Utils.findRequiredView(source, R.id.tv_location, "method 'onViewClick'");
        view2131298110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LocationActivity target = this.target;
        // A second unbind throws instead of dereferencing the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcyView = null;
        target.etSearch = null;
        target.tvLocation = null;
        target.tvNoLocation = null;
        target.llSearchResult = null;

        ((TextView) view2131296730).removeTextChangedListener(view2131296730TextWatcher);
        view2131296730TextWatcher = null;
        view2131296730 = null;
        // Each kept view has its listener removed before the reference is dropped.
        view2131299388.setOnClickListener(null);
        view2131299388 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131298110.setOnClickListener(null);
        view2131298110 = null;
    }
}
