/*
 * Connects StockAty to its layout. The two-argument constructor looks up every view the activity
 * uses by id, checks its type, and stores it in a field on the activity. Six views (iv_last,
 * iv_next, ll_cancel, tv_add_my_select, tv_buy and tv_sell) also get debounced click listeners.
 * All six forward to the single target.onViewClicked, which must tell them apart by view id. Those
 * six views are kept in this binder so unbind can detach their listeners, and unbind then clears
 * every activity field and works only once per binder.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melleno.iejdnvhr.R;

public class StockAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binder as already spent.
   */
  private StockAty target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can detach it. Each is
   * named after the id of its view.
   */
  private View ivLastView;

  private View ivNextView;

  private View llCancelView;

  private View tvBuyView;

  private View tvAddMySelectView;

  private View tvSellView;

  @UiThread
  public StockAty_ViewBinding(StockAty target) {
    // Delegates with the window's decor view as the root, so call it after setContentView, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockAty_ViewBinding(final StockAty target, View source) {
    // The assignment comes before any lookup; if a lookup throws, the constructor never returns
    // and no binder exists to unbind.
    this.target = target;

    View view;
    // For a view that is both a field and a click target, one findRequiredView result serves both
    // uses. castView checks that it is an ImageView, and the same instance then receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'iv_last' and method 'onViewClicked'");
    target.iv_last = Utils.castView(view, R.id.iv_last, "field 'iv_last'", ImageView.class);
    ivLastView = view;
    // The listener passes the clicked view through unchanged. DebouncingOnClickListener ignores a
    // rapid repeat click, so a double tap on one of these views runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'onViewClicked'");
    target.iv_next = Utils.castView(view, R.id.iv_next, "field 'iv_next'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field-only bindings: findRequiredViewAsType fetches and type-checks in one step. These views
    // get no listener, so the binder keeps no copy of them, and unbind only nulls the activity
    // field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ll_tab_details = Utils.findRequiredViewAsType(source, R.id.ll_tab_details, "field 'll_tab_details'", LinearLayout.class);
    target.tv_tab_kai = Utils.findRequiredViewAsType(source, R.id.tv_tab_kai, "field 'tv_tab_kai'", TextView.class);
    target.tv_tab_shou = Utils.findRequiredViewAsType(source, R.id.tv_tab_shou, "field 'tv_tab_shou'", TextView.class);
    target.tv_tab_gao = Utils.findRequiredViewAsType(source, R.id.tv_tab_gao, "field 'tv_tab_gao'", TextView.class);
    target.tv_tab_di = Utils.findRequiredViewAsType(source, R.id.tv_tab_di, "field 'tv_tab_di'", TextView.class);
    target.tv_tab_fu = Utils.findRequiredViewAsType(source, R.id.tv_tab_fu, "field 'tv_tab_fu'", TextView.class);
    // ll_tab_time and its five text views form a second group beside ll_tab_details. Both groups
    // are looked up unconditionally, so both must exist in the layout even if the activity shows
    // only one at a time.
    target.ll_tab_time = Utils.findRequiredViewAsType(source, R.id.ll_tab_time, "field 'll_tab_time'", LinearLayout.class);
    target.tv_tab_time_time = Utils.findRequiredViewAsType(source, R.id.tv_tab_time_time, "field 'tv_tab_time_time'", TextView.class);
    target.tv_tab_time_price = Utils.findRequiredViewAsType(source, R.id.tv_tab_time_price, "field 'tv_tab_time_price'", TextView.class);
    target.tv_tab_time_range = Utils.findRequiredViewAsType(source, R.id.tv_tab_time_range, "field 'tv_tab_time_range'", TextView.class);
    target.tv_tab_time_e = Utils.findRequiredViewAsType(source, R.id.tv_tab_time_e, "field 'tv_tab_time_e'", TextView.class);
    target.tv_tab_time_count = Utils.findRequiredViewAsType(source, R.id.tv_tab_time_count, "field 'tv_tab_time_count'", TextView.class);
    // The header fields from tvName to tvTime follow the same rule. A wrong widget type in the
    // layout throws here, and the message shows the quoted field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'tvCurPrice'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
    target.tvUpRange = Utils.findRequiredViewAsType(source, R.id.tv_up_range, "field 'tvUpRange'", TextView.class);
    target.tvTodayPrice = Utils.findRequiredViewAsType(source, R.id.tv_today_price, "field 'tvTodayPrice'", TextView.class);
    target.tvTradeCount = Utils.findRequiredViewAsType(source, R.id.tv_trade_count, "field 'tvTradeCount'", TextView.class);
    target.tvYesterdayPrice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_price, "field 'tvYesterdayPrice'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover, "field 'tvTurnover'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // llCancel is both a field and a click target, so the same view is also stored in llCancelView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // Twenty price and count views follow: a buy pair and a sell pair for each level from one to
    // five, in the same order unbind clears them. Adding a level needs a new lookup here and a
    // matching null in unbind, or the activity keeps a stale reference.
    target.ll_buy_sell = Utils.findRequiredViewAsType(source, R.id.ll_buy_sell, "field 'll_buy_sell'", LinearLayout.class);
    target.tv_buy_sell_title = Utils.findRequiredViewAsType(source, R.id.tv_buy_sell_title, "field 'tv_buy_sell_title'", TextView.class);
    target.tv_buy_one_price = Utils.findRequiredViewAsType(source, R.id.tv_buy_one_price, "field 'tv_buy_one_price'", TextView.class);
    target.tv_buy_one_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_one_count, "field 'tv_buy_one_count'", TextView.class);
    target.tv_sell_one_price = Utils.findRequiredViewAsType(source, R.id.tv_sell_one_price, "field 'tv_sell_one_price'", TextView.class);
    target.tv_sell_one_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_one_count, "field 'tv_sell_one_count'", TextView.class);
    target.tv_buy_two_price = Utils.findRequiredViewAsType(source, R.id.tv_buy_two_price, "field 'tv_buy_two_price'", TextView.class);
    target.tv_buy_two_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_two_count, "field 'tv_buy_two_count'", TextView.class);
    target.tv_sell_two_price = Utils.findRequiredViewAsType(source, R.id.tv_sell_two_price, "field 'tv_sell_two_price'", TextView.class);
    target.tv_sell_two_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_two_count, "field 'tv_sell_two_count'", TextView.class);
    target.tv_buy_three_price = Utils.findRequiredViewAsType(source, R.id.tv_buy_three_price, "field 'tv_buy_three_price'", TextView.class);
    target.tv_buy_three_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_three_count, "field 'tv_buy_three_count'", TextView.class);
    target.tv_sell_three_price = Utils.findRequiredViewAsType(source, R.id.tv_sell_three_price, "field 'tv_sell_three_price'", TextView.class);
    target.tv_sell_three_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_three_count, "field 'tv_sell_three_count'", TextView.class);
    target.tv_buy_four_price = Utils.findRequiredViewAsType(source, R.id.tv_buy_four_price, "field 'tv_buy_four_price'", TextView.class);
    target.tv_buy_four_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_four_count, "field 'tv_buy_four_count'", TextView.class);
    target.tv_sell_four_price = Utils.findRequiredViewAsType(source, R.id.tv_sell_four_price, "field 'tv_sell_four_price'", TextView.class);
    target.tv_sell_four_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_four_count, "field 'tv_sell_four_count'", TextView.class);
    target.tv_buy_five_price = Utils.findRequiredViewAsType(source, R.id.tv_buy_five_price, "field 'tv_buy_five_price'", TextView.class);
    target.tv_buy_five_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_five_count, "field 'tv_buy_five_count'", TextView.class);
    target.tv_sell_five_price = Utils.findRequiredViewAsType(source, R.id.tv_sell_five_price, "field 'tv_sell_five_price'", TextView.class);
    target.tv_sell_five_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_five_count, "field 'tv_sell_five_count'", TextView.class);
    // tv_add_my_select follows the same double pattern as iv_last: it is a field on the activity,
    // and its view is kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_add_my_select, "field 'tv_add_my_select' and method 'onViewClicked'");
    target.tv_add_my_select = Utils.castView(view, R.id.tv_add_my_select, "field 'tv_add_my_select'", TextView.class);
    tvAddMySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_buy and tv_sell are click targets only. No activity field receives them, so tvBuyView and
    // tvSellView are the only references the binder keeps for unbind.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "method 'onViewClicked'");
    tvSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and then clears target before touching anything else, so a repeated call fails at the
    // check rather than nulling fields twice.
    StockAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer points at views after unbind. Activity
    // code that runs later and reads one of these fields gets null.
    target.iv_last = null;
    target.iv_next = null;
    target.tabLayout = null;
    target.ll_tab_details = null;
    target.tv_tab_kai = null;
    target.tv_tab_shou = null;
    target.tv_tab_gao = null;
    target.tv_tab_di = null;
    target.tv_tab_fu = null;
    target.ll_tab_time = null;
    target.tv_tab_time_time = null;
    target.tv_tab_time_price = null;
    target.tv_tab_time_range = null;
    target.tv_tab_time_e = null;
    target.tv_tab_time_count = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvCurPrice = null;
    target.tvUp = null;
    target.tvUpRange = null;
    target.tvTodayPrice = null;
    target.tvTradeCount = null;
    target.tvYesterdayPrice = null;
    target.tvTurnover = null;
    target.tvTime = null;
    target.llCancel = null;
    target.flContainer = null;
    target.ll_buy_sell = null;
    target.tv_buy_sell_title = null;
    target.tv_buy_one_price = null;
    target.tv_buy_one_count = null;
    target.tv_sell_one_price = null;
    target.tv_sell_one_count = null;
    target.tv_buy_two_price = null;
    target.tv_buy_two_count = null;
    target.tv_sell_two_price = null;
    target.tv_sell_two_count = null;
    target.tv_buy_three_price = null;
    target.tv_buy_three_count = null;
    target.tv_sell_three_price = null;
    target.tv_sell_three_count = null;
    target.tv_buy_four_price = null;
    target.tv_buy_four_count = null;
    target.tv_sell_four_price = null;
    target.tv_sell_four_count = null;
    target.tv_buy_five_price = null;
    target.tv_buy_five_count = null;
    target.tv_sell_five_price = null;
    target.tv_sell_five_count = null;
    target.tv_add_my_select = null;

    // Each anonymous listener holds target, so the listeners are removed view by view. The six
    // calls here must match the six setOnClickListener calls in the constructor, or a removed view
    // would still call onViewClicked.
    ivLastView.setOnClickListener(null);
    ivLastView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    tvAddMySelectView.setOnClickListener(null);
    tvAddMySelectView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
  }
}
