/*
 * Quote page for one stock, whose code comes from the start intent. getData fetches the quote,
 * fills in the header, the five bid and ask levels and the watchlist controls, then calls showTab
 * to fill the panel for the selected period tab. The last response is kept in bean and the current
 * code in code; previous and next taps take a new code from bean and reload, and a watchlist
 * change reloads once the server answers. Every click is ignored until the first load succeeds.
 * Buy and sell send the user to login when no token is stored, and otherwise to the application
 * page for the quote's product.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.StockBean;
import com.melleno.iejdnvhr.utils.UserUtil;

import java.util.Map;

/**
 * 行情: a stock's quote, five levels, the latest point or bar of each period, watchlist and buy/sell.
 * No chart is drawn in fl_container.
 */
public class StockAty extends BaseActivity {
    @BindView(R.id.iv_last)
    ImageView iv_last;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_tab_details)
    LinearLayout ll_tab_details;
    @BindView(R.id.tv_tab_kai)
    TextView tv_tab_kai;
    @BindView(R.id.tv_tab_shou)
    TextView tv_tab_shou;
    @BindView(R.id.tv_tab_gao)
    TextView tv_tab_gao;
    @BindView(R.id.tv_tab_di)
    TextView tv_tab_di;
    @BindView(R.id.tv_tab_fu)
    TextView tv_tab_fu;
    @BindView(R.id.ll_tab_time)
    LinearLayout ll_tab_time;
    @BindView(R.id.tv_tab_time_time)
    TextView tv_tab_time_time;
    @BindView(R.id.tv_tab_time_price)
    TextView tv_tab_time_price;
    @BindView(R.id.tv_tab_time_range)
    TextView tv_tab_time_range;
    @BindView(R.id.tv_tab_time_e)
    TextView tv_tab_time_e;
    @BindView(R.id.tv_tab_time_count)
    TextView tv_tab_time_count;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_cur_price)
    TextView tvCurPrice;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_up_range)
    TextView tvUpRange;
    @BindView(R.id.tv_today_price)
    TextView tvTodayPrice;
    @BindView(R.id.tv_trade_count)
    TextView tvTradeCount;
    @BindView(R.id.tv_yesterday_price)
    TextView tvYesterdayPrice;
    @BindView(R.id.tv_turnover)
    TextView tvTurnover;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ll_buy_sell)
    LinearLayout ll_buy_sell;
    @BindView(R.id.tv_buy_sell_title)
    TextView tv_buy_sell_title;
    @BindView(R.id.tv_buy_one_price)
    TextView tv_buy_one_price;
    @BindView(R.id.tv_buy_one_count)
    TextView tv_buy_one_count;
    @BindView(R.id.tv_sell_one_price)
    TextView tv_sell_one_price;
    @BindView(R.id.tv_sell_one_count)
    TextView tv_sell_one_count;
    @BindView(R.id.tv_buy_two_price)
    TextView tv_buy_two_price;
    @BindView(R.id.tv_buy_two_count)
    TextView tv_buy_two_count;
    @BindView(R.id.tv_sell_two_price)
    TextView tv_sell_two_price;
    @BindView(R.id.tv_sell_two_count)
    TextView tv_sell_two_count;
    @BindView(R.id.tv_buy_three_price)
    TextView tv_buy_three_price;
    @BindView(R.id.tv_buy_three_count)
    TextView tv_buy_three_count;
    @BindView(R.id.tv_sell_three_price)
    TextView tv_sell_three_price;
    @BindView(R.id.tv_sell_three_count)
    TextView tv_sell_three_count;
    @BindView(R.id.tv_buy_four_price)
    TextView tv_buy_four_price;
    @BindView(R.id.tv_buy_four_count)
    TextView tv_buy_four_count;
    @BindView(R.id.tv_sell_four_price)
    TextView tv_sell_four_price;
    @BindView(R.id.tv_sell_four_count)
    TextView tv_sell_four_count;
    @BindView(R.id.tv_buy_five_price)
    TextView tv_buy_five_price;
    @BindView(R.id.tv_buy_five_count)
    TextView tv_buy_five_count;
    @BindView(R.id.tv_sell_five_price)
    TextView tv_sell_five_price;
    @BindView(R.id.tv_sell_five_count)
    TextView tv_sell_five_count;
    @BindView(R.id.tv_add_my_select)
    TextView tv_add_my_select;

    /**
     * Starts as the intent extra, then is replaced by the code the server returns, or by bean's
     * last or next code before a reload.
     */
    private String code;
    /**
     * Latest successful response; null before the first one, and showTab and onViewClicked test
     * for that.
     */
    private StockBean bean;
    /**
     * Rows are buy prices, buy counts, sell prices and sell counts; columns are levels one to
     * five.
     */
    private TextView[][] levels;

    public static Intent getStartIntent(Context context, String code) {
        Intent intent = new Intent(context, StockAty.class);
        intent.putExtra("code", code);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_stock);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");
        // Built after bind, because the view fields are still null before ButterKnife.bind.
        levels = new TextView[][]{
                {tv_buy_one_price, tv_buy_two_price, tv_buy_three_price, tv_buy_four_price, tv_buy_five_price},
                {tv_buy_one_count, tv_buy_two_count, tv_buy_three_count, tv_buy_four_count, tv_buy_five_count},
                {tv_sell_one_price, tv_sell_two_price, tv_sell_three_price, tv_sell_four_price, tv_sell_five_price},
                {tv_sell_one_count, tv_sell_two_count, tv_sell_three_count, tv_sell_four_count, tv_sell_five_count}};
        tv_buy_sell_title.setText("五档盘口");
        // Tab order matters: showTab treats position 0 as 分时 and positions 1 to 3 as indexes 0 to
        // 2 into bean's bars.
        for (String title : new String[]{"分时", "日K", "周K", "月K"}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // Only a change of selection redraws the panel; reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        getData();
    }

    private void getData() {
        Map<String, String> map = new ArrayMap<>();
        map.put("token", UserUtil.getToken());
        // On the first load this is the intent's code; later it is the code set by previous or
        // next.
        map.put("code", code);
        RxNet.request(ApiManager.getInstance().getStock(map), new RxNetCallBack<StockBean>() {
            @Override
            public void onSuccess(StockBean result) {
                bean = result;
                // Keeps code matched to the server's form, which the watchlist requests then send.
                code = result.getCode();
                tvName.setText(result.getName());
                tvCode.setText(result.getCode());
                tvCurPrice.setText(result.getPrice());
                tvUp.setText(result.getChange());
                tvUpRange.setText(result.getRange() + "%");
                tvTodayPrice.setText(result.getOpen());
                tvTradeCount.setText(result.getVolume());
                tvYesterdayPrice.setText(result.getPrev_close());
                tvTurnover.setText(result.getTurnover());
                tvTime.setText(result.getTime());
                // Each of buy and sell must have at least five entries. Index i fills column i of
                // all four rows, so buy level 3 goes to levels[0][2] and levels[1][2].
                for (int i = 0; i < 5; i++) {
                    levels[0][i].setText(result.getBuy().get(i).getPrice());
                    levels[1][i].setText(result.getBuy().get(i).getCount());
                    levels[2][i].setText(result.getSell().get(i).getPrice());
                    levels[3][i].setText(result.getSell().get(i).getCount());
                }
                // Exactly one of the add button and the cancel row is visible, chosen by
                // isSelected.
                tv_add_my_select.setVisibility(result.isSelected() ? View.GONE : View.VISIBLE);
                llCancel.setVisibility(result.isSelected() ? View.VISIBLE : View.GONE);
                // Refreshes the period panel for the new quote without waiting for a tab change.
                showTab();
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 分时 shows the latest point; 日K, 周K and 月K the latest bar of that period.
     */
    private void showTab() {
        // If a tab is selected before the first load, there is nothing to show yet; getData calls
        // this again when the data arrives.
        if (bean == null) {
            return;
        }
        // Position 0 shows the time panel and any other position the bar panel; the two are never
        // visible together.
        int position = tabLayout.getSelectedTabPosition();
        ll_tab_time.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        ll_tab_details.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (position == 0) {
            StockBean.PointBean point = bean.getPoint();
            tv_tab_time_time.setText(point.getTime());
            tv_tab_time_price.setText("价 " + point.getPrice());
            tv_tab_time_range.setText(point.getRange() + "%");
            tv_tab_time_e.setText("均 " + point.getAvg());
            tv_tab_time_count.setText("量 " + point.getCount());
        } else {
            // The bar index is position − 1, so 日K (position 1) reads index 0, 周K index 1 and 月K
            // index 2.
            StockBean.BarBean bar = bean.getBars().get(position - 1);
            tv_tab_kai.setText("开 " + bar.getOpen());
            tv_tab_shou.setText("收 " + bar.getClose());
            tv_tab_gao.setText("高 " + bar.getHigh());
            tv_tab_di.setText("低 " + bar.getLow());
            tv_tab_fu.setText("幅 " + bar.getRange() + "%");
        }
    }

    @OnClick({R.id.iv_last, R.id.iv_next, R.id.ll_cancel, R.id.tv_add_my_select, R.id.tv_buy, R.id.tv_sell})
    public void onViewClicked(View view) {
        // Before the first load, every listed click, including previous and next, is ignored.
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_last:
                // The neighbouring code comes from the current response; getData then replaces
                // both bean and code.
                code = bean.getLast();
                getData();
                break;
            case R.id.iv_next:
                code = bean.getNext();
                getData();
                break;
            case R.id.tv_add_my_select:
                changeMySelect(1);
                break;
            case R.id.ll_cancel:
                changeMySelect(0);
                break;
            case R.id.tv_buy:
            // Buy and sell share one path and both open the application for the quote's product,
            // so which side was tapped is not passed on.
            case R.id.tv_sell:
                // An empty or null token counts as logged out.
                if (TextUtils.isEmpty(UserUtil.getToken())) {
                    startActivity(LoginAty.getStartIntent(getContext()));
                } else {
                    startActivity(RequestCaoPanNextAty.getStartIntent(getContext(), bean.getProduct()));
                }
                break;
        }
    }

    /**
     * add 1 puts the stock on the watchlist, 0 takes it off.
     */
    private void changeMySelect(int add) {
        // Checked here as well, so a logged-out user is sent to login instead of the request being
        // sent.
        if (TextUtils.isEmpty(UserUtil.getToken())) {
            startActivity(LoginAty.getStartIntent(getContext()));
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("token", UserUtil.getToken());
        map.put("code", code);
        // add is sent as "1" or "0".
        map.put("add", "" + add);
        // On success the server's message is shown as a toast and the quote is reloaded, so the
        // add and cancel controls show the server's new state.
        RxNet.requestWithoutBody(ApiManager.getInstance().changeMySelect(map), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                showToast(msg);
                getData();
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }
}
