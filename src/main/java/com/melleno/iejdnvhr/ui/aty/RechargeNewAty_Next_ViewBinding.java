/*
 * Binds the views of the RechargeNewAty_Next activity's layout into that activity's fields, and
 * routes clicks on four of them to its single onViewClicked handler. The two-argument constructor
 * finds each required id under the source view and casts it to the expected class. It also keeps
 * the four clickable views in private fields so that unbind can detach their listeners. Construct
 * the binding once after the layout is set and call unbind at most once; a second call throws.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Butter Knife ViewBinding for RechargeNewAty_Next.
 */
public class RechargeNewAty_Next_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private RechargeNewAty_Next target;

  /**
   * The raw view is kept separately from the activity's field so unbind can still remove its
   * listener after the field is nulled.
   */
  private View btnSubmitView;

  private View tvDianjilianxiView;

  private View tvCancleOrderView;

  /**
   * The back view has no field in the activity, so this reference is the only handle for clearing
   * its listener.
   */
  private View ivFanhuiView;

  @UiThread
  public RechargeNewAty_Next_ViewBinding(RechargeNewAty_Next target) {
    // Uses the window's decor view as the search root, so this must run after setContentView;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeNewAty_Next_ViewBinding(final RechargeNewAty_Next target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text is used only in that error message.
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    // In this layout editNumber is looked up as a TextView, not an EditText.
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", TextView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    // Looked up once as a plain View and then cast, so the activity's field and the click listener
    // refer to the same object.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener suppresses further clicks until the main thread has handled the
    // current one, then forwards the view so the shared handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dianjilianxi, "field 'tv_dianjilianxi' and method 'onViewClicked'");
    target.tv_dianjilianxi = Utils.castView(view, R.id.tv_dianjilianxi, "field 'tv_dianjilianxi'", TextView.class);
    tvDianjilianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_order, "field 'tv_cancle_order' and method 'onViewClicked'");
    target.tv_cancle_order = Utils.castView(view, R.id.tv_cancle_order, "field 'tv_cancle_order'", TextView.class);
    tvCancleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_dingdantishi = Utils.findRequiredViewAsType(source, R.id.tv_dingdantishi, "field 'tv_dingdantishi'", TextView.class);
    target.tv_dingdanjiezhi = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiezhi, "field 'tv_dingdanjiezhi'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", HtmlTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_kefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'll_kefu'", LinearLayout.class);
    // Registered for clicks only; no activity field receives this view.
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
    RechargeNewAty_Next target = this.target;
    // Guards against a double unbind by throwing instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBiaoti = null;
    target.editNumber = null;
    target.edit_name = null;
    target.btnSubmit = null;
    target.tvPhone = null;
    target.tv_dianjilianxi = null;
    target.tv_cancle_order = null;
    target.tv_dingdantishi = null;
    target.tv_dingdanjiezhi = null;
    target.tv_time = null;
    target.rv = null;
    target.ll_kefu = null;

    // Each anonymous listener captures the activity, so clearing it keeps the views from holding
    // the activity after unbinding.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvDianjilianxiView.setOnClickListener(null);
    tvDianjilianxiView = null;
    tvCancleOrderView.setOnClickListener(null);
    tvCancleOrderView = null;
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
  }
}
