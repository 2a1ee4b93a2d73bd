/*
 * Builds a funds-detail screen with four tabs, each backed by a MoneyDetailFmt whose "type"
 * argument selects its records. The tab titles and the fragments go into two lists in the same
 * order and are passed together to VpFmtAdapter, and the TabLayout then takes its tabs from the
 * ViewPager. The first tab shown comes from the intent's "position" extra.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.ui.adapter.VpFmtAdapter;
import com.melleno.iejdnvhr.ui.fmt.MoneyDetailFmt;
import com.melleno.iejdnvhr.utils.SizeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金明细
 */
public class MoneyDetailsAty extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    /**
     * Index-aligned with fragmentList: title i belongs to fragment i.
     */
    private List<String> listTab = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    public static Intent getStartIntent(Context mContext) {
        return new Intent(mContext, MoneyDetailsAty.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_money_details);
        ButterKnife.bind(this);
        tvBiaoti.setText("资金明细");
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorAccent));
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack_Qian), getResources().getColor(R.color.colorAccent));
        listTab.add("全部");
        listTab.add("充值提现");
        listTab.add("配资结算");
        listTab.add("推广佣金");
        for (int i = 0; i < listTab.size(); i++) {
            MoneyDetailFmt moneyDetailFmt = new MoneyDetailFmt();
            Bundle bundle = new Bundle();
            int type = 0;
            // The type values do not follow the tab index: tab 0 gets 0, tab 1 gets 1, tab 2 gets
            // 20 and tab 3 gets 10.
            switch (i) {
                case 0:
                    type = 0;
                    break;
                case 1:
                    type = 1;
                    break;
                case 2:
                    type = 20;
                    break;
                case 3:
                    type = 10;
                    break;
            }
            bundle.putInt("type", type);
            moneyDetailFmt.setArguments(bundle);
            fragmentList.add(moneyDetailFmt);
        }

        // With four fragments the limit is 3, so every tab stays alive and switching tabs does not
        // rebuild any of them.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        viewPager.setAdapter(new VpFmtAdapter(getFragmentManager(), listTab.toArray(new String[listTab.size()]), fragmentList));
        tabLayout.setupWithViewPager(viewPager);         //将TabLayout和ViewPager关联起来
        // Converts 10 dp to pixels with SizeUtil before passing it to setTabWidth.
        setTabWidth(tabLayout, (int) SizeUtil.dp2px(getContext(), 10));
        // Defaults to the first tab; getStartIntent sets no "position" extra, and ViewPager clamps
        // any out-of-range value to a valid page.
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);

    }

    @OnClick(R.id.iv_fanhui)
    public void onViewClicked() {
        finish();
    }
}
