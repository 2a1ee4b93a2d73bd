/*
 * Presents a login screen that signs in either with a mobile number and password or with a mobile
 * number and SMS code, and both modes share the second text field. The `method` field selects the
 * mode: handleLoginMethod restyles the field and the toggle text to match it, and onViewClicked
 * routes the login button to pwdLogin or codeLogin by it. Each login checks its input locally,
 * shows loading, sends a map through RxNet, and on success hands the returned token to UserUtil
 * and closes the screen. handleLoginshow prefills stored credentials, isAgree decides what
 * pwdLogin passes on for storage, and getCode requests a code and then runs a 60-second countdown
 * on its label.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.LoginResBean;
import com.melleno.iejdnvhr.utils.AppUtil;
import com.melleno.iejdnvhr.utils.SharedPrefsUtil;
import com.melleno.iejdnvhr.utils.StringUtil;
import com.melleno.iejdnvhr.utils.UserUtil;

import java.util.Map;

public class LoginAty extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.tv_login_method)
    TextView tv_login_method;

    /**
     * Starts at 1, so the screen always opens in password mode; only the toggle tap changes it,
     * and handleLoginMethod reads it to restyle the views.
     */
    private int method = 1;// 1 密码登录 2 手机验证码登录
    /**
     * Kept in step with the checkbox image; handleLoginshow sets it true when the stored flag is
     * set, and pwdLogin's success path reads it.
     */
    private boolean isAgree = false;
    public static Intent getStartIntent(Context mContext) {
        return new Intent(mContext, LoginAty.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_login);
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (UserUtil.getIsNightMode()) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPageNight));
            } else {
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPage));
            }
        }

        // Mode styling runs before the stored credentials are filled in, so the password field
        // already has its masked input type when text arrives.
        handleLoginMethod(method);
        handleLoginshow();
    }

    private void handleLoginshow() {
        // The key is read exactly as spelled here; if the flag is missing it defaults to false,
        // and then both fields stay empty and the checkbox keeps its layout image.
        boolean isagree = SharedPrefsUtil.getValue(this, "isremeber", false);
        String username = SharedPrefsUtil.getValue(this, "username", "");
        String password = SharedPrefsUtil.getValue(this, "password", "");

        if (isagree) {
            editName.setText(username);
            editPwd.setText(password);
            isAgree = true;
            ivAgree.setImageResource(R.drawable.ic_my_select_selected);
        }

    }

    /**
     * One handler serves all seven views; LoginAty_ViewBinding attaches a listener to each that
     * forwards here.
     */
    @OnClick({R.id.btn_login, R.id.tv_login_method, R.id.btn_reg, R.id.tv_forget_pwd, R.id.iv_back, R.id.iv_agree, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (method == 1) {
                    pwdLogin();
                } else {
                    codeLogin();
                }

                break;
            case R.id.tv_login_method:
                // Flips between 1 and 2, and any other value falls back to 1; the views are then
                // restyled for the new mode.
                if (method == 1) {
                    method = 2;
                } else {
                    method = 1;
                }
                handleLoginMethod(method);
                break;
            case R.id.btn_reg:
                startActivity(RegAty.getStartIntent(getContext()));
                break;
            case R.id.tv_forget_pwd:
                startActivity(ForgetPwdAty.getStartIntent(getContext()));
                break;
            case R.id.iv_back:
                finish();
                break;
            // The flag and the image change together, so the image always shows the current
            // isAgree.
            case R.id.iv_agree:
                if (isAgree) {
                    isAgree = false;
                    ivAgree.setImageResource(R.drawable.ic_zixuan_weixuan);
                } else {
                    isAgree = true;
                    ivAgree.setImageResource(R.drawable.ic_my_select_selected);
                }
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            default:
                break;
        }
    }

    /**
     * A value other than 1 or 2 leaves every view as it is; mode 2 uses the visible-password
     * variation so the typed code stays readable.
     */
    private void handleLoginMethod(int method) {
        if (method == 1) {
            tvGetCode.setVisibility(View.GONE);
            ivPwd.setImageResource(R.drawable.ic_login_pwd);
            editPwd.setHint("请输入密码");
            editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            tv_login_method.setText("通过短信验证码登录");
        } else if (method == 2) {
            tvGetCode.setVisibility(View.VISIBLE);
            ivPwd.setImageResource(R.drawable.ic_login_code);
            editPwd.setHint("请输入手机验证码");
            editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            tv_login_method.setText("通过密码登录");
        }
    }

    /**
     * Checks run in this order and stop at the first failure: empty mobile, mobile not exactly 11
     * characters (digits are not checked), empty password, length outside 6 to 16 inclusive, then
     * the StringUtil check; for example, a 5- or 17-character password is rejected and a
     * 16-character one passes the length test.
     */
    private void pwdLogin() {
        String mobile = editName.getText().toString();
        String password = editPwd.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        if (mobile.length() != 11) {
            showToast("您输入的手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            // The keyboard is closed before the password errors but not before the mobile errors.
            AppUtil.closeBoard(getContext());
            showToast("请输入密码");
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            AppUtil.closeBoard(getContext());
            showToast("密码应在6到16位之间");
            return;
        }
        if (!StringUtil.containNumberAndLetter(password)) {
            AppUtil.closeBoard(getContext());
            showToast("密码需要包含字母和数字");
            return;
        }

        AppUtil.closeBoard(getContext());
        showLoading();
        Map<String, String> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        RxNet.request(ApiManager.getInstance().loginByPwd(map), new RxNetCallBack<LoginResBean>() {
            @Override
            public void onSuccess(LoginResBean bean) {
                hideLoading();
                //保存Token 和登录密码
                UserUtil.handleLoginResult(bean.getToken());
                // With the box ticked, the typed mobile and password go to UserUtil with true;
                // otherwise blanks and false are passed instead of the typed values.
                if (isAgree) {
                    UserUtil.handleLoginPwd(LoginAty.this, mobile, password, isAgree);
                }else {
                    UserUtil.handleLoginPwd(LoginAty.this, "","", false);
                }
                // The screen closes only after both UserUtil calls, so control returns to
                // whichever screen started it.
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Uses the same mobile checks as pwdLogin, but the code must be exactly 6 characters; isAgree
     * is not read and no credentials are handed on for storage.
     */
    private void codeLogin() {
        String mobile = editName.getText().toString();
        String code = editPwd.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        if (mobile.length() != 11) {
            showToast("您输入的手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (code.length() != 6) {
            showToast("请输入6位验证码");
            return;
        }
        AppUtil.closeBoard(getContext());
        showLoading();
        Map<String, String> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        RxNet.request(ApiManager.getInstance().loginByCode(map), new RxNetCallBack<LoginResBean>() {
            @Override
            public void onSuccess(LoginResBean bean) {
                hideLoading();
                UserUtil.handleLoginResult(bean.getToken());
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Checks the mobile the same way as the login methods, with a different message for a wrong
     * length, before any request is sent.
     */
    private void getCode() {
        if (TextUtils.isEmpty(editName.getText().toString())) {
            showToast("请输入手机号码");
            return;
        }
        if (editName.getText().length() != 11) {
            showToast("请输入正确手机号");
            return;
        }

        Map<String, String> map = new ArrayMap<>();
        map.put("mobile", editName.getText().toString());
        map.put("template", "sms_tp01");
        RxNet.requestWithoutBody(ApiManager.getInstance().getCode(map), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String resultMsg) {
                showToast(resultMsg);
                // Runs for 60000 ms in 1000 ms ticks; integer division shows whole seconds (59500
                // / 1000 gives "59 秒"), and the label stays disabled until onFinish enables it
                // again.
                CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvGetCode.setEnabled(false);
                        tvGetCode.setText(millisUntilFinished / 1000 + " 秒");
                    }

                    @Override
                    public void onFinish() {
                        tvGetCode.setText("重新获取");
                        tvGetCode.setEnabled(true);
                    }
                };
                countDownTimer.start();
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }
}
