/*
 * Checks the login screen against the local server. setUp registers a mobile from Env.newMobile
 * with password abc123, and login() opens a LoginAty and fills both fields. Each test then clicks
 * and judges the result by the activity finishing, by the token kept by UserUtil, or by the latest
 * toast. The SMS-code tests switch the screen's mode and read the sent code back from
 * StubServer.smsCode, which holds the last code sent to each mobile.
 */
package com.melleno.iejdnvhr;

import static com.melleno.iejdnvhr.Env.click;
import static com.melleno.iejdnvhr.Env.text;
import static com.melleno.iejdnvhr.Env.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melleno.iejdnvhr.ui.aty.ForgetPwdAty;
import com.melleno.iejdnvhr.ui.aty.LoginAty;
import com.melleno.iejdnvhr.utils.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginAtyTest {
    private String mobile;

    @Before
    public void setUp() throws Exception {
        Env.startServer();
        mobile = Env.newMobile();
        Env.register(mobile, "abc123", "");
    }

    /**
     * Opens a new LoginAty and types the mobile and password but does not press login, so callers
     * can tick the agreement or switch mode first.
     */
    private LoginAty login(String password) throws Exception {
        LoginAty aty = Robolectric.buildActivity(LoginAty.class).setup().get();
        type(aty, R.id.edit_name, mobile);
        type(aty, R.id.edit_pwd, password);
        return aty;
    }

    @Test
    public void passwordLoginStoresTokenAndRememberedLoginRefillsForm() throws Exception {
        LoginAty aty = login("abc123");
        click(aty, R.id.iv_agree);
        click(aty, R.id.btn_login);
        // Success shows as the activity finishing, and waitUntil keeps polling because the
        // server's answer does not arrive within the click.
        Env.waitUntil(aty::isFinishing);
        assertFalse(UserUtil.getToken().isEmpty());

        // Nothing is typed into this second screen, so both fields must come back filled from the
        // earlier successful login.
        LoginAty again = Robolectric.buildActivity(LoginAty.class).setup().get();
        assertEquals(mobile, text(again, R.id.edit_name));
        assertEquals("abc123", text(again, R.id.edit_pwd));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginAty aty = login("abc999");
        click(aty, R.id.btn_login);
        // This text is the refusal StubServer's login call gives for a mismatched password, so
        // seeing it proves the request was sent and the server's message was shown.
        Env.waitToast("手机号或密码错误");
        assertFalse(aty.isFinishing());
        assertTrue(UserUtil.getToken().isEmpty());
    }

    private LoginAty codeLogin() throws Exception {
        // The password stays blank because in code mode the same edit_pwd field takes the SMS
        // code, as smsCodeLogin types it there.
        LoginAty aty = login("");
        click(aty, R.id.tv_login_method);
        click(aty, R.id.tv_get_code);
        Env.waitToast("验证码已发送");
        // Once the code is sent, the get-code label turns into a countdown ending in " 秒".
        assertTrue(text(aty, R.id.tv_get_code).endsWith(" 秒"));
        return aty;
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginAty aty = codeLogin();
        type(aty, R.id.edit_pwd, StubServer.smsCode(mobile));
        click(aty, R.id.btn_login);
        Env.waitUntil(aty::isFinishing);
        assertFalse(UserUtil.getToken().isEmpty());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        LoginAty aty = codeLogin();
        // Picks a six-digit code that cannot match the one sent: 000001 if the sent code happens
        // to be 000000, otherwise 000000.
        type(aty, R.id.edit_pwd, StubServer.smsCode(mobile).equals("000000") ? "000001" : "000000");
        click(aty, R.id.btn_login);
        Env.waitToast("短信验证码错误");
        assertTrue(UserUtil.getToken().isEmpty());
    }

    @Test
    public void clientChecksStopBeforeAnyRequest() throws Exception {
        // Each row holds a mobile, a password and the expected toast, and null stands for the
        // registered mobile. The toast is read right after the click without waiting, so it must
        // come from the screen's own checks. For example, 1390000 has only seven digits and fails
        // the format check before any call.
        String[][] cases = {{"", "abc123", "请输入手机号码"}, {"1390000", "abc123", "您输入的手机号格式不正确"},
                {null, "", "请输入密码"}, {null, "ab12", "密码应在6到16位之间"}, {null, "abcdefg", "密码需要包含字母和数字"}};
        LoginAty aty = login("");
        for (String[] c : cases) {
            type(aty, R.id.edit_name, c[0] == null ? mobile : c[0]);
            type(aty, R.id.edit_pwd, c[1]);
            click(aty, R.id.btn_login);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // In code mode the length rule changes, and five digits are refused because six are
        // needed.
        click(aty, R.id.tv_login_method);
        type(aty, R.id.edit_pwd, "12345");
        click(aty, R.id.btn_login);
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetPasswordThenLoginWithTheNewOne() throws Exception {
        LoginAty aty = login("");
        click(aty, R.id.tv_forget_pwd);
        Intent intent = shadowOf(aty).getNextStartedActivity();
        // The reset screen is built from the intent LoginAty started, so any extras that intent
        // carries are passed on.
        ForgetPwdAty forget = Robolectric.buildActivity(ForgetPwdAty.class, intent).setup().get();
        type(forget, R.id.edit_phone, mobile);
        click(forget, R.id.btn_getCode);
        Env.waitToast("验证码已发送");
        type(forget, R.id.edit_code, StubServer.smsCode(mobile));
        type(forget, R.id.edit_pwd, "new456x");
        type(forget, R.id.edit_pwd1, "new456x");
        click(forget, R.id.btn_submit);
        Env.waitUntil(forget::isFinishing);

        // Logging in with new456x can only succeed if the reset was stored, since the server's
        // forgetPwd replaces the password after checking the SMS code.
        LoginAty again = login("new456x");
        click(again, R.id.btn_login);
        Env.waitUntil(again::isFinishing);
        assertFalse(UserUtil.getToken().isEmpty());
    }
}
