/*
 * Connects a SharpAdapter.ViewHolder to the views of one row: the constructor finds five TextViews
 * by id under the given root view and stores them in the holder's fields. Later, unbind nulls
 * those fields and drops the holder.
 */
package zzp.brain.twist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zzp.brain.twist.R;

public class SharpAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already cleared.
   */
  private SharpAdapter.ViewHolder target;

  public SharpAdapter$ViewHolder_ViewBinding(SharpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvQue = Utils.findRequiredViewAsType(source, R.id.tv_que, "field 'tvQue'", TextView.class);
    target.tvAns = Utils.findRequiredViewAsType(source, R.id.tv_ans, "field 'tvAns'", TextView.class);
    target.btnSouc = Utils.findRequiredViewAsType(source, R.id.btn_souc, "field 'btnSouc'", TextView.class);
    target.btnFuzhi = Utils.findRequiredViewAsType(source, R.id.btn_fuzhi, "field 'btnFuzhi'", TextView.class);
    target.btnAns = Utils.findRequiredViewAsType(source, R.id.btn_ans, "field 'btnAns'", TextView.class);
  }

  @Override
  public void unbind() {
    SharpAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, so each binding object can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQue = null;
    target.tvAns = null;
    target.btnSouc = null;
    target.btnFuzhi = null;
    target.btnAns = null;
  }
}
