/*
 * Checks the invitation pages and the money-detail tabs. setUp registers an inviter, gets a token
 * for an invitee tied to that inviter with a balance of 2030, and applies for product 1 through
 * the API, which makes the server pay the inviter 10 % of the 20 interest. The money-detail test
 * reads the invitee's records, while the spread tests first hand the inviter's token to UserUtil.
 * list() reaches the adapter behind a fragment's recycler view, so tests can wait on loaded data
 * rather than on drawn rows.
 */
package com.melleno.iejdnvhr;

import static com.melleno.iejdnvhr.Env.click;
import static com.melleno.iejdnvhr.Env.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.LookPeopleBean;
import com.melleno.iejdnvhr.ui.aty.LookPeopleAty;
import com.melleno.iejdnvhr.ui.aty.MoneyDetailsAty;
import com.melleno.iejdnvhr.ui.aty.SpreadAty;
import com.melleno.iejdnvhr.ui.aty.SpreadDetailsAty;
import com.melleno.iejdnvhr.utils.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Inviter A; invitee B paid in 2030 and took product 1, whose interest of 20 earns A 2.00. */
@RunWith(RobolectricTestRunner.class)
public class SpreadAndMoneyTest {
    private String inviter;
    private String inviterToken;
    private String invitee;

    @Before
    public void setUp() throws Exception {
        Env.startServer();
        inviter = Env.newMobile();
        inviterToken = Env.register(inviter, "abc123", "");
        invitee = Env.newMobile();
        Map<String, String> map = new ArrayMap<>();
        map.put("token", Env.loggedInUser(invitee, inviter, "2030"));
        map.put("product_id", "1");
        ApiManager.getInstance().requestCaoPan(map).blockingFirst();
    }

    private static BaseQuickAdapter<?, ?> list(Fragment fragment) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    /**
     * Masks a mobile the way the server does, keeping the first three digits, then ****, then
     * everything from the eighth digit on; for example, 13912345678 gives 139****5678.
     */
    private static String masked(String mobile) {
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    @Test
    public void moneyDetailsTabsListRecordsOfTheirType() throws Exception {
        MoneyDetailsAty aty = Robolectric.buildActivity(MoneyDetailsAty.class).setup().get();
        List<Fragment> tabs = aty.getFragmentManager().getFragments();
        // The invitee has two records, the 2030 credit and the application charge. The four tabs
        // are expected to show 2, 1, 1 and 0 of them.
        Env.waitUntil(() -> list(tabs.get(0)).getData().size() == 2 && list(tabs.get(1)).getData().size() == 1
                && list(tabs.get(2)).getData().size() == 1 && list(tabs.get(3)).getData().isEmpty());
        assertEquals(4, tabs.size());
        assertEquals("+2030.00元", ((android.widget.TextView) ((RecyclerView) tabs.get(1).getView().findViewById(R.id.recyclerView))
                .getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void spreadShowsInviteesAndCommissionAndItsDetails() throws Exception {
        // From here on the app acts as the inviter.
        UserUtil.handleLoginResult(inviterToken);
        SpreadAty aty = Robolectric.buildActivity(SpreadAty.class).setup().get();
        Env.waitUntil(() -> text(aty, R.id.tv_people).equals("已邀请 1 人"));
        assertEquals("累计佣金 2.00 元", text(aty, R.id.tv_get_money));
        // round(20 × 0.1) = 2.00 was added to the inviter's balance, which started at 0.
        assertEquals("2.00", Env.balance(inviterToken));
        click(aty, R.id.tv_yaoqing);
        ClipboardManager clipboard = (ClipboardManager) aty.getSystemService(Context.CLIPBOARD_SERVICE);
        // The invite link copied to the clipboard ends with the inviter's mobile as the recommend
        // value, as the server's spread call builds it.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("recommend=" + inviter));

        click(aty, R.id.tv_look);
        Intent intent = shadowOf(aty).getNextStartedActivity();
        SpreadDetailsAty details = Robolectric.buildActivity(SpreadDetailsAty.class, intent).setup().get();
        List<Fragment> tabs = details.getFragmentManager().getFragments();
        // The two tabs list invitees and commission records, one of each here.
        Env.waitUntil(() -> list(tabs.get(0)).getData().size() == 1 && list(tabs.get(1)).getData().size() == 1);
        LookPeopleBean person = (LookPeopleBean) list(tabs.get(0)).getItem(0);
        assertEquals(masked(invitee), person.getMobile());
        click(((RecyclerView) tabs.get(0).getView().findViewById(R.id.recyclerView)).getChildAt(0));
        // Tapping the invitee row starts a page whose look_uid extra is that person's id as a
        // string.
        assertEquals("" + person.getId(), shadowOf(details).getNextStartedActivity().getStringExtra("look_uid"));
    }

    @Test
    public void invitedUsersPagePastTenAndOrderToggleStartsAgain() throws Exception {
        // Ten more invitees make 11, which is past the server's page size of 10, so the list must
        // fetch a second page. Scrolling to the end on each poll is what triggers that load.
        String last = null;
        for (int i = 0; i < 10; i++) {
            last = Env.newMobile();
            Env.register(last, "abc123", inviter);
        }
        UserUtil.handleLoginResult(inviterToken);
        // agent_id is the inviter's own user id.
        int uid = ApiManager.getInstance().getSpread(inviterToken).blockingFirst().getData().getAgent_id();
        Activity aty = Robolectric.buildActivity(LookPeopleAty.class, LookPeopleAty.getStartIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), "" + uid)).setup().get();
        RecyclerView recyclerView = aty.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recyclerView.getAdapter();
        Env.waitUntil(() -> {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == 11;
        });
        // The list is newest first by default, so the last invitee registered is at the top.
        assertEquals(masked(last), ((LookPeopleBean) adapter.getItem(0)).getMobile());

        // Toggling the time order reloads the list oldest first, so the original invitee comes to
        // the top.
        click(aty, R.id.fl_time);
        Env.waitUntil(() -> masked(invitee).equals(((LookPeopleBean) adapter.getItem(0)).getMobile()));
    }
}
