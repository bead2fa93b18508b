/*
 * Looks up three required views in source by id and writes them into the activity's
 * package-visible fields. It keeps the activity so that unbind() can null those fields again.
 * findRequiredViewAsType fails during construction if an id is missing or has another view type,
 * so the layout must hold all three. unbind() works once only: it clears target first, so a second
 * call throws.
 */
package zzp.brain.twist;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Fills StartActivity's three bound fields from its content view. unbind() clears them.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.llFrameLayout = Utils.findRequiredViewAsType(source, R.id.ll_frameLayout, "field 'llFrameLayout'", FrameLayout.class);
    target.bannerMain = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'bannerMain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
    target.llFrameLayout = null;
    target.bannerMain = null;
  }
}
