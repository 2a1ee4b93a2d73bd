/*
 * Registration screen that collects a phone number, an image captcha, an SMS code, a password pair
 * and an optional referrer. On creation it loads the captcha image for the current session,
 * colours the status bar for night or day mode, prepares a 60-second countdown for the SMS button
 * and fetches the agreement URL. getCode sends the phone number and the captcha answer with the
 * same session. Success starts the countdown; failure reloads the captcha. reg validates every
 * field locally before posting. On success it stores the returned token and opens RootAty.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.AppConstants;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.AgreementBean;
import com.melleno.iejdnvhr.data.entity.LoginResBean;
import com.melleno.iejdnvhr.utils.StringUtil;
import com.melleno.iejdnvhr.utils.UserUtil;

import java.util.Map;

public class RegAty extends BaseActivity {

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
    @BindView(R.id.edit_tuijianren)
    EditText edit_tuijianren;
    @BindView(R.id.iv_yzm)
    ImageView iv_yzm;
    @BindView(R.id.edit_yzm)
    EditText edit_yzm;

    /**
     * Created in onCreate, started only after a successful SMS request and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;

    /**
     * Stays null until the agreement request succeeds; while null, tapping the agreement shows a
     * toast instead of opening the page.
     */
    String regAgreementUrl;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RegAty.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_reg);
        ButterKnife.bind(this);
        // A random signature gives Glide a new cache key on every load, so it fetches a fresh
        // captcha instead of reusing a cached image. The session query ties the image to the
        // session that getCode later sends.
        Glide.with(this)
                .load(AppConstants.Base_Url_Test + "/captcha?session="+UserUtil.getSession())
                .signature(new StringSignature("" + Math.random()))
                .into(iv_yzm);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (UserUtil.getIsNightMode()){
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPageNight));
            }else {
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPage));
            }

        }
        // Runs for 60000 ms and ticks every 1000 ms. Each tick disables the button and shows whole
        // seconds left, e.g. l = 42500 gives "42 秒" by integer division. onFinish re-enables the
        // button with a retry label.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                btnGetCode.setEnabled(false);
                btnGetCode.setText(l / 1000 + " 秒");
            }

            @Override
            public void onFinish() {
                btnGetCode.setText("重新获取");
                btnGetCode.setEnabled(true);
            }
        };
        // Runs in the background; the screen is usable before it returns.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the button after the activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * One handler serves six ids; the binding class forwards each click with its view, and the
     * switch picks the action by id.
     */
    @OnClick({R.id.iv_back, R.id.btn_getCode, R.id.btn_reg, R.id.tv_agreement,R.id.tv_login,R.id.iv_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_agreement:
                if (TextUtils.isEmpty(regAgreementUrl)) {
                    showToast("未发现协议");
                } else {
                    startActivity(WebAty.getStartIntent(getContext(), "注册协议", regAgreementUrl));
                }
                break;
            case R.id.btn_getCode:
                getCode();
                break;
            // Tapping the captcha reloads it, and the random signature forces a network fetch.
            case R.id.iv_yzm:
                Glide.with(this)
                        .load(AppConstants.Base_Url_Test + "/captcha?session="+UserUtil.getSession())
                        .signature(new StringSignature("" + Math.random()))
                        .into(iv_yzm);
                break;
            // Finishing after opening login keeps Back from returning to this screen.
            case R.id.tv_login:
                startActivity(LoginAty.getStartIntent(getContext()));
                finish();
                break;
            case R.id.btn_reg:
                reg();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and the first failure toasts and returns. The phone number is checked
     * only for length 11 and the SMS code only for length 6. The passwords must match before
     * length (6 to 16) and mixed content are checked. For example "abc123" passes, while "abcdef"
     * fails the letter-and-digit check.
     */
    private void reg() {
        String mobile = editPhone.getText().toString();
        String smsCode = editCode.getText().toString();
        String psw = editPwd.getText().toString();
        String psw2 = editPwd1.getText().toString();
        String tuijianren = edit_tuijianren.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        if (mobile.length() != 11) {
            showToast("请输入正确的手机格式");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            showToast("请输入验证码");
            return;
        }
        if (smsCode.length() != 6) {
            showToast("请输入6位验证码");
            return;
        }

        if (TextUtils.isEmpty(psw)) {
            showToast("请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(psw2)) {
            showToast("请输入再次登录密码");
            return;
        }
        if (!psw.equals(psw2)){
            showToast("两次登陆密码不一致");
            return;
        }
        if (psw.length() < 6 || psw.length() > 16) {
            showToast("密码应在6到16位之间");
            return;
        }
        if (!StringUtil.containNumberAndLetter(psw)) {
            showToast("密码需要包含字母和数字");
            return;
        }
        showLoading();
        Map<String, String> params = new ArrayMap<>();
        params.put("mobile", mobile);
        params.put("sms_code", smsCode);
        params.put("password", psw);
        // After the equality check psw and psw2 are identical, so psw fills both fields.
        params.put("re_password", psw);
        // The referrer is optional and is sent even when empty.
        params.put("recommend", tuijianren);
        RxNet.request(ApiManager.getInstance().reg(params), new RxNetCallBack<LoginResBean>() {
            @Override
            public void onSuccess(LoginResBean resBean) {
                hideLoading();
                showToast("注册成功");
                // The token is stored before RootAty starts, so the next screen sees a logged-in
                // user.
                UserUtil.handleLoginResult(resBean.getToken());

                Intent intent = new Intent();

                intent.setClass(getContext(), RootAty.class);
                intent.putExtra("mine", true);

                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * Validates in a different order from reg: empty phone, empty captcha answer, then phone
     * length. No countdown runs if any check fails.
     */
    private void getCode() {
        String mobile = editPhone.getText().toString();
        String yzmcode = edit_yzm.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(yzmcode)) {
            showToast("请输入验证码");
            return;
        }
        if (mobile.length() != 11) {
            showToast("请输入正确的手机格式");
            return;
        }
        showLoading();

        Map<String, String> params = new ArrayMap<>();
        params.put("mobile", mobile);
        params.put("template", "sms_tp01");
        params.put("phonecode", yzmcode);
        // Sends the same session used in the captcha URL, pairing the typed answer with the image
        // shown.
        params.put("session", UserUtil.getSession());
        RxNet.requestWithoutBody(ApiManager.getInstance().getCode(params),new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                hideLoading();
                showToast(s);
                // The countdown starts only on success, so after a failure the button stays
                // enabled for an immediate retry.
                countDownTimer.start();
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showToast(msg);
                // On failure a new captcha is loaded so the user answers a fresh image on the next
                // attempt.
                Glide.with(RegAty.this)
                        .load(AppConstants.Base_Url_Test + "/captcha?session="+UserUtil.getSession())
                        .signature(new StringSignature("" + Math.random()))
                        .into(iv_yzm);
            }
        });
    }


    /**
     * Failure is ignored; regAgreementUrl then stays null and the agreement tap falls back to a
     * toast.
     */
    private void getData() {
        RxNet.request(ApiManager.getInstance().regAgreement(), new RxNetCallBack<AgreementBean>() {
            @Override
            public void onSuccess(AgreementBean regAgreement) {
                regAgreementUrl = regAgreement.getRegwap();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
