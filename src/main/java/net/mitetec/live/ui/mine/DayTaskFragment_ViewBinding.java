/*
 * Binds the four DayTaskFragment views from the inflated layout and clears them again on unbind;
 * no listeners are attached. Unbind must follow construction and may be called only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DayTaskFragment_ViewBinding implements Unbinder {
    private DayTaskFragment fragment;

    /**
     * Each lookup throws if its id is missing or the view is not of the requested type, with the
     * field name in the message.
     */
    public DayTaskFragment_ViewBinding(DayTaskFragment dayTaskFragment, View view) {
        this.fragment = dayTaskFragment;
        dayTaskFragment.tvActivity = Utils.findRequiredViewAsType(view, 2131298930, "field 'tvActivity'", TextView.class);
        dayTaskFragment.gridview = Utils.findRequiredViewAsType(view, 2131296819, "field 'gridview'", GridView.class);
        dayTaskFragment.rcyView = Utils.findRequiredViewAsType(view, 2131297989, "field 'rcyView'", RecyclerView.class);
        dayTaskFragment.pbProgress = Utils.findRequiredViewAsType(view, 2131297582, "field 'pbProgress'", SeekBar.class);
    }


    @Override
    public void unbind() {
        DayTaskFragment dayTaskFragment = this.fragment;
        // A null field means unbind already ran, and the second call falls through to the
        // exception below.
        if (dayTaskFragment != null) {
            this.fragment = null;
            dayTaskFragment.tvActivity = null;
            dayTaskFragment.gridview = null;
            dayTaskFragment.rcyView = null;
            dayTaskFragment.pbProgress = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
