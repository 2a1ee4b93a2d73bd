/*
 * Shows one recharge order, fetched by the id in the start intent: the amount, tip, payment
 * deadline, time text, the accounts to pay into and a support phone. The request map built in
 * onCreate, holding the token and id, is reused for the confirm and cancel calls; confirm first
 * adds the payer's name. Confirm and cancel both go through requestThenFinish, and the support
 * line dials the phone from the last successful load.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.OrderBean;
import com.melleno.iejdnvhr.ui.adapter.TextAdapter;
import com.melleno.iejdnvhr.utils.UserUtil;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import java.util.Map;

/**
 * 充值 step 2: the order, where to pay it, then confirm the payment or cancel the order.
 */
public class RechargeNewAty_Next extends BaseActivity {
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.edit_number)
    TextView editNumber;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_dianjilianxi)
    TextView tv_dianjilianxi;
    @BindView(R.id.tv_cancle_order)
    TextView tv_cancle_order;
    @BindView(R.id.tv_dingdantishi)
    TextView tv_dingdantishi;
    @BindView(R.id.tv_dingdanjiezhi)
    TextView tv_dingdanjiezhi;
    @BindView(R.id.tv_time)
    HtmlTextView tv_time;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_kefu)
    LinearLayout ll_kefu;

    private TextAdapter accountAdapter = new TextAdapter();
    /**
     * Holds the token and id from onCreate onward, so every later request in this class targets
     * the same order. A "name" entry is added on confirm and overwritten on each retry.
     */
    private Map<String, String> map = new ArrayMap<>();
    /**
     * Set from the loaded order and used to build the dial URI.
     */
    private String phone;

    public static Intent getStartIntent(Context context, int id) {
        Intent intent = new Intent(context, RechargeNewAty_Next.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_recharge_next);
        ButterKnife.bind(this);
        tvBiaoti.setText("充值订单");
        initVerticalRecyclerView(rv);
        set1pxDivider(rv);
        rv.setAdapter(accountAdapter);
        map.put("token", UserUtil.getToken());
        // The extra is read as an int with default 0 and sent as its decimal string.
        map.put("id", "" + getIntent().getIntExtra("id", 0));
        RxNet.request(ApiManager.getInstance().getRechargeOrder(map), new RxNetCallBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean order) {
                editNumber.setText(order.getMoney() + "元");
                tv_dingdantishi.setText(order.getTip());
                // For example, deadline D reads "请在D前完成付款".
                tv_dingdanjiezhi.setText("请在" + order.getDeadline() + "前完成付款");
                tv_time.setHtml(order.getTime());
                accountAdapter.setNewData(order.getAccounts());
                phone = order.getPhone();
                tvPhone.setText("客服电话 " + phone);
                // The support row is made visible only here, after a successful load.
                ll_kefu.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }

    @OnClick({R.id.iv_fanhui, R.id.btn_submit, R.id.tv_cancle_order, R.id.tv_dianjilianxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.btn_submit:
                // Only an empty name is rejected; the name is sent as typed.
                if (TextUtils.isEmpty(edit_name.getText().toString())) {
                    showToast("请输入付款人姓名");
                    return;
                }
                map.put("name", edit_name.getText().toString());
                requestThenFinish(ApiManager.getInstance().rechargeConfirm(map));
                break;
            case R.id.tv_cancle_order:
                requestThenFinish(ApiManager.getInstance().rechargeCancel(map));
                break;
            case R.id.tv_dianjilianxi:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is involved.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                break;
        }
    }
}
