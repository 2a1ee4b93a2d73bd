/*
 * Drives the home screen inside RootAty under Robolectric against StubServer. The tests check that
 * figures, product rows and the trial block fill in, that my position sends a logged-out user to
 * login, and that the shortcuts, theme toggle and line switch act. Each test first waits for
 * product rows, because data-dependent taps are ignored until the home response arrives.
 */
package com.melleno.iejdnvhr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melleno.iejdnvhr.data.AppConstants;
import com.melleno.iejdnvhr.ui.aty.LoginAty;
import com.melleno.iejdnvhr.ui.aty.MoneyDetailsAty;
import com.melleno.iejdnvhr.ui.aty.RechargeNewAty;
import com.melleno.iejdnvhr.ui.aty.RequestCaoPanNextAty;
import com.melleno.iejdnvhr.ui.aty.RootAty;
import com.melleno.iejdnvhr.ui.aty.SpreadAty;
import com.melleno.iejdnvhr.ui.aty.StockAty;
import com.melleno.iejdnvhr.utils.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private RootAty aty;

    @Before
    public void setUp() throws Exception {
        // The app is pointed at StubServer before the activity is built, so the home request made
        // on resume goes there.
        Env.startServer();
        aty = Robolectric.buildActivity(RootAty.class).setup().get();
    }

    private View view(int id) {
        return aty.findViewById(id);
    }

    @Test
    public void homeShowsFiguresAndProductsFromServer() throws Exception {
        RecyclerView products = (RecyclerView) view(R.id.rv_shenqing_caopan);
        // The test expects exactly three product rows from the home response.
        Env.waitUntil(() -> products.getAdapter().getItemCount() == 3);
        assertTrue(((TextView) view(R.id.tv_time)).getText().toString().startsWith("数据截至 "));
        assertTrue(((TextView) view(R.id.tv_leijijiaoyi)).getText().toString().endsWith("元"));
        assertEquals(View.VISIBLE, view(R.id.con_tiyan).getVisibility());

        // RecyclerView creates no child views until it is measured and laid out, so this must come
        // before getChildAt.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 1000);
        Env.click(products.getChildAt(1));
        // Robolectric records started activities instead of launching them, and this reads the
        // next one back.
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(RequestCaoPanNextAty.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myPositionAsksForLoginWhenLoggedOut() throws Exception {
        Env.waitUntil(() -> ((RecyclerView) view(R.id.rv_shenqing_caopan)).getAdapter().getItemCount() > 0);
        // Robolectric starts each test with empty preferences, so no token is stored and the tap
        // must reach LoginAty.
        Env.click(view(R.id.con_wode_caopan));
        assertEquals(LoginAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortcutsNightModeAndLineSwitch() throws Exception {
        Env.waitUntil(() -> ((RecyclerView) view(R.id.rv_shenqing_caopan)).getAdapter().getItemCount() > 0);
        int[] ids = {R.id.index_1, R.id.index_2, R.id.index_3, R.id.index_4};
        Class<?>[] screens = {RechargeNewAty.class, SpreadAty.class, MoneyDetailsAty.class, StockAty.class};
        for (int i = 0; i < ids.length; i++) {
            Env.click(view(ids[i]));
            assertEquals(screens[i].getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        }
        Env.click(view(R.id.iv_zhuti));
        assertTrue(UserUtil.getIsNightMode());

        Env.click(view(R.id._ll_qiehuanxianlu));
        // This picks the second line in the dialog; the test expects it to be the localhost:18080
        // address.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("http://localhost:18080", AppConstants.Base_Url_Test);
        // Waiting also idles the looper so the getData call made in the dialog callback is
        // handled.
        Env.waitUntil(() -> "http://localhost:18080".equals(((TextView) view(R.id.tv_line)).getText().toString()));
    }
}
