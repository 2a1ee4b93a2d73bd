/*
 * Shows a two-page detail screen. onCreate reads an integer id from the launching intent, binds
 * views, and fills a ViewPager with a SpreadInviteFmt page and a SpreadYongjinFmt page. The header
 * tabs and the pager stay in sync in both directions. A tab click selects a page, and a swipe
 * fires onPageSelected. Both paths apply the same styling: the underline view under the active tab
 * is shown, its text gets the accent color, and the other tab is dimmed. Start the screen through
 * getStartIntent so the id extra is present.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.ui.adapter.VpFmtAdapter;
import com.melleno.iejdnvhr.ui.fmt.SpreadInviteFmt;
import com.melleno.iejdnvhr.ui.fmt.SpreadYongjinFmt;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广-明细
 */
public class SpreadDetailsAty extends BaseActivity {

    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_yaoqing)
    TextView tvYaoqing;
    @BindView(R.id.tv_heng_1)
    TextView tvHeng1;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    @BindView(R.id.tv_heng_2)
    TextView tvHeng2;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Page order fixes the tab mapping: index 0 is the invite page and index 1 the other, matching
     * the setCurrentItem values in onViewClicked.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays 0 until onCreate runs, then holds the extra, or -1 when the intent carried none.
     */
    private int agent_id;

    /**
     * Writes the id under the same "agent_id" key that onCreate reads; any other key would leave
     * agent_id at -1.
     */
    public static Intent getStartIntent(Context context,int agent_id){
        Intent intent = new Intent(context,SpreadDetailsAty.class);
        intent.putExtra("agent_id",agent_id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_spread_details);
        // Binding has to follow setContentView so the annotated fields are found, because the
        // lines below dereference them.
        ButterKnife.bind(this);
        tvBiaoti.setText("推广明细");
        agent_id = getIntent().getIntExtra("agent_id",-1);
        //fmt
        fragmentList.add(new SpreadInviteFmt());
        fragmentList.add(new SpreadYongjinFmt());
        // With two pages the limit is 1, so both pages stay attached and swiping between them does
        // not recreate either.
        viewPager.setOffscreenPageLimit(fragmentList.size()-1);
        viewPager.setAdapter(new VpFmtAdapter(getFragmentManager(),null,fragmentList));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 gets the second tab's styling.
                if (position==0){
                    tvHeng2.setVisibility(View.GONE);
                    tvHeng1.setVisibility(View.VISIBLE);
                    tvYongjin.setTextColor(getResources().getColor(R.color.colorBlack_Qian));
                    tvYaoqing.setTextColor(getResources().getColor(R.color.colorAccent));
                }else {
                    tvHeng1.setVisibility(View.GONE);
                    tvHeng2.setVisibility(View.VISIBLE);
                    tvYaoqing.setTextColor(getResources().getColor(R.color.colorBlack_Qian));
                    tvYongjin.setTextColor(getResources().getColor(R.color.colorAccent));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Returns the id read in onCreate, or 0 if called before it.
     */
    public int getAgent_id(){
        return agent_id;
    }
    @OnClick({R.id.iv_fanhui, R.id.tv_yaoqing, R.id.tv_yongjin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.tv_yaoqing:

                // This styling and the block in onPageSelected must match, since setCurrentItem
                // also triggers onPageSelected when the page actually changes, and that later call
                // decides the final look.
                tvHeng2.setVisibility(View.GONE);
                tvHeng1.setVisibility(View.VISIBLE);
                tvYongjin.setTextColor(getResources().getColor(R.color.colorBlack_Qian));
                tvYaoqing.setTextColor(getResources().getColor(R.color.colorAccent));
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_yongjin:
                tvHeng1.setVisibility(View.GONE);
                tvHeng2.setVisibility(View.VISIBLE);
                tvYaoqing.setTextColor(getResources().getColor(R.color.colorBlack_Qian));
                tvYongjin.setTextColor(getResources().getColor(R.color.colorAccent));
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
