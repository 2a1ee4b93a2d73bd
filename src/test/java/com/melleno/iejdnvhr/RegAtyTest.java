/*
 * Checks registration against the local server. setUp opens RegAty and waits until the server
 * holds a captcha for the session UserUtil reports, which proves the screen fetched the captcha
 * image. The tests read that captcha and the sent SMS code back from StubServer, as a user would
 * read them. getSmsCode and fill type into the form in the order the server needs: the captcha
 * first to get the SMS code, then the SMS code and passwords to register.
 */
package com.melleno.iejdnvhr;

import static com.melleno.iejdnvhr.Env.click;
import static com.melleno.iejdnvhr.Env.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.util.ArrayMap;

import com.melleno.iejdnvhr.data.AppConstants;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.ui.aty.RegAty;
import com.melleno.iejdnvhr.ui.aty.RootAty;
import com.melleno.iejdnvhr.ui.aty.WebAty;
import com.melleno.iejdnvhr.utils.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegAtyTest {
    private RegAty aty;
    private String mobile;

    @Before
    public void setUp() throws Exception {
        Env.startServer();
        mobile = Env.newMobile();
        aty = Robolectric.buildActivity(RegAty.class).setup().get();
        Env.waitUntil(() -> StubServer.captcha(UserUtil.getSession()) != null);
    }

    /**
     * Types the mobile and the captcha, asks for the SMS code, and waits for the given toast,
     * whether it reports success or a refusal.
     */
    private void getSmsCode(String captcha, String message) throws Exception {
        type(aty, R.id.edit_phone, mobile);
        type(aty, R.id.edit_yzm, captcha);
        click(aty, R.id.btn_getCode);
        Env.waitToast(message);
    }

    private void fill(String code, String password, String password2) {
        type(aty, R.id.edit_code, code);
        type(aty, R.id.edit_pwd, password);
        type(aty, R.id.edit_pwd1, password2);
    }

    @Test
    public void registerOpensRootThenLoginWorks() throws Exception {
        getSmsCode(StubServer.captcha(UserUtil.getSession()), "验证码已发送");
        fill(StubServer.smsCode(mobile), "abc123", "abc123");
        click(aty, R.id.btn_reg);
        Env.waitUntil(aty::isFinishing);
        Intent next = shadowOf(aty).getNextStartedActivity();
        // A finished registration starts RootAty and stores a token.
        assertEquals(RootAty.class.getName(), next.getComponent().getClassName());
        assertFalse(UserUtil.getToken().isEmpty());

        // Logging in directly through the API confirms that the server kept the password, and code
        // 1 is its success envelope.
        Map<String, String> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("password", "abc123");
        assertEquals(1, ApiManager.getInstance().loginByPwd(map).blockingFirst().getCode());
    }

    @Test
    public void serverRefusals() throws Exception {
        String shown = StubServer.captcha(UserUtil.getSession());
        // Adding a digit makes five characters, which cannot match the four-digit captcha. The
        // server removes the captcha on every try, so the wait below needs the screen to fetch a
        // new image after the refusal.
        getSmsCode(shown + "9", "图形验证码错误");
        Env.waitUntil(() -> StubServer.captcha(UserUtil.getSession()) != null);

        getSmsCode(StubServer.captcha(UserUtil.getSession()), "验证码已发送");
        String code = StubServer.smsCode(mobile);
        // Uses a wrong six-digit code, chosen the same way as in LoginAtyTest.
        fill(code.equals("000000") ? "000001" : "000000", "abc123", "abc123");
        click(aty, R.id.btn_reg);
        Env.waitToast("短信验证码错误");

        // Switches to a second mobile that is already registered. The successful request above
        // used up the captcha, so tapping the image loads a new one before the next request.
        mobile = Env.newMobile();
        Env.register(mobile, "abc123", "");
        click(aty, R.id.iv_yzm);
        Env.waitUntil(() -> StubServer.captcha(UserUtil.getSession()) != null);
        getSmsCode(StubServer.captcha(UserUtil.getSession()), "该手机号已注册");
    }

    @Test
    public void ownChecksStopBeforeRequestAndAgreementOpensWhenLoaded() throws Exception {
        // Each row holds the mobile, SMS code, password, repeated password and expected toast.
        // Every toast is read without waiting, so it must come from the screen's own checks.
        String[][] cases = {{"", "123456", "abc123", "abc123", "请输入手机号码"}, {"139", "123456", "abc123", "abc123", "请输入正确的手机格式"},
                {mobile, "", "abc123", "abc123", "请输入验证码"}, {mobile, "123", "abc123", "abc123", "请输入6位验证码"},
                {mobile, "123456", "abc123", "abc124", "两次登陆密码不一致"}, {mobile, "123456", "abc", "abc", "密码应在6到16位之间"},
                {mobile, "123456", "abcdefg", "abcdefg", "密码需要包含字母和数字"}};
        for (String[] c : cases) {
            type(aty, R.id.edit_phone, c[0]);
            fill(c[1], c[2], c[3]);
            click(aty, R.id.btn_reg);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // Clearing the captcha stops the SMS request on the device.
        type(aty, R.id.edit_yzm, "");
        click(aty, R.id.btn_getCode);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // The agreement only opens after its URL has loaded, so the click is repeated on each poll
        // until an activity starts.
        Env.waitUntil(() -> {
            click(aty, R.id.tv_agreement);
            return shadowOf(aty).peekNextStartedActivity() != null;
        });
        Intent web = shadowOf(aty).getNextStartedActivity();
        assertEquals(WebAty.class.getName(), web.getComponent().getClassName());
        // The server builds this URL from the request's Host header, so it equals Base_Url_Test +
        // "/page/reg" whenever the app calls that base.
        assertEquals(AppConstants.Base_Url_Test + "/page/reg", web.getStringExtra("url"));
    }
}
