/*
 * Checks the renewal screen for a position. open() applies for a product directly through the API,
 * takes the new position's id from home, opens RequestYanQiAty for it, and waits until the amount
 * to pay and the balance are shown. pick() chooses a number of periods in the dialog and waits for
 * the offset to update. The expected numbers follow the server: each renewal's interest is first
 * offset by what remains of the 50 gift, and the rest comes from the balance.
 */
package com.melleno.iejdnvhr;

import static com.melleno.iejdnvhr.Env.click;
import static com.melleno.iejdnvhr.Env.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.util.ArrayMap;

import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.ui.aty.RequestYanQiAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestYanQiAtyTest {
    private String token;
    private RequestYanQiAty aty;

    /** Product 1: deposit 2000 × 5, by day, 0.1 % a day, 2 days: interest 20 paid from the gift of 50. */
    @Before
    public void setUp() throws Exception {
        Env.startServer();
        // A balance of 2030 leaves 30 after applying: the charge is 2000 deposit + 20 interest −
        // 20 offset = 2000, and 30 of the gift remains.
        token = Env.loggedInUser(Env.newMobile(), "", "2030");
        aty = open(token, "1", 5);
    }

    private static RequestYanQiAty open(String token, String product, int multiple) throws Exception {
        Map<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("product_id", product);
        ApiManager.getInstance().requestCaoPan(map).blockingFirst();
        // Home reports the user's latest position, which here is the one just applied for.
        int id = ApiManager.getInstance().getHome(token).blockingFirst().getData().getCaopan_id();
        RequestYanQiAty aty = Robolectric.buildActivity(RequestYanQiAty.class, RequestYanQiAty.getStartIntent(RuntimeEnvironment.getApplication(), id, multiple)).setup().get();
        Env.waitUntil(() -> text(aty, R.id.tv_sure_pay).endsWith("元") && !text(aty, R.id.tv_yuE).isEmpty());
        return aty;
    }

    private void pick(int days) throws Exception {
        click(aty, R.id.tv_select_time);
        // Dialog items count from 0, so n days is item n − 1.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(days - 1);
        // The offset shown is 10 a day, capped by the 30 of gift left, so 5 days gives min(30, 50)
        // = 30.0元.
        Env.waitUntil(() -> text(aty, R.id.tv_dikou1).equals(Math.min(30, 10 * days) + ".0元"));
    }

    @Test
    public void showsPositionAndOffsetsForThePickedPeriods() throws Exception {
        // For 1 day the interest is 10 and the offset is 10, so there is nothing to pay and the
        // balance stays at 30.
        assertEquals("1天", text(aty, R.id.tv_select_time));
        assertEquals("10.0元", text(aty, R.id.tv_lixi));
        assertEquals("10.0元", text(aty, R.id.tv_dikou1));
        assertEquals("30.0元", text(aty, R.id.tv_dikou3));
        assertEquals("0.00元", text(aty, R.id.tv_sure_pay));
        assertEquals("30.00元", text(aty, R.id.tv_yuE));

        pick(5);
        assertEquals("5天", text(aty, R.id.tv_select_time));
        assertEquals("50.0元", text(aty, R.id.tv_lixi));
        // Over 5 days the interest is 50, and taking off the 30 offset leaves 20 to pay.
        assertEquals("20.00元", text(aty, R.id.tv_sure_pay));
    }

    /** Product 2 is VIP配资, renewed by the week: its length reads in 周, as the dialog's choice does. */
    @Test
    public void vipPositionLengthIsInWeeks() throws Exception {
        RequestYanQiAty vip = open(Env.loggedInUser(Env.newMobile(), "", "20000"), "2", 8);
        assertEquals("1周", text(vip, R.id.tv_select_time));
    }

    @Test
    public void renewalMovesEndTimeAndChargesThenShortBalanceIsRefused() throws Exception {
        String end = text(aty, R.id.tv_end_time);
        pick(5);
        click(aty, R.id.btn_shenqing);
        Env.waitToast("续期成功");
        // The server took 20 from the 30 balance, and the gift is now used up.
        assertEquals("10.00", Env.balance(token));
        click(aty, R.id.iv_refresh);
        Env.waitUntil(() -> !text(aty, R.id.tv_end_time).equals(end));
        // Product 1 renews by the day, so the end time moves forward by exactly 5 days.
        assertEquals(java.time.LocalDateTime.parse(end.replace(' ', 'T')).plusDays(5).toString().replace('T', ' '),
                text(aty, R.id.tv_end_time));
        // The renewal list holds the one renewal just made.
        assertEquals(1, ((android.support.v7.widget.RecyclerView) aty.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // With 5 days still picked, the interest of 50 has no gift left to offset it and exceeds
        // the 10 balance, so the server refuses and nothing changes.
        click(aty, R.id.btn_shenqing);
        Env.waitToast("余额不足，请先充值");
        assertEquals("10.00", Env.balance(token));
        assertNotEquals(end, text(aty, R.id.tv_end_time));
    }
}
