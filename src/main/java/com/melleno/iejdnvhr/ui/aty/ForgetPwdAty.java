/*
 * Reset-password screen: getCode checks the mobile and asks the server for an SMS code, starting a
 * 60-second countdown on the code button only when the request succeeds; submit checks mobile,
 * code and password in turn and, when all pass, posts them through requestThenFinish, which closes
 * the screen on success. Both paths share checkedMobile for the phone checks.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.utils.StringUtil;

import java.util.Map;

/**
 * 忘记密码: a new password set with an SMS code.
 */
public class ForgetPwdAty extends BaseActivity {
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_getCode)
    TextView btnGetCode;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_pwd1)
    EditText editPwd1;

    /**
     * Created in onCreate and cancelled in onDestroy so no tick touches the views after the screen
     * is gone.
     */
    CountDownTimer countDownTimer;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ForgetPwdAty.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_forget_pwd);
        ButterKnife.bind(this);
        tvBiaoti.setText("忘记密码");
        // Sixty seconds in one-second ticks; each tick shows whole seconds left, so l of 45300
        // shows 45 秒.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The button stays disabled from the first tick until onFinish re-enables it,
                // blocking a second request during the wait.
                btnGetCode.setEnabled(false);
                btnGetCode.setText(l / 1000 + " 秒");
            }

            @Override
            public void onFinish() {
                btnGetCode.setText("重新获取");
                btnGetCode.setEnabled(true);
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    @OnClick({R.id.iv_fanhui, R.id.btn_getCode, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.btn_getCode:
                getCode();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * The typed mobile, or null after telling what is wrong with it.
     */
    private String checkedMobile() {
        String mobile = editPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return null;
        }
        // Only the length is checked: any 11 characters pass, so 12345678901 is accepted and a
        // 10-digit number is rejected.
        if (mobile.length() != 11) {
            showToast("请输入正确的手机格式");
            return null;
        }
        return mobile;
    }

    private void getCode() {
        String mobile = checkedMobile();
        if (mobile == null) {
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("mobile", mobile);
        params.put("template", "sms_tp02");
        RxNet.requestWithoutBody(ApiManager.getInstance().getCode(params), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                showToast(s);
                // Started only on success, so after a failed send the button stays usable for
                // another try.
                countDownTimer.start();
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }

    private void submit() {
        String mobile = checkedMobile();
        String smsCode = editCode.getText().toString();
        String psw = editPwd.getText().toString();
        // checkedMobile has already shown its toast, so returning is enough.
        if (mobile == null) {
            return;
        }
        if (smsCode.length() != 6) {
            showToast("请输入6位验证码");
            return;
        }
        // The match check runs before the length and content checks, so two different entries
        // report only the mismatch.
        if (!psw.equals(editPwd1.getText().toString())) {
            showToast("两次登陆密码不一致");
            return;
        }
        // Lengths 6 through 16 inclusive pass; 5 or 17 characters are rejected.
        if (psw.length() < 6 || psw.length() > 16) {
            showToast("密码应在6到16位之间");
            return;
        }
        if (!StringUtil.containNumberAndLetter(psw)) {
            showToast("密码需要包含字母和数字");
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("mobile", mobile);
        params.put("sms_code", smsCode);
        params.put("password", psw);
        // re_password repeats psw because the two entries were already checked equal above.
        params.put("re_password", psw);
        // The server's message is toasted either way; the screen closes only on success.
        requestThenFinish(ApiManager.getInstance().forgetPwd(params));
    }
}
