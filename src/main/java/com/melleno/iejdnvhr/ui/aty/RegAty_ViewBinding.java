/*
 * Binds RegAty's eight input and image fields from its layout and routes clicks on six views to
 * its onViewClicked handler through debouncing listeners. Views that are both fields and click
 * targets are found once and cast, so field and listener share one object. Each clickable view is
 * also kept privately so unbind can remove its listener. Bind once after the layout is set; unbind
 * clears fields and listeners and throws if repeated.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

/**
 * Butter Knife ViewBinding for RegAty.
 */
public class RegAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null signals that bindings are cleared.
   */
  private RegAty target;

  private View btnGetCodeView;

  private View ivYzmView;

  /**
   * The back, agreement, login and register views have no activity field, so these private
   * references are the only way to detach their listeners.
   */
  private View ivBackView;

  private View tvAgreementView;

  private View tvLoginView;

  private View btnRegView;

  @UiThread
  public RegAty_ViewBinding(RegAty target) {
    // Searches from the window's decor view, so the activity must have called setContentView
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegAty_ViewBinding(final RegAty target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // The SMS button is a TextView in this layout, stored so RegAty's countdown can change its
    // text and enabled state.
    view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_getCode, "field 'btnGetCode'", TextView.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.editPwd1 = Utils.findRequiredViewAsType(source, R.id.edit_pwd1, "field 'editPwd1'", EditText.class);
    target.edit_tuijianren = Utils.findRequiredViewAsType(source, R.id.edit_tuijianren, "field 'edit_tuijianren'", EditText.class);
    // The captcha image is both a field, loaded by Glide, and a click target that triggers a
    // reload.
    view = Utils.findRequiredView(source, R.id.iv_yzm, "field 'iv_yzm' and method 'onViewClicked'");
    target.iv_yzm = Utils.castView(view, R.id.iv_yzm, "field 'iv_yzm'", ImageView.class);
    ivYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit_yzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'edit_yzm'", EditText.class);
    // The remaining four lookups bind clicks only; a missing id still throws because the lookup is
    // required.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reg, "method 'onViewClicked'");
    btnRegView = view;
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
    RegAty target = this.target;
    // Throws on a second unbind rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.editPwd = null;
    target.editPwd1 = null;
    target.edit_tuijianren = null;
    target.iv_yzm = null;
    target.edit_yzm = null;

    // Every listener captures the activity, so removing all six prevents the views from keeping
    // the destroyed activity reachable.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    ivYzmView.setOnClickListener(null);
    ivYzmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    btnRegView.setOnClickListener(null);
    btnRegView = null;
  }
}
