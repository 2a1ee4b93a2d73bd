/*
 * Runs recharge and position application end to end against the local server, checking money on
 * screen as well as through Env.balance and direct ApiManager calls. order() takes the first
 * recharge page through its two local refusals, submits, and opens the order page from the intent
 * it started; the tests then confirm or cancel that order. apply() opens the application page for
 * the first home product and submits it after the agreement check, leaving each test to wait for
 * the server's answer.
 */
package com.melleno.iejdnvhr;

import static com.melleno.iejdnvhr.Env.click;
import static com.melleno.iejdnvhr.Env.text;
import static com.melleno.iejdnvhr.Env.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.HomeBean;
import com.melleno.iejdnvhr.ui.aty.RechargeNewAty;
import com.melleno.iejdnvhr.ui.aty.RechargeNewAty_Next;
import com.melleno.iejdnvhr.ui.aty.RequestCaoPanNextAty;
import com.melleno.iejdnvhr.ui.aty.RequestYanQiAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeAndApplyTest {
    @Before
    public void setUp() throws Exception {
        Env.startServer();
    }

    /**
     * Returns the order page once it shows the amount the server formatted to two decimals, so
     * "1000" becomes "1000.00元".
     */
    private RechargeNewAty_Next order(String money) throws Exception {
        RechargeNewAty aty = Robolectric.buildActivity(RechargeNewAty.class).setup().get();
        // tv_phone is filled from the server's recharge info, so waiting for it keeps the clicks
        // below from running before that data has loaded.
        Env.waitUntil(() -> !text(aty, R.id.tv_phone).isEmpty());
        click(aty, R.id.btn_submit);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(aty, R.id.edit_number, money);
        click(aty, R.id.btn_submit);
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());
        // Chooses the first recharge method. The server's rechargeSubmit refuses any method type
        // other than "1".
        click(aty, R.id.ll_rechargetype1);
        click(aty, R.id.btn_submit);
        // The order page is started only after the server answers, so the test waits for the
        // started intent before taking it.
        Env.waitUntil(() -> shadowOf(aty).peekNextStartedActivity() != null);
        Intent intent = shadowOf(aty).getNextStartedActivity();
        RechargeNewAty_Next next = Robolectric.buildActivity(RechargeNewAty_Next.class, intent).setup().get();
        Env.waitUntil(() -> text(next, R.id.edit_number).equals(money + ".00元"));
        return next;
    }

    @Test
    public void confirmedRechargeRaisesBalance() throws Exception {
        String token = Env.loggedInUser(Env.newMobile(), "", null);
        RechargeNewAty_Next next = order("1000");
        click(next, R.id.btn_submit);
        // The payer name is checked before the confirmation goes out.
        assertEquals("请输入付款人姓名", ShadowToast.getTextOfLatestToast());
        type(next, R.id.edit_name, "李四");
        click(next, R.id.btn_submit);
        Env.waitUntil(next::isFinishing);
        // The balance goes from 0 to the confirmed 1000 and is shown with two decimals.
        assertEquals("1000.00", Env.balance(token));
    }

    @Test
    public void cancelledOrderIsNotPaid() throws Exception {
        String token = Env.loggedInUser(Env.newMobile(), "", null);
        RechargeNewAty_Next next = order("500");
        click(next, R.id.tv_cancle_order);
        Env.waitToast("订单已取消");
        // The server lists a user's orders newest first, so get(0) is the order just cancelled.
        assertEquals("已取消", ApiManager.getInstance().getRecharge(token).blockingFirst().getData().getOrders().get(0).getStatus());
        assertEquals("0.00", Env.balance(token));
    }

    private RequestCaoPanNextAty apply(String token) throws Exception {
        // The home list holds products 1 to 3 in order, so get(0) is product 1: a deposit of 2000
        // at multiple 5, for two day periods at a rate of 0.1 % a day.
        HomeBean home = ApiManager.getInstance().getHome(token).blockingFirst().getData();
        RequestCaoPanNextAty aty = Robolectric.buildActivity(RequestCaoPanNextAty.class,
                RequestCaoPanNextAty.getStartIntent(RuntimeEnvironment.getApplication(), home.getProducts().get(0))).setup().get();
        // Both the price to pay and the balance must be loaded before submitting.
        Env.waitUntil(() -> !text(aty, R.id.tv_queren_zhifu_jiage).isEmpty() && !text(aty, R.id.tv_yue).isEmpty());
        click(aty, R.id.btn_submit);
        assertEquals("请先阅读并同意配资协议", ShadowToast.getTextOfLatestToast());
        click(aty, R.id.iv_agree);
        click(aty, R.id.btn_submit);
        return aty;
    }

    @Test
    public void applicationChargesBalanceAndOpensInRenewal() throws Exception {
        String token = Env.loggedInUser(Env.newMobile(), "", "3000");
        RequestCaoPanNextAty aty = apply(token);
        // For product 1 the total is 2000 + 2000 × 5 = 12000. The warning line of 11000 equals the
        // 10000 borrowed plus half the deposit. Daily interest is 10000 × 0.1 % = 10, so two days
        // cost 20, which the 50 gift fully offsets and leaves 2000 to pay.
        assertEquals("12000.00元", text(aty, R.id.tv_zongzijin));
        assertEquals("11000.00元", text(aty, R.id.tv_jingjiexian_jiage));
        assertEquals("10.00元", text(aty, R.id.tv_tianlixi));
        assertEquals("20.0元", text(aty, R.id.tv_dikou1));
        assertEquals("2000.00元", text(aty, R.id.tv_queren_zhifu_jiage));
        Env.waitToast("申请成功");
        // This is 3000 less the 2000 charged.
        assertEquals("1000.00", Env.balance(token));

        HomeBean home = ApiManager.getInstance().getHome(token).blockingFirst().getData();
        // Home reports the user's latest position id and multiple, which the renewal screen needs
        // in order to load that position.
        RequestYanQiAty renewal = Robolectric.buildActivity(RequestYanQiAty.class, RequestYanQiAty.getStartIntent(
                RuntimeEnvironment.getApplication(), home.getCaopan_id(), home.getCaopan_multiple())).setup().get();
        Env.waitUntil(() -> !text(renewal, R.id.tv_end_time).isEmpty());
        assertTrue(text(renewal, R.id.tv_select_time).endsWith("天"));
    }

    @Test
    public void applicationWithShortBalanceIsRefused() throws Exception {
        // 1999 is one short of the 2000 charge, so the server refuses the application and takes
        // nothing.
        String token = Env.loggedInUser(Env.newMobile(), "", "1999");
        apply(token);
        Env.waitToast("余额不足，请先充值");
        assertEquals("1999.00", Env.balance(token));
    }
}
