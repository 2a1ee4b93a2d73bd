/*
 * Binds LookPeopleAty's title, list and refresh layout to its fields, and routes taps on the back
 * and time views to onViewClicked through debouncing listeners. The two clickable views are kept
 * only so that unbind can remove their listeners. unbind nulls the target first, so calling it
 * twice throws IllegalStateException.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

public class LookPeopleAty_ViewBinding implements Unbinder {
  private LookPeopleAty target;

  private View flTimeView;

  private View ivFanhuiView;

  @UiThread
  public LookPeopleAty_ViewBinding(LookPeopleAty target) {
    // Searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPeopleAty_ViewBinding(final LookPeopleAty target, View source) {
    this.target = target;

    View view;
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Back and time are click targets only; no field on the target is set for them.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClicked'");
    ivFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_time, "method 'onViewClicked'");
    flTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPeopleAty target = this.target;
    // The null target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBiaoti = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Detaching the listeners removes their references to the target activity.
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
    flTimeView.setOnClickListener(null);
    flTimeView = null;
  }
}
