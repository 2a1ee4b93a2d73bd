/*
 * Recharge screen. On every resume it fetches the preset amounts, contact phone, time text and the
 * user's orders, and it lets the user submit a new order, which opens RechargeNewAty_Next for that
 * order. Tapping an amount cell copies that amount into the input, and tapping an order row opens
 * that order. The orders list and the order adapter's rows are built from the same response, so a
 * row position is also an index into orders. Submitting needs a nonempty amount and a chosen type.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.melleno.iejdnvhr.data.entity.OrderBean;
import com.melleno.iejdnvhr.data.entity.RechargeBean;
import com.melleno.iejdnvhr.ui.adapter.TextAdapter;
import com.melleno.iejdnvhr.utils.UserUtil;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 充值 step 1: amount and type make an order; the user's orders are listed below.
 */
public class RechargeNewAty extends BaseActivity {
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    HtmlTextView tv_time;
    @BindView(R.id.ll_rechargetype1)
    LinearLayout ll_rechargetype1;
    @BindView(R.id.tv_type1)
    ImageView tv_type1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;

    /**
     * 0 means no type is chosen and blocks submit; tapping ll_rechargetype1 sets it to 1, and
     * nothing in this class sets it back.
     */
    private int rechargeType = 0;
    private TextAdapter amountAdapter = new TextAdapter();
    private TextAdapter orderAdapter = new TextAdapter();
    /**
     * Kept in the same order as orderAdapter's rows, so a clicked position indexes the matching
     * order; each load replaces it as a whole.
     */
    private List<OrderBean> orders = new ArrayList<>();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RechargeNewAty.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_recharge);
        ButterKnife.bind(this);
        tvBiaoti.setText("充值");
        // Preset amounts are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(amountAdapter);
        amountAdapter.setOnItemClickListener((adapter, view, position) -> editNumber.setText(amountAdapter.getItem(position)));
        initVerticalRecyclerView(recyclerView1);
        set1pxDivider(recyclerView1);
        recyclerView1.setAdapter(orderAdapter);
        // position indexes orders; the two stay aligned because both are set in the same
        // onSuccess.
        orderAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(RechargeNewAty_Next.getStartIntent(getContext(), orders.get(position).getId())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume rather than only in onCreate refreshes the order list when the user
        // comes back from the order page, for example after confirming or cancelling an order.
        getData();
    }

    private void getData() {
        RxNet.request(ApiManager.getInstance().getRecharge(UserUtil.getToken()), new RxNetCallBack<RechargeBean>() {
            @Override
            public void onSuccess(RechargeBean bean) {
                tvPhone.setText(bean.getPhone());
                tv_time.setHtml(bean.getTime());
                amountAdapter.setNewData(bean.getAmounts());
                // Assigned before the rows are built, so clicks after this refresh index the new
                // list.
                orders = bean.getOrders();
                List<String> rows = new ArrayList<>();
                for (OrderBean order : orders) {
                    // For example, money 100 with status text S gives the row "充值 100元  S".
                    rows.add("充值 " + order.getMoney() + "元  " + order.getStatus());
                }
                orderAdapter.setNewData(rows);
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }

    @OnClick({R.id.iv_fanhui, R.id.ll_rechargetype1, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.ll_rechargetype1:
                rechargeType = 1;
                tv_type1.setImageResource(R.drawable.ic_my_select_selected);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String money = editNumber.getText().toString();
        // Only emptiness is checked; the text is sent to the server exactly as typed.
        if (TextUtils.isEmpty(money)) {
            showToast("请输入充值金额");
            return;
        }
        if (rechargeType == 0) {
            showToast("请选择充值方式");
            return;
        }
        // Both callbacks hide the loading indicator, so it never stays up after the request ends.
        showLoading();
        Map<String, String> map = new ArrayMap<>();
        map.put("token", UserUtil.getToken());
        map.put("money", money);
        // Sent as a string, so type 1 becomes "1".
        map.put("type", "" + rechargeType);
        RxNet.request(ApiManager.getInstance().rechargeSubmit(map), new RxNetCallBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean order) {
                hideLoading();
                // Opens the next step with the new order's id; this screen stays on the back stack
                // and reloads its orders when the user returns.
                startActivity(RechargeNewAty_Next.getStartIntent(getContext(), order.getId()));
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
