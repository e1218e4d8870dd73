/*
 * Connects MyShareDialog to its layout. The report, block and copy entries are each looked up
 * once, stored in the dialog's fields and given click listeners. layout_end is only stored, and
 * the Facebook, Twitter, WhatsApp and cancel views only get listeners. Every listener forwards to
 * onViewClick, which tells the sources apart by view id. The seven clickable views are also kept
 * here, so unbind can detach their listeners after clearing the four dialog fields.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class MyShareDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value marks the binding as already released.
   */
  private MyShareDialog target;

  private View layoutReportView;

  private View layoutBlockView;

  private View layoutCopyView;

  private View facebookView;

  private View twitterView;

  private View whatsAppView;

  private View cancelView;

  public MyShareDialog_ViewBinding(final MyShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so the layout and
    // the dialog's click ids must change together.
    view = Utils.findRequiredView(source, R.id.layout_report, "field 'layoutReport' and method 'onViewClick'");
    target.layoutReport = Utils.castView(view, R.id.layout_report, "field 'layoutReport'", LinearLayout.class);
    layoutReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_block, "field 'layoutBlock' and method 'onViewClick'");
    target.layoutBlock = Utils.castView(view, R.id.layout_block, "field 'layoutBlock'", LinearLayout.class);
    layoutBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_copy, "field 'layoutCopy' and method 'onViewClick'");
    target.layoutCopy = Utils.castView(view, R.id.layout_copy, "field 'layoutCopy'", LinearLayout.class);
    layoutCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // layout_end gets no listener. The dialog only changes its weight in onCreate.
    target.layoutEnd = Utils.findRequiredView(source, R.id.layout_end, "field 'layoutEnd'");
    // These views have no field in the dialog. The references kept here are the only way unbind
    // can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.iv_facebook, "method 'onViewClick'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_twitter, "method 'onViewClick'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_whatsapp, "method 'onViewClick'");
    whatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyShareDialog target = this.target;
    // Checked before anything is cleared, so a second unbind throws and leaves nothing
    // half-released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutReport = null;
    target.layoutBlock = null;
    target.layoutCopy = null;
    target.layoutEnd = null;

    // Clearing each listener drops the anonymous listener's captured dialog reference, so the
    // views no longer keep the dialog reachable.
    layoutReportView.setOnClickListener(null);
    layoutReportView = null;
    layoutBlockView.setOnClickListener(null);
    layoutBlockView = null;
    layoutCopyView.setOnClickListener(null);
    layoutCopyView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
