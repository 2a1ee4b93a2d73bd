/*
 * Connects ForgetPwdAty to its layout: the constructor stores each view found by id in the
 * screen's fields and routes clicks on the code button, submit button and back icon to
 * onViewClicked; unbind clears fields and listeners and may run only once.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

public class ForgetPwdAty_ViewBinding implements Unbinder {
  private ForgetPwdAty target;

  private View[] clickViews;

  @UiThread
  public ForgetPwdAty_ViewBinding(ForgetPwdAty target) {
    // Looks views up in the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdAty_ViewBinding(final ForgetPwdAty target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the field in the message.
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.editPwd1 = Utils.findRequiredViewAsType(source, R.id.edit_pwd1, "field 'editPwd1'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_getCode, "field 'btnGetCode'", TextView.class);
    // btnGetCode is reused here rather than found again, since it is both a field and a click
    // target.
    clickViews = new View[] {target.btnGetCode,
        Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // The debouncing listener drops a click arriving before the main thread has handled the
      // previous one, so a double tap runs onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdAty target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBiaoti = null;
    target.editPhone = null;
    target.editCode = null;
    target.editPwd = null;
    target.editPwd1 = null;
    target.btnGetCode = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
