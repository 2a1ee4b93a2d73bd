/*
 * Binds the views of RequestYanQiAty's layout to its fields and sends clicks on five views to its
 * onViewClicked. The constructor looks up ten text fields and the RecyclerView under the given
 * root. It attaches a debouncing listener to each clickable view and keeps those views here, and
 * unbind later clears the fields and detaches the listeners, once only.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

/**
 * Each binding covers one inflation of the activity's layout, and its unbind undoes exactly what
 * its constructor set.
 */
public class RequestYanQiAty_ViewBinding implements Unbinder {
  private RequestYanQiAty target;

  /**
   * These five views are saved only so unbind can remove their listeners. Only tv_select_time is
   * also a field of the activity.
   */
  private View btnShenqingView;

  private View ivFanhuiView;

  private View ivRefreshView;

  private View tvSelectTimeView;

  private View tvChongzhiView;

  /**
   * Searches the whole window through the decor view, so the ids must exist somewhere in the
   * window.
   */
  @UiThread
  public RequestYanQiAty_ViewBinding(RequestYanQiAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestYanQiAty_ViewBinding(final RequestYanQiAty target, View source) {
    this.target = target;

    View view;
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    // tv_select_time is both a field and a click target. The single lookup puts the same View into
    // the activity field and gives it the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tv_select_time' and method 'onViewClicked'");
    target.tv_select_time = Utils.castView(view, R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
    tvSelectTimeView = view;
    // Debouncing drops a second click that arrives before the first is handled, so a double tap
    // opens the period dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_lixi_info = Utils.findRequiredViewAsType(source, R.id.tv_lixi_info, "field 'tv_lixi_info'", TextView.class);
    target.tv_lixi = Utils.findRequiredViewAsType(source, R.id.tv_lixi, "field 'tv_lixi'", TextView.class);
    target.tv_sure_pay = Utils.findRequiredViewAsType(source, R.id.tv_sure_pay, "field 'tv_sure_pay'", TextView.class);
    // Throws at bind time if recyclerView is missing or not a RecyclerView. onCreate's adapter
    // setup depends on this field being set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_yuE = Utils.findRequiredViewAsType(source, R.id.tv_yuE, "field 'tv_yuE'", TextView.class);
    target.tvdikou1 = Utils.findRequiredViewAsType(source, R.id.tv_dikou1, "field 'tvdikou1'", TextView.class);
    target.tvdikou2 = Utils.findRequiredViewAsType(source, R.id.tv_dikou2, "field 'tvdikou2'", TextView.class);
    target.tvdikou3 = Utils.findRequiredViewAsType(source, R.id.tv_dikou3, "field 'tvdikou3'", TextView.class);
    // These four views have no field in the activity. Their clicks reach onViewClicked, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClicked'");
    ivFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'onViewClicked'");
    tvChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shenqing, "method 'onViewClicked'");
    btnShenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    ivRefreshView = view;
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
    RequestYanQiAty target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven activity fields so the view tree is not held after unbind.
    target.tvBiaoti = null;
    target.tv_select_time = null;
    target.tv_end_time = null;
    target.tv_lixi_info = null;
    target.tv_lixi = null;
    target.tv_sure_pay = null;
    target.recyclerView = null;
    target.tv_yuE = null;
    target.tvdikou1 = null;
    target.tvdikou2 = null;
    target.tvdikou3 = null;

    // Detaching each listener drops the link from the view through the anonymous listener to the
    // activity.
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
    tvChongzhiView.setOnClickListener(null);
    tvChongzhiView = null;
    btnShenqingView.setOnClickListener(null);
    btnShenqingView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
  }
}
