/*
 * Loads the user's invitation summary once, on create, and fills in the invitee count, the
 * commission and the info text. The response is kept so that the copy-link and details actions can
 * use it; until it arrives, both actions do nothing.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.SpreadBean;
import com.melleno.iejdnvhr.utils.UserUtil;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 推广: invitees, commission, rules and the invite link.
 */
public class SpreadAty extends BaseActivity {
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_people)
    HtmlTextView tv_people;
    @BindView(R.id.tv_get_money)
    HtmlTextView tv_get_money;
    @BindView(R.id.tv_info)
    TextView tv_info;

    /**
     * Null until the load succeeds; both click handlers check it, so taps made before then are
     * ignored.
     */
    private SpreadBean spreadBean;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SpreadAty.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_spread);
        ButterKnife.bind(this);
        tvBiaoti.setText("推广赚钱");
        RxNet.request(ApiManager.getInstance().getSpread(UserUtil.getToken()), new RxNetCallBack<SpreadBean>() {
            @Override
            public void onSuccess(SpreadBean bean) {
                spreadBean = bean;
                // The number is wrapped in a red font tag that HtmlTextView renders.
                tv_people.setHtml("已邀请 <font color='#E53935'>" + bean.getPeople() + "</font> 人");
                tv_get_money.setHtml("累计佣金 <font color='#E53935'>" + bean.getMoney() + "</font> 元");
                tv_info.setText(bean.getInfo());
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }

    @OnClick({R.id.iv_fanhui, R.id.tv_yaoqing, R.id.tv_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.tv_yaoqing:
                if (spreadBean != null) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Puts the link on the clipboard as plain text labelled "invite", replacing
                    // whatever was there.
                    clipboard.setPrimaryClip(ClipData.newPlainText("invite", spreadBean.getLink()));
                    showToast("邀请链接已复制");
                }
                break;
            case R.id.tv_look:
                if (spreadBean != null) {
                    // Opens the details page with the agent id from the loaded summary.
                    startActivity(SpreadDetailsAty.getStartIntent(getContext(), spreadBean.getAgent_id()));
                }
                break;
        }
    }
}
