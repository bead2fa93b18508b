/*
 * Binds a MiYuFragment's five view fields to its layout by resource id and routes clicks on
 * btn_all and btn_top to the fragment's onViewClicked. Those two views are kept here so unbind can
 * detach their listeners and clear the fields. A lookup throws if a required id is missing or has
 * an unexpected type, and a second unbind call throws.
 */
package zzp.brain.twist;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MiYuFragment_ViewBinding implements Unbinder {
  private MiYuFragment target;

  private View btnAllClickedView;

  private View btnTopClickedView;

  @UiThread
  public MiYuFragment_ViewBinding(final MiYuFragment target, View source) {
    this.target = target;

    target.tvMiyuTitle = Utils.findRequiredViewAsType(source, R.id.tv_miyu_title, "field 'tvMiyuTitle'", TextView.class);
    target.tvMiyuQuestion = Utils.findRequiredViewAsType(source, R.id.tv_miyu_question, "field 'tvMiyuQuestion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", Button.class);
    btnAllClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    // btnTop is declared as a TextView in the fragment, so any TextView subclass in the layout, a
    // Button included, satisfies the cast.
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", TextView.class);
    btnTopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment scrolls this view when btn_top is clicked.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiYuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiyuTitle = null;
    target.tvMiyuQuestion = null;
    target.btnAll = null;
    target.btnTop = null;
    target.scroll = null;

    // Detaching both listeners removes their captured references to the fragment.
    btnAllClickedView.setOnClickListener(null);
    btnAllClickedView = null;
    btnTopClickedView.setOnClickListener(null);
    btnTopClickedView = null;
  }
}
