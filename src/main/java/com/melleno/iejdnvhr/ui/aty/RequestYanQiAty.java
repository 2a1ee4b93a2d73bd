/*
 * Screen for renewing the item fetched by getCaoPanXq with the passed id. It loads that item, lets
 * the user pick how many periods to add, shows the interest and offsets, and submits the renewal.
 * onCreate binds the views, sets up the list adapter and starts two separate loads: getData for
 * the item and getYuE for the account balance. On success, getData sets rate, borrow_money,
 * deposit_money and the period type, works out the interest through getLixi, fills the renewal
 * list and then calls getDiKou, which needs those values for its own request. Picking a period
 * reruns that chain.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.CaoPanDetailBean;
import com.melleno.iejdnvhr.data.entity.MineInfoBean;
import com.melleno.iejdnvhr.data.entity.ShouXuFeiBean;
import com.melleno.iejdnvhr.ui.adapter.XuqiAdapter;
import com.melleno.iejdnvhr.ui.dialog.SelectCaoPanDateDialog;
import com.melleno.iejdnvhr.utils.StringUtil;
import com.melleno.iejdnvhr.utils.UserUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;

/**
 * desc:申请延期
 */

public class RequestYanQiAty extends BaseActivity implements SelectCaoPanDateDialog.OnSelectedListener {

    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_select_time)
    TextView tv_select_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_lixi_info)
    TextView tv_lixi_info;
    @BindView(R.id.tv_lixi)
    TextView tv_lixi;
    @BindView(R.id.tv_sure_pay)
    TextView tv_sure_pay;
    @BindView(R.id.tv_dikou1)
    TextView tvdikou1;
    @BindView(R.id.tv_dikou2)
    TextView tvdikou2;
    @BindView(R.id.tv_dikou3)
    TextView tvdikou3;
    @BindView(R.id.tv_yuE)
    TextView tv_yuE;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the renewal entries that getData passes in through setNewData.
     */
    XuqiAdapter xuqiAdapter;

    /**
     * One request map is shared by getData, getDiKou and submit. getDiKou and submit clear it
     * before filling it, while getData only overwrites token and id.
     */
    Map<String, String> map = new ArrayMap<>();
    /**
     * The number of periods chosen. It starts at 1 and is sent as cyctime to the offset request
     * and as duration to the submit request.
     */
    private int selectQixianNumber = 1;  //期限、单位都为1
    private int multiple = 1;
    /**
     * Interest from the last getData, parsed to float. The string "450.00" therefore displays as
     * 450.0 in tv_lixi.
     */
    private float needLixi;//需要支付的利息
    private int id;
    private String rate;
    private double deposit_money;
    private double borrow_money;
    private double can_offset;
    /**
     * Set by getData from the item's type text: 按天配资 gives 1, VIP配资 gives 2 and 按月配资 gives 3. Any
     * other text keeps the previous value.
     */
    private int type = 1;   //1是按天 2是按周 3是按月
    /**
     * The choices offered by the period dialog. It holds 1 to 20 for the daily type and 1 to 7 for
     * the weekly and monthly types.
     */
    private ArrayList<Integer> timeList = new ArrayList<>();

    /**
     * The type argument is stored under the "multiple" extra, and onCreate reads it back into
     * multiple. It does not go into type, which only getData sets.
     */
    public static Intent getStartIntent(Context context, int id, int type) {
        Intent intent = new Intent(context, RequestYanQiAty.class);
        intent.putExtra("id", id);
        intent.putExtra("multiple", type);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aty_shenqing_yanqi);
        ButterKnife.bind(this);
        tvBiaoti.setText("申请续期");
        // If no id extra is present, id falls back to 0 and is still sent to the server as "0".
        id = getIntent().getIntExtra("id", 0);
        multiple = getIntent().getIntExtra("multiple", 1);

        initVerticalRecyclerView(recyclerView);
        set1pxDivider(recyclerView);
        xuqiAdapter = new XuqiAdapter(R.layout.item_xuqi);
        recyclerView.setAdapter(xuqiAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The item load and the balance load run in parallel. They have no fixed order, and
        // neither waits for the other.
        getData();
        getYuE();
    }

    /**
     * A single handler for every click, chosen by view id. The binding class routes the five
     * listed ids here.
     */
    @OnClick({R.id.btn_shenqing, R.id.iv_fanhui, R.id.tv_select_time, R.id.iv_refresh, R.id.tv_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.btn_shenqing:
                submit();
                break;
            case R.id.iv_refresh:
                getData();
                break;
            case R.id.tv_chongzhi:
                startActivity(RechargeNewAty.getStartIntent(getContext()));
                break;
            case R.id.tv_select_time:
                // The dialog gets the current type, selection and timeList. This activity
                // implements the dialog's OnSelectedListener, so the choice comes back through
                // onSelectListener.
                SelectCaoPanDateDialog.newInstance("请选择续期期限", type, selectQixianNumber, timeList)
                        .show(getFragmentManager(), "xuanzeQixian");
                break;
        }
    }

    /**
     * Asks the server for the offset amounts for the current deposit, rate, type, multiple and
     * period count. It needs rate and deposit_money from getData, which is why getData's success
     * is the only place that calls it.
     */
    private void getDiKou() {
        showLoading();
        map.clear();
        map.put("deposit_money", deposit_money + "");
        map.put("rate", rate);
        map.put("type", type + "");
        map.put("multiple", multiple + "");
        map.put("cyctime", selectQixianNumber + "");
        map.put("token", UserUtil.getToken());

        RxNet.request(ApiManager.getInstance().GetDikouXQ(map), new RxNetCallBack<ShouXuFeiBean.DataBean>() {
            @Override
            public void onSuccess(ShouXuFeiBean.DataBean result) {
                hideLoading();
                can_offset = result.getCan_offset();
                // The amount to pay is the interest for the chosen periods minus can_offset. For
                // example, 450.00 interest minus an offset of 50 gives 400, which is then passed
                // to StringUtil.twoXiaoShu.
                tv_sure_pay.setText(StringUtil.twoXiaoShu(Double.parseDouble(getLixi(borrow_money, rate, selectQixianNumber)) - can_offset) + "元");
                tvdikou1.setText(result.getCan_offset() + "元");
                tvdikou2.setText(result.getGive_one_offset() + "元");
                tvdikou3.setText(result.getGive_fee() + "元");
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * Loads the item and recomputes everything that depends on it. This covers the period type and
     * its choices, the end time, the interest and the renewal list, and it then chains into
     * getDiKou.
     */
    private void getData() {
        showLoading();
        map.put("token", UserUtil.getToken());
        map.put("id", id + "");
        RxNet.request(ApiManager.getInstance().getCaoPanXq(map), new RxNetCallBack<CaoPanDetailBean>() {
            @Override
            public void onSuccess(CaoPanDetailBean bean) {
                hideLoading();
                rate = bean.getInfo().getRate();
                deposit_money = Double.parseDouble(bean.getInfo().getDeposit_money());
                borrow_money = bean.getInfo().getBorrow_money();
                if (bean.getInfo().getType().equals("按天配资")) {
                    type = 1;
                    tv_select_time.setText(selectQixianNumber + "天");
                    tv_lixi_info.setText("(当前天利息x续期天数)");
                    timeList.clear();
                    // Rebuilds the choices each time, so a repeat load does not add duplicates.
                    // The upper bound is exclusive, so 1 to 20 are added.
                    for (int i = 1; i < 21; i++) {
                        timeList.add(i);
                    }
                } else if (bean.getInfo().getType().equals("按月配资")) {
                    type = 3;
                    tv_select_time.setText(selectQixianNumber + "月");
                    tv_lixi_info.setText("(当前月利息x续期月数)");
                    timeList.clear();
                    for (int i = 1; i < 8; i++) {
                        timeList.add(i);
                    }
                } else if (bean.getInfo().getType().equals("VIP配资")) {
                    type = 2;
                    tv_select_time.setText(selectQixianNumber + "周");
                    tv_lixi_info.setText("(当前周利息x续期周数)");
                    timeList.clear();
                    for (int i = 1; i < 8; i++) {
                        timeList.add(i);
                    }
                }
                tv_end_time.setText(bean.getInfo().getEnd_time());
                // Uses borrow_money, not deposit_money, as the base. For example, 10000 at rate
                // "1.5" over 3 periods gives 450.00.
                needLixi = Float.parseFloat(getLixi(borrow_money, rate, selectQixianNumber));
                xuqiAdapter.setNewData(bean.getRenewal());
                // getDiKou is called before tv_lixi is set. It is asynchronous, so its result
                // arrives after this method returns.
                getDiKou();
                tv_lixi.setText(needLixi + "元");
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * Computes money × rate / 100, rounded half-up to 2 decimals, then times the number of
     * periods. For example, 10000 × 1.5 = 15000, then /100 = 150.00, then × 3 = "450.00". new
     * BigDecimal(rate) throws NumberFormatException if rate is null or not numeric.
     */
    private String getLixi(double money, String rate, int times) {
        Log.v("Lin2", "申请续期利息:保证金->" + money + ",利率->" + rate + ",时间->" + times);
        BigDecimal b1 = new BigDecimal(money);
        BigDecimal b2 = new BigDecimal(rate);
        BigDecimal b3 = new BigDecimal(times);
        // Rounding happens once per period before the multiplication. For example, 1000 × 0.333 /
        // 100 = 3.33, then × 3 = 9.99, not 9.99 rounded from 9.99 total.
        return b1.multiply(b2).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).multiply(b3).toString();
    }

    /**
     * Receives the dialog's choice. The type passed in only picks the unit suffix (天, 周 or 月) for
     * the label.
     */
    @Override
    public void onSelectListener(int type, int number) {
        selectQixianNumber = number;
        if (type == 1) {
            tv_select_time.setText(number + "天");
        } else if (type == 3) {
            tv_select_time.setText(number + "月");
        } else if (type == 2) {
            tv_select_time.setText(number + "周");
        }
        getData();
        // This text uses the borrow_money and rate from the previous load. The getData call just
        // above replaces it with the float form when its response arrives.
        tv_lixi.setText(getLixi(borrow_money, rate, selectQixianNumber) + "元");
    }

    /**
     * Sends the renewal request with only the id and the chosen period count, and shows the
     * server's reply text either way.
     */
    private void submit() {
        showLoading();
        map.clear();
        map.put("token", UserUtil.getToken());
        map.put("id", id + "");
        map.put("duration", selectQixianNumber + "");
        RxNet.requestWithoutBody(ApiManager.getInstance().requestRenewal(map), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                showToast(result);
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * 余额
     */
    private float yuE;

    /**
     * Loads the account balance, stores it in yuE and shows the raw account string.
     * Float.parseFloat throws if that string is not numeric.
     */
    private void getYuE() {
        RxNet.request(ApiManager.getInstance().getMineInfo(UserUtil.getToken()), new RxNetCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean result) {
                yuE = Float.parseFloat(result.getMoney().getAccount());
                tv_yuE.setText(result.getMoney().getAccount() + "元");
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }
}
