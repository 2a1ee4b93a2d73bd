/*
 * Builds the home screen (banner pager, platform figures, product list, trial block and shortcut
 * buttons) from one home request. getData runs on every onResume and after a line switch. Its
 * success handler stores the HomeBean that product taps and several buttons read later.
 * onViewClicked first handles the buttons that need no server data. It then returns early while no
 * HomeBean has arrived, so service, messages, trial, line switch and my-position taps do nothing
 * before the first successful load.
 */
package com.melleno.iejdnvhr.ui.fmt;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.AppConstants;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.HomeBean;
import com.melleno.iejdnvhr.data.entity.ProductBean;
import com.melleno.iejdnvhr.ui.adapter.TextAdapter;
import com.melleno.iejdnvhr.ui.aty.LoginAty;
import com.melleno.iejdnvhr.ui.aty.MoneyDetailsAty;
import com.melleno.iejdnvhr.ui.aty.RechargeNewAty;
import com.melleno.iejdnvhr.ui.aty.RegAty;
import com.melleno.iejdnvhr.ui.aty.RequestCaoPanNextAty;
import com.melleno.iejdnvhr.ui.aty.RequestYanQiAty;
import com.melleno.iejdnvhr.ui.aty.SpreadAty;
import com.melleno.iejdnvhr.ui.aty.StockAty;
import com.melleno.iejdnvhr.ui.aty.WebAty;
import com.melleno.iejdnvhr.utils.UserUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: banner, figures, products, trial and the shortcuts.
 */
