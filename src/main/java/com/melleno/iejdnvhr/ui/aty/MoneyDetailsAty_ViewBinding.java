/*
 * Binds MoneyDetailsAty's tab strip, pager and title views from a view tree, and routes clicks on
 * the back icon to target.onViewClicked. unbind reverses both steps: it nulls the target's view
 * fields and detaches the listener. The binding keeps the target and the clicked view so that
 * unbind can undo the wiring, and it can run only once, because a second unbind throws.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

public class MoneyDetailsAty_ViewBinding implements Unbinder {
  private MoneyDetailsAty target;

  private View ivFanhuiView;

  @UiThread
  public MoneyDetailsAty_ViewBinding(MoneyDetailsAty target) {
    // Searches from the activity window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailsAty_ViewBinding(final MoneyDetailsAty target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    // The description string names the target method and appears in the error thrown when
    // iv_fanhui is absent.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClicked'");
    ivFanhuiView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a later unbind reaches the throw above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvBiaoti = null;

    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
  }
}
