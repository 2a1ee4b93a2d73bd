/*
 * Checks the stock quote screen against the rows of stocks.csv that the server also reads. The
 * expected values are worked out here from the same file with the same rounding, so the test
 * follows the data rather than fixed numbers. The watchlist test shows that adding a stock needs a
 * login and that the add and cancel controls swap visibility once the server answers.
 */
package com.melleno.iejdnvhr;

import static com.melleno.iejdnvhr.Env.click;
import static com.melleno.iejdnvhr.Env.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.melleno.iejdnvhr.ui.aty.LoginAty;
import com.melleno.iejdnvhr.ui.aty.StockAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StockAtyTest {
    private StockAty aty;

    @Before
    public void setUp() throws Exception {
        Env.startServer();
        aty = Robolectric.buildActivity(StockAty.class, StockAty.getStartIntent(RuntimeEnvironment.getApplication(), "600200")).setup().get();
        Env.waitUntil(() -> !text(aty, R.id.tv_name).isEmpty());
    }

    /**
     * Rounds half up to two decimals, the same way as the server's money().
     */
    private static String two(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    @Test
    public void quoteMatchesDataAndNextLoadsAnotherStock() throws Exception {
        // The code is the first column and the close is the seventh. Filtering on the code also
        // drops the file's # comment lines.
        List<String[]> rows = Files.readAllLines(Paths.get("stubs/server/stocks.csv")).stream()
                .map(l -> l.split(",")).filter(r -> r[0].equals("600200")).collect(Collectors.toList());
        // Today is the last row for the code and the previous close comes from the row before it,
        // as in the server's quote.
        double close = Double.parseDouble(rows.get(rows.size() - 1)[6]);
        double prev = Double.parseDouble(rows.get(rows.size() - 2)[6]);
        assertEquals(two(close), text(aty, R.id.tv_cur_price));
        assertEquals(two(close - prev), text(aty, R.id.tv_up));
        assertEquals(two((close - prev) / prev * 100) + "%", text(aty, R.id.tv_up_range));
        assertEquals(two(prev), text(aty, R.id.tv_yesterday_price));
        // The best bid is one cent below the close.
        assertEquals(two(close - 0.01), text(aty, R.id.tv_buy_one_price));

        ((TabLayout) aty.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals(View.VISIBLE, aty.findViewById(R.id.ll_tab_details).getVisibility());
        assertEquals("收 " + two(close), text(aty, R.id.tv_tab_shou));

        // The next code is the one that follows 600200 in the file's order, and the server wraps
        // round to the first code after the last.
        click(aty, R.id.iv_next);
        Env.waitUntil(() -> text(aty, R.id.tv_code).equals("000300"));
    }

    @Test
    public void watchlistNeedsLoginThenAddsAndRemoves() throws Exception {
        click(aty, R.id.tv_add_my_select);
        // Without a login, tapping add opens LoginAty instead of calling the server.
        assertEquals(LoginAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());

        Env.loggedInUser(Env.newMobile(), "", null);
        click(aty, R.id.tv_add_my_select);
        // After the server adds the stock, the cancel control takes the place of the add control.
        Env.waitUntil(() -> aty.findViewById(R.id.ll_cancel).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, aty.findViewById(R.id.tv_add_my_select).getVisibility());
        click(aty, R.id.ll_cancel);
        Env.waitUntil(() -> aty.findViewById(R.id.tv_add_my_select).getVisibility() == View.VISIBLE);
    }
}
