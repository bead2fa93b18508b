/*
 * Connects a JingDianFragment to the views of its inflated layout. The constructor looks up twelve
 * views by resource id and stores them in the fragment's fields. It attaches click listeners to
 * seven of them, and all seven forward to the fragment's single onViewClicked handler, which has
 * to tell the sources apart by the clicked view. Each clickable view is also kept in a field here
 * so that unbind can later detach its listener. Binding must happen on the UI thread once the
 * layout exists, and unbind reverses all of it and may be called only once.
 */
package zzp.brain.twist;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zzp.brain.twist.util.MyListView;

public class JingDianFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private JingDianFragment target;

  /**
   * These fields hold each view that received a click listener, the same objects as the matching
   * fragment fields, so unbind can remove every listener.
   */
  private View fuzhiClickedView;

  private View btnDaanClickedView;

  private View btnLeftClickedView;

  private View btnRightClickedView;

  private View contentShoucangAppClickedView;

  private View userFeedbackClickedView;

  private View userPpClickedView;

  @UiThread
  public JingDianFragment_ViewBinding(final JingDianFragment target, View source) {
    this.target = target;

    // Required lookups throw an exception naming the quoted field if the id is missing from the
    // layout or the view has another type, so a layout change that drops or retypes a view fails
    // at binding time instead of later with a null.
    target.homeAddAppTv = Utils.findRequiredViewAsType(source, R.id.home_add_app_tv, "field 'homeAddAppTv'", TextView.class);
    target.homeAddAppBtnF = Utils.findRequiredViewAsType(source, R.id.home_add_app_btn_f, "field 'homeAddAppBtnF'", Button.class);
    target.ButtonLeftCang = Utils.findRequiredViewAsType(source, R.id.Button_left_cang, "field 'ButtonLeftCang'", Button.class);
    View view;
    // For clickable views the lookup and the cast are split so the untyped view can be kept for
    // unbind, and the description names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onViewClicked'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", Button.class);
    fuzhiClickedView = view;
    // DebouncingOnClickListener filters clicks that come in rapid succession, so a quick double
    // tap reaches onViewClicked once; the clicked view is passed on so the handler can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daan, "field 'btnDaan' and method 'onViewClicked'");
    target.btnDaan = Utils.castView(view, R.id.btn_daan, "field 'btnDaan'", Button.class);
    btnDaanClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnContent = Utils.findRequiredViewAsType(source, R.id.btn_content, "field 'btnContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare the project's MyListView class for this id, or the typed lookup
    // throws.
    target.homeAddAppListview = Utils.findRequiredViewAsType(source, R.id.home_add_app_listview, "field 'homeAddAppListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.content_shoucang_app, "field 'contentShoucangApp' and method 'onViewClicked'");
    target.contentShoucangApp = Utils.castView(view, R.id.content_shoucang_app, "field 'contentShoucangApp'", TextView.class);
    contentShoucangAppClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_feedback, "field 'userFeedback' and method 'onViewClicked'");
    target.userFeedback = Utils.castView(view, R.id.user_feedback, "field 'userFeedback'", TextView.class);
    userFeedbackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_pp, "field 'userPp' and method 'onViewClicked'");
    target.userPp = Utils.castView(view, R.id.user_pp, "field 'userPp'", TextView.class);
    userPpClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JingDianFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields means the fragment no longer holds the old view
    // hierarchy after its view is destroyed.
    target.homeAddAppTv = null;
    target.homeAddAppBtnF = null;
    target.ButtonLeftCang = null;
    target.fuzhi = null;
    target.btnDaan = null;
    target.btnLeft = null;
    target.btnContent = null;
    target.btnRight = null;
    target.homeAddAppListview = null;
    target.contentShoucangApp = null;
    target.userFeedback = null;
    target.userPp = null;

    // Each anonymous listener captures the fragment, so removing them leaves the views with no
    // reference to it.
    fuzhiClickedView.setOnClickListener(null);
    fuzhiClickedView = null;
    btnDaanClickedView.setOnClickListener(null);
    btnDaanClickedView = null;
    btnLeftClickedView.setOnClickListener(null);
    btnLeftClickedView = null;
    btnRightClickedView.setOnClickListener(null);
    btnRightClickedView = null;
    contentShoucangAppClickedView.setOnClickListener(null);
    contentShoucangAppClickedView = null;
    userFeedbackClickedView.setOnClickListener(null);
    userFeedbackClickedView = null;
    userPpClickedView.setOnClickListener(null);
    userPpClickedView = null;
  }
}
