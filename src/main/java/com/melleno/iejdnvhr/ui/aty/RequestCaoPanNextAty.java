/*
 * Confirmation page for applying for the product passed in the start intent. onCreate computes the
 * total funds, the lent amount, the warning and closing lines and the per-period interest locally,
 * from the product's deposit, multiple, line ratios and rate. It then starts two requests: one for
 * the account balance, and one for the offset figures, which also produces the amount to pay. lixi
 * is set before getDiKou's request starts, so that callback can use it. Submitting needs the
 * agreement box ticked and sends only the token and the product id.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.AppConstants;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.MineInfoBean;
import com.melleno.iejdnvhr.data.entity.ProductBean;
import com.melleno.iejdnvhr.data.entity.ShouXuFeiBean;
import com.melleno.iejdnvhr.utils.StringUtil;
import com.melleno.iejdnvhr.utils.UserUtil;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

/**
 * 确认申请配资: what a product costs, then the application. Interest for all periods is paid up front.
 */
public class RequestCaoPanNextAty extends BaseActivity {
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_zongzijin)
    HtmlTextView tvZongzijin;
    @BindView(R.id.tv_baozhengjin)
    HtmlTextView tvBaozhengjin;
    @BindView(R.id.tv_peizijine)
    HtmlTextView tvPeizijine;
    @BindView(R.id.tv_jingjiexian_jiage)
    TextView tvJingjiexianJiage;
    @BindView(R.id.tv_jingjiexian_info)
    TextView tv_jingjiexian_info;
    @BindView(R.id.tv_pingchangxian_jiage)
    TextView tvPingchangxianJiage;
    @BindView(R.id.tv_pingchangxian_info)
    TextView tv_pingchangxian_info;
    @BindView(R.id.tv_caopan_time)
    TextView tvCaopanTime;
    @BindView(R.id.tv_time_info)
    TextView tv_time_info;
    @BindView(R.id.tv_lixi_info_head)
    TextView tv_lixi_info_head;
    @BindView(R.id.tv_tianlixi)
    TextView tvTianlixi;
    @BindView(R.id.tv_lixi_info)
    TextView tv_lixi_info;
    @BindView(R.id.tv_need_know)
    TextView tv_need_know;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_queren_zhifu_jiage)
    TextView tvQuerenZhifuJiage;
    @BindView(R.id.tv_dikou1)
    TextView tvdikou1;
    @BindView(R.id.tv_dikou2)
    TextView tvdikou2;
    @BindView(R.id.tv_dikou3)
    TextView tvdikou3;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;

    private ProductBean product;
    /**
     * deposit × multiple, the amount lent on top of the deposit.
     */
    private double borrow;
    /**
     * Interest for one period, rounded to two decimals; set in onCreate before getDiKou is called.
     */
    private BigDecimal lixi;
    /**
     * Toggled by iv_agree; submit is blocked while it is false.
     */
    private boolean isAgree = false;

    public static Intent getStartIntent(Context context, ProductBean product) {
        Intent intent = new Intent(context, RequestCaoPanNextAty.class);
        intent.putExtra("product", product);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_caopan_next);
        ButterKnife.bind(this);
        tvBiaoti.setText("确认申请");
        // The start intent must carry the "product" extra, as getStartIntent sets it.
        product = (ProductBean) getIntent().getSerializableExtra("product");
        double deposit = product.getDeposit();
        // For example, deposit 10000 and multiple 5 give borrow 50000, and the total shown is
        // 60000.
        borrow = deposit * product.getMultiple();
        tvZongzijin.setHtml(red(deposit + borrow));
        tvBaozhengjin.setHtml(red(deposit));
        tvPeizijine.setHtml(red(borrow));
        // Warning line = borrow + deposit × warn_line; with the numbers above and warn_line 0.7 it
        // is 50000 + 7000 = 57000.
        tvJingjiexianJiage.setText(StringUtil.twoXiaoShu(borrow + deposit * product.getWarn_line()) + "元");
        // The ratio is shown as a whole percent, so 0.7 becomes 70.
        tv_jingjiexian_info.setText("(配资金额+保证金×" + Math.round(product.getWarn_line() * 100) + "%)");
        tvPingchangxianJiage.setText(StringUtil.twoXiaoShu(borrow + deposit * product.getClose_line()) + "元");
        tv_pingchangxian_info.setText("(配资金额+保证金×" + Math.round(product.getClose_line() * 100) + "%)");
        // Type 1 means days, 2 means weeks, and any other value means months; the same unit labels
        // the period count and the interest heading.
        String unit = product.getType() == 1 ? "天" : product.getType() == 2 ? "周" : "月";
        tvCaopanTime.setText(product.getPeriods() + unit);
        tv_time_info.setText("(到期可申请续期)");
        tv_lixi_info_head.setText("每" + unit + "利息");
        // borrow × rate / 100, rounded half up to two decimals. getRate is a percentage string:
        // 50000 at rate "0.05" gives 25.00.
        lixi = new BigDecimal(borrow).multiply(new BigDecimal(product.getRate())).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        tvTianlixi.setText(lixi + "元");
        tv_lixi_info.setText("(配资金额×" + product.getRate() + "%)");
        tv_need_know.setText("申请时支付保证金和全部利息，利息可用赠送金抵扣。");
        getYuE();
        getDiKou();
    }

    private String red(double money) {
        // Wraps the formatted amount in a red font tag that HtmlTextView renders, followed by 元.
        return "<font color='#E53935'>" + StringUtil.twoXiaoShu(money) + "</font>元";
    }

    private void getYuE() {
        RxNet.request(ApiManager.getInstance().getMineInfo(UserUtil.getToken()), new RxNetCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean result) {
                tvYue.setText(result.getMoney().getAccount() + "元");
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }

    private void getDiKou() {
        Map<String, String> map = new ArrayMap<>();
        // This request carries the product's terms rather than its id, each converted to a string.
        map.put("deposit_money", product.getDeposit() + "");
        map.put("rate", product.getRate());
        map.put("type", product.getType() + "");
        map.put("multiple", product.getMultiple() + "");
        map.put("cyctime", product.getPeriods() + "");
        map.put("token", UserUtil.getToken());
        RxNet.request(ApiManager.getInstance().GetDikouXQ(map), new RxNetCallBack<ShouXuFeiBean.DataBean>() {
            @Override
            public void onSuccess(ShouXuFeiBean.DataBean result) {
                tvdikou1.setText(result.getCan_offset() + "元");
                tvdikou2.setText(result.getGive_one_offset() + "元");
                tvdikou3.setText(result.getGive_fee() + "元");
                // Total interest = per-period interest × periods; for example, 25.00 × 3 = 75.00.
                double interest = lixi.multiply(new BigDecimal(product.getPeriods())).doubleValue();
                // Amount to pay = deposit + total interest − can_offset; deposit 10000, interest
                // 75 and offset 20 give 10055.
                tvQuerenZhifuJiage.setText(StringUtil.twoXiaoShu(product.getDeposit() + interest - result.getCan_offset()) + "元");
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }

    @OnClick({R.id.iv_fanhui, R.id.iv_agree, R.id.tv_jingjiexian_alert, R.id.tv_pingcangxian_alert, R.id.tv_recharge, R.id.tv_xieyi, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.iv_agree:
                isAgree = !isAgree;
                ivAgree.setImageResource(isAgree ? R.drawable.ic_my_select_selected : R.drawable.ic_zixuan_weixuan);
                break;
            case R.id.tv_jingjiexian_alert:
                showAlert("警戒线", "总资产低于警戒线时，只能卖出不能买入，请及时追加保证金。");
                break;
            case R.id.tv_pingcangxian_alert:
                showAlert("平仓线", "总资产低于平仓线时，系统将强制平仓。");
                break;
            case R.id.tv_recharge:
                startActivity(RechargeNewAty.getStartIntent(getContext()));
                break;
            case R.id.tv_xieyi:
                startActivity(WebAty.getStartIntent(getContext(), "配资协议", AppConstants.Base_Url_Test + "/page/caopan"));
                break;
            case R.id.btn_submit:
                // The agreement must be ticked first; none of the computed figures are sent.
                if (!isAgree) {
                    showToast("请先阅读并同意配资协议");
                    return;
                }
                submit();
                break;
        }
    }

    private void showAlert(String title, String message) {
        // A null listener on the positive button just dismisses the dialog.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("知道了", null).show();
    }

    private void submit() {
        Map<String, String> map = new ArrayMap<>();
        map.put("token", UserUtil.getToken());
        map.put("product_id", product.getId() + "");
        requestThenFinish(ApiManager.getInstance().requestCaoPan(map));
    }
}
