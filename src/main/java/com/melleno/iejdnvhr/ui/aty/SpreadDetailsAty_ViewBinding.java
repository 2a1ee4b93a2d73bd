/*
 * Attaches SpreadDetailsAty to its layout. The constructor finds the title, both tab texts, both
 * underline views and the pager by id and writes them into the activity's fields. It also gives
 * the two tab texts and the iv_fanhui view debounced listeners that call onViewClicked. For each
 * tab text, one lookup serves both the field and the listener, and castView then checks the type.
 * unbind reverses all of this once.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

public class SpreadDetailsAty_ViewBinding implements Unbinder {
  private SpreadDetailsAty target;

  private View tvYaoqingView;

  private View tvYongjinView;

  private View ivFanhuiView;

  @UiThread
  public SpreadDetailsAty_ViewBinding(SpreadDetailsAty target) {
    // Roots the search at the decor view, which contains the content views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpreadDetailsAty_ViewBinding(final SpreadDetailsAty target, View source) {
    this.target = target;

    View view;
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    // The description string names both uses, so a missing-view error says which field and which
    // method needed it.
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tvYaoqing' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout that changes the widget
    // type fails at bind time.
    target.tvYaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tvYaoqing'", TextView.class);
    tvYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeng1 = Utils.findRequiredViewAsType(source, R.id.tv_heng_1, "field 'tvHeng1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yongjin, "field 'tvYongjin' and method 'onViewClicked'");
    target.tvYongjin = Utils.castView(view, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    tvYongjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeng2 = Utils.findRequiredViewAsType(source, R.id.tv_heng_2, "field 'tvHeng2'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClicked'");
    ivFanhuiView = view;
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
    SpreadDetailsAty target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBiaoti = null;
    target.tvYaoqing = null;
    target.tvHeng1 = null;
    target.tvYongjin = null;
    target.tvHeng2 = null;
    target.viewPager = null;

    // Only the three views with listeners are held by the binder; the others are released just by
    // nulling the activity fields above.
    tvYaoqingView.setOnClickListener(null);
    tvYaoqingView = null;
    tvYongjinView.setOnClickListener(null);
    tvYongjinView = null;
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
  }
}