public class TouGuFmt extends Fragment {
    @BindView(R.id.fl_root)
    FrameLayout fl_root;
    @BindView(R.id.ll_vp_xiabian)
    LinearLayout ll_vp_xiabian;
    @BindView(R.id.tv_xinshou)
    TextView tv_xinshou;
    @BindView(R.id.tv_wodecaopan)
    TextView tv_wodecaopan;
    @BindView(R.id.ll_mianfei)
    LinearLayout ll_mianfei;
    @BindView(R.id.tv_mianfei_tiyan)
    TextView tv_mianfei_tiyan;
    @BindView(R.id.tv_yiyuan_kaiqi)
    TextView tv_yiyuan_kaiqi;
    @BindView(R.id.con_tiyan)
    ConstraintLayout con_tiyan;
    @BindView(R.id.tv_request)
    TextView tv_request;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_tiyan)
    HtmlTextView tvTiyan;
    @BindView(R.id.rv_shenqing_caopan)
    RecyclerView rvShenqingCaopan;
    @BindView(R.id.tv_bar)
    TextView tvStatusBar;
    @BindView(R.id.tv_sousuo)
    TextView tv_sousuo;
    @BindView(R.id.iv_zhuti)
    ImageView iv_zhuti;
    @BindView(R.id.ultraViewPager)
    UltraViewPager viewPager_banner;
    @BindView(R.id.con_bar)
    ConstraintLayout con_bar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.con_wode_caopan)
    LinearLayout con_wode_caopan;
    @BindView(R.id.tv_msg_num)
    TextView tv_msg_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_leijijiaoyi)
    TextView tv_leijijiaoyi;
    @BindView(R.id.tv_yonghumoney)
    TextView tv_yonghumoney;

    /**
     * This holds the latest home response and is null before the first success. productAdapter
     * rows are built from its products in order, so a row position indexes straight into
     * homeBean.getProducts().
     */
    private HomeBean homeBean;
    private TextAdapter productAdapter = new TextAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_tougu, container, false);
        ButterKnife.bind(this, view);
        rvShenqingCaopan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off so the list moves with the NestedScrollView instead of scrolling
        // on its own.
        rvShenqingCaopan.setNestedScrollingEnabled(false);
        rvShenqingCaopan.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener((adapter, v, position) -> openProduct(homeBean.getProducts().get(position)));
        // The label shows the base address in use. The line-switch dialog rewrites both this label
        // and AppConstants.Base_Url_Test.
        tv_line.setText(AppConstants.Base_Url_Test);
        applyNightMode();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up a token saved while another screen was in front, since
        // getData reads UserUtil.getToken() on each call.
        getData();
    }

    private void getData() {
        RxNet.request(ApiManager.getInstance().getHome(UserUtil.getToken()), new RxNetCallBack<HomeBean>() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeBean = bean;
                // A new BannerAdapter is set on each load, so the pager rebuilds its pages from
                // the latest banner list.
                viewPager_banner.setAdapter(new BannerAdapter(bean.getBanner()));
                tv_leijijiaoyi.setText(bean.getTotal_trade() + "元");
                tv_yonghumoney.setText(bean.getTotal_profit() + "元");
                tv_time.setText("数据截至 " + bean.getDate());
                List<String> rows = new ArrayList<>();
                for (ProductBean product : bean.getProducts()) {
                    rows.add(product.getName());
                }
                productAdapter.setNewData(rows);
                // The trial block is visible only when the response carries a trial product, which
                // the ll_mianfei and tv_tiyan taps then open.
                con_tiyan.setVisibility(bean.getTrial() == null ? View.GONE : View.VISIBLE);
                tvTiyan.setHtml(bean.getTiyan());
                // The badge hides at zero, but its text is set either way.
                tv_msg_num.setVisibility(bean.getMsg_num() > 0 ? View.VISIBLE : View.GONE);
                tv_msg_num.setText("" + bean.getMsg_num());
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    private void showToast(String msg) {
        Toast.makeText(fl_root.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void applyNightMode() {
        // This runs at creation and after each theme toggle. Only the root background follows the
        // stored night-mode flag.
        fl_root.setBackgroundColor(getResources().getColor(UserUtil.getIsNightMode() ? R.color.colorPageNight : R.color.colorPage));
    }

    private void openProduct(ProductBean product) {
        // Product rows and the trial buttons both end here with a ProductBean.
        startActivity(RequestCaoPanNextAty.getStartIntent(getActivity(), product));
    }

    @OnClick({R.id.ll_login, R.id.ll_yonghuzhuce, R.id.ll_mianfei, R.id.tv_tiyan, R.id.tv_sousuo, R.id.iv_zhuti, R.id.iv_kefu,
            R.id.iv_xiaoxi, R.id._ll_qiehuanxianlu, R.id.con_bar, R.id.con_wode_caopan, R.id.index_1, R.id.index_2, R.id.index_3, R.id.index_4})
    public void onViewClicked(View view) {
        // tv_sousuo and index_4 share the stock screen, opened with an empty string argument.
        switch (view.getId()) {
            case R.id.ll_login:
                startActivity(LoginAty.getStartIntent(getActivity()));
                return;
            case R.id.ll_yonghuzhuce:
                startActivity(RegAty.getStartIntent(getActivity()));
                return;
            case R.id.tv_sousuo:
            case R.id.index_4:
                startActivity(StockAty.getStartIntent(getActivity(), ""));
                return;
            case R.id.iv_zhuti:
                // The flag is flipped and the page repainted at once. The flag is stored through
                // SharedPrefsUtil, so it holds on the next start too.
                UserUtil.setIsNightMode(!UserUtil.getIsNightMode());
                applyNightMode();
                return;
            case R.id.con_bar:
                nestedScrollView.smoothScrollTo(0, 0);
                return;
            case R.id.index_1:
                startActivity(RechargeNewAty.getStartIntent(getActivity()));
                return;
            case R.id.index_2:
                startActivity(SpreadAty.getStartIntent(getActivity()));
                return;
            case R.id.index_3:
                startActivity(MoneyDetailsAty.getStartIntent(getActivity()));
                return;
        }
        // Every case below reads homeBean.
        if (homeBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_mianfei:
            case R.id.tv_tiyan:
                openProduct(homeBean.getTrial());
                break;
            case R.id.iv_kefu:
                startActivity(WebAty.getStartIntent(getActivity(), "在线客服", homeBean.getService_url()));
                break;
            case R.id.iv_xiaoxi:
                startActivity(WebAty.getStartIntent(getActivity(), "消息", homeBean.getMsg_url()));
                break;
            case R.id._ll_qiehuanxianlu:
                // The line list is copied to an array so the dialog's item index maps straight to
                // an address.
                final String[] lines = homeBean.getLines().toArray(new String[0]);
                new AlertDialog.Builder(getActivity()).setTitle("切换线路").setItems(lines, (dialog, which) -> {
                    // Choosing a line replaces the shared base address, updates the label and
                    // calls getData at once. Picking item 1 of [a, b] sets Base_Url_Test to b.
                    AppConstants.Base_Url_Test = lines[which];
                    tv_line.setText(lines[which]);
                    getData();
                }).show();
                break;
            case R.id.con_wode_caopan:
                // A missing token goes to login before caopan_id is looked at. An id of 0 only
                // shows the 暂无配资 toast.
                if (TextUtils.isEmpty(UserUtil.getToken())) {
                    startActivity(LoginAty.getStartIntent(getActivity()));
                } else if (homeBean.getCaopan_id() == 0) {
                    showToast("暂无配资");
                } else {
                    startActivity(RequestYanQiAty.getStartIntent(getActivity(), homeBean.getCaopan_id(), homeBean.getCaopan_multiple()));
                }
                break;
        }
    }

    /**
     * Pages are plain ImageViews that Glide fills from the banner URLs. Each view is its own key
     * object, which is why isViewFromObject compares identity and destroyItem removes the object
     * as a view.
     */
    private class BannerAdapter extends PagerAdapter {
        private final List<String> urls;

        BannerAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide is bound to the fragment, so loads follow the fragment's lifecycle.
            Glide.with(TouGuFmt.this).load(urls.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
