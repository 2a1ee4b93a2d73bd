/*
 * Wires a SpreadAty screen to its layout. The two-argument constructor looks up four text views by
 * id and stores them in the activity's fields. It then gives the iv_fanhui, tv_yaoqing and tv_look
 * views one debounced click listener each, and every listener forwards to target.onViewClicked.
 * The binder keeps each view that holds a listener so unbind can detach it later, and unbind
 * clears fields and listeners and may run only once.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SpreadAty_ViewBinding implements Unbinder {
  private SpreadAty target;

  private View ivFanhuiView;

  private View tvYaoqingView;

  private View tvLookView;

  @UiThread
  public SpreadAty_ViewBinding(SpreadAty target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView;
    // otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpreadAty_ViewBinding(final SpreadAty target, View source) {
    this.target = target;

    View view;
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", HtmlTextView.class);
    target.tv_get_money = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tv_get_money'", HtmlTextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails at
    // bind time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClicked'");
    ivFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "method 'onViewClicked'");
    tvYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
    tvLookView = view;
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
    SpreadAty target = this.target;
    // Nulling target first makes a second unbind throw here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBiaoti = null;
    target.tv_people = null;
    target.tv_get_money = null;
    target.tv_info = null;

    // Each anonymous listener holds target, so detaching them stops a view that outlives the
    // activity from calling back into it.
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
    tvYaoqingView.setOnClickListener(null);
    tvYaoqingView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
  }
}
