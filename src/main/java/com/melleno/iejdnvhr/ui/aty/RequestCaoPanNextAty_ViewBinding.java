/*
 * Binds the views of RequestCaoPanNextAty's layout to that activity's fields and sends clicks on
 * seven views to its single onViewClicked method. The constructor looks up each id under the given
 * root view and assigns nineteen text fields and one image field. It also attaches a debouncing
 * click listener to each clickable view and keeps those views here so unbind can detach them
 * later. Binding runs on the UI thread after the layout is set, and unbind may be called only once
 * per binding.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * One instance serves one activity for one layout inflation, and unbind releases everything the
 * constructor attached.
 */
public class RequestCaoPanNextAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. unbind nulls this field, and the null check there
   * relies on that.
   */
  private RequestCaoPanNextAty target;

  /**
   * Each of the seven click views is kept here only so that unbind can remove its listener, since
   * the activity has no field for most of them.
   */
  private View ivAgreeView;

  private View ivFanhuiView;

  private View tvJingjiexianAlertView;

  private View tvPingcangxianAlertView;

  private View tvRechargeView;

  private View tvXieyiView;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window and
   * not just the content layout.
   */
  @UiThread
  public RequestCaoPanNextAty_ViewBinding(RequestCaoPanNextAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestCaoPanNextAty_ViewBinding(final RequestCaoPanNextAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class. The
    // quoted text names the field in that error, so a layout change shows up at bind time and not
    // later as a null field.
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    // The three amount views are HtmlTextView from the htmltextview library, so the activity must
    // declare these fields with that type, not as plain TextView.
    target.tvZongzijin = Utils.findRequiredViewAsType(source, R.id.tv_zongzijin, "field 'tvZongzijin'", HtmlTextView.class);
    target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", HtmlTextView.class);
    target.tvPeizijine = Utils.findRequiredViewAsType(source, R.id.tv_peizijine, "field 'tvPeizijine'", HtmlTextView.class);
    target.tvJingjiexianJiage = Utils.findRequiredViewAsType(source, R.id.tv_jingjiexian_jiage, "field 'tvJingjiexianJiage'", TextView.class);
    target.tv_jingjiexian_info = Utils.findRequiredViewAsType(source, R.id.tv_jingjiexian_info, "field 'tv_jingjiexian_info'", TextView.class);
    target.tvPingchangxianJiage = Utils.findRequiredViewAsType(source, R.id.tv_pingchangxian_jiage, "field 'tvPingchangxianJiage'", TextView.class);
    target.tv_pingchangxian_info = Utils.findRequiredViewAsType(source, R.id.tv_pingchangxian_info, "field 'tv_pingchangxian_info'", TextView.class);
    target.tvCaopanTime = Utils.findRequiredViewAsType(source, R.id.tv_caopan_time, "field 'tvCaopanTime'", TextView.class);
    target.tv_time_info = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tv_time_info'", TextView.class);
    target.tv_lixi_info_head = Utils.findRequiredViewAsType(source, R.id.tv_lixi_info_head, "field 'tv_lixi_info_head'", TextView.class);
    target.tvTianlixi = Utils.findRequiredViewAsType(source, R.id.tv_tianlixi, "field 'tvTianlixi'", TextView.class);
    target.tv_lixi_info = Utils.findRequiredViewAsType(source, R.id.tv_lixi_info, "field 'tv_lixi_info'", TextView.class);
    target.tv_need_know = Utils.findRequiredViewAsType(source, R.id.tv_need_know, "field 'tv_need_know'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvQuerenZhifuJiage = Utils.findRequiredViewAsType(source, R.id.tv_queren_zhifu_jiage, "field 'tvQuerenZhifuJiage'", TextView.class);
    target.tvdikou1 = Utils.findRequiredViewAsType(source, R.id.tv_dikou1, "field 'tvdikou1'", TextView.class);
    target.tvdikou2 = Utils.findRequiredViewAsType(source, R.id.tv_dikou2, "field 'tvdikou2'", TextView.class);
    target.tvdikou3 = Utils.findRequiredViewAsType(source, R.id.tv_dikou3, "field 'tvdikou3'", TextView.class);
    // iv_agree is both a field and a click target. It is looked up once, then cast separately, so
    // the same View object ends up in the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    ivAgreeView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled. A quick double tap therefore calls onViewClicked once. The activity tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the five after it have no field in the activity. They only get a listener, and
    // the activity's onViewClicked must handle their ids.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClicked'");
    ivFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jingjiexian_alert, "method 'onViewClicked'");
    tvJingjiexianAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingcangxian_alert, "method 'onViewClicked'");
    tvPingcangxianAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    RequestCaoPanNextAty target = this.target;
    // A second unbind fails here. This is because the target reference was already nulled the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field reset, so a failure partway through still leaves this
    // binding marked as released.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be garbage-collected after unbind,
    // even if the activity object stays alive.
    target.tvBiaoti = null;
    target.tvZongzijin = null;
    target.tvBaozhengjin = null;
    target.tvPeizijine = null;
    target.tvJingjiexianJiage = null;
    target.tv_jingjiexian_info = null;
    target.tvPingchangxianJiage = null;
    target.tv_pingchangxian_info = null;
    target.tvCaopanTime = null;
    target.tv_time_info = null;
    target.tv_lixi_info_head = null;
    target.tvTianlixi = null;
    target.tv_lixi_info = null;
    target.tv_need_know = null;
    target.tvYue = null;
    target.tvQuerenZhifuJiage = null;
    target.tvdikou1 = null;
    target.tvdikou2 = null;
    target.tvdikou3 = null;
    target.ivAgree = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity. Nulling the saved view then drops this object's own reference.
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
    tvJingjiexianAlertView.setOnClickListener(null);
    tvJingjiexianAlertView = null;
    tvPingcangxianAlertView.setOnClickListener(null);
    tvPingcangxianAlertView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
