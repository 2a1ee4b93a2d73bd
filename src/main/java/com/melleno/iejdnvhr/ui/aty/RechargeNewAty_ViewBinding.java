/*
 * Binds the views of the RechargeNewAty activity's layout into its fields and sends clicks on the
 * submit button, the first recharge-type row and the back icon to its onViewClicked handler.
 * Lookups are required and typed, so a missing id or wrong class fails at bind time. unbind clears
 * the nine fields and the three listeners and may be called only once.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Butter Knife ViewBinding for RechargeNewAty.
 */
public class RechargeNewAty_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null as the already-cleared marker.
   */
  private RechargeNewAty target;

  private View btnSubmitView;

  private View llRechargetype1View;

  private View ivFanhuiView;

  @UiThread
  public RechargeNewAty_ViewBinding(RechargeNewAty target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeNewAty_ViewBinding(final RechargeNewAty target, View source) {
    this.target = target;

    View view;
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    // Here editNumber is bound as an EditText, unlike the next-step screen, which binds a
    // TextView.
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", HtmlTextView.class);
    // The row is both stored in the activity and made clickable, so it takes the find-then-cast
    // path rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.ll_rechargetype1, "field 'll_rechargetype1' and method 'onViewClicked'");
    target.ll_rechargetype1 = Utils.castView(view, R.id.ll_rechargetype1, "field 'll_rechargetype1'", LinearLayout.class);
    llRechargetype1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite its prefix, tv_type1 must be an ImageView in this layout or the cast throws.
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    // Only the click is bound; the activity keeps no field for the back icon.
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
    RechargeNewAty target = this.target;
    // A repeated unbind throws, so callers must track whether they already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBiaoti = null;
    target.editNumber = null;
    target.btnSubmit = null;
    target.tvPhone = null;
    target.tv_time = null;
    target.ll_rechargetype1 = null;
    target.tv_type1 = null;
    target.recyclerView = null;
    target.recyclerView1 = null;

    // Detaching the listeners drops their captured reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llRechargetype1View.setOnClickListener(null);
    llRechargetype1View = null;
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
  }
}
