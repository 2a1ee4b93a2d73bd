/*
 * Lists the users tied to a given look_uid, with pull-to-refresh, load-more and a tap that toggles
 * the sort order. The fields page and order are shared by every path: refresh and the order tap
 * reset page to 1, and load-more reuses the current value. getData builds the request from the
 * token, look_uid, order and page. On success, page becomes whatever
 * LoadMoreHelper.handleSuccessData returns for a page size of 10; on failure,
 * LoadMoreHelper.handleFailedData receives the page and adapter.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.LookPeopleBean;
import com.melleno.iejdnvhr.ui.adapter.LookPeopleAdapter;
import com.melleno.iejdnvhr.ui.wight.LoadProgressView;
import com.melleno.iejdnvhr.utils.LoadMoreHelper;
import com.melleno.iejdnvhr.utils.UserUtil;

import java.util.List;
import java.util.Map;

/**
 * 查看用户
 */
public class LookPeopleAty extends BaseActivity {
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private String look_uid;

    /**
     * The extra key must match the one read in onCreate, or look_uid ends up null.
     */
    public static Intent getStartIntent(Context mContext, String look_uid) {
        Intent intent = new Intent(mContext, LookPeopleAty.class);
        intent.putExtra("look_uid", look_uid);
        return intent;
    }

    /**
     * A single map is reused and cleared on every request, so no parameters carry over from the
     * previous call.
     */
    private Map<String, String> map = new ArrayMap<>();
    /**
     * page starts at 1 and order at 1; the order tap switches order between 1 and 0.
     */
    int page = 1;
    int order = 1;
    LookPeopleAdapter lookPeopleAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_look_people);
        ButterKnife.bind(this);
        tvBiaoti.setText("查看用户");
        initSwipeRefreshLayout(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
        initVerticalRecyclerView(recyclerView);
        set1pxDivider(recyclerView);
        look_uid = getIntent().getStringExtra("look_uid");
        lookPeopleAdapter = new LookPeopleAdapter(R.layout.item_look_people);
        // Load-more starts out disabled here; its listener below is what triggers the later pages.
        lookPeopleAdapter.setEnableLoadMore(false);
        lookPeopleAdapter.setLoadMoreView(new LoadProgressView());
        // Calls getData without touching page, so it depends on the value the previous success
        // stored.
        lookPeopleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, recyclerView);
        recyclerView.setAdapter(lookPeopleAdapter);
        getData();
    }

    @OnClick({R.id.iv_fanhui, R.id.fl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.fl_time:
                // Any value other than 1 becomes 1; page goes back to 1 so the list reloads from
                // the start in the new order.
                if (order == 1) {
                    order = 0;
                } else {
                    order = 1;
                }
                page = 1;
                getData();
                break;
        }
    }

    private void getData() {
        // Shows the spinner only for a first-page load and only if a pull gesture has not already
        // started it.
        if (page == 1 && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        map.clear();
        map.put("token", UserUtil.getToken());
        map.put("look_uid", look_uid);
        // The int values are sent as strings by concatenating them with an empty string.
        map.put("order", "" + order);
        map.put("page", "" + page);
        RxNet.request(ApiManager.getInstance().lookPeople(map), new RxNetCallBack<List<LookPeopleBean>>() {
            @Override
            public void onSuccess(List<LookPeopleBean> bean) {
                swipeRefreshLayout.setRefreshing(false);
                page = LoadMoreHelper.handleSuccessData(10, page, lookPeopleAdapter, bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                swipeRefreshLayout.setRefreshing(false);
                showToast(errorMsg);
                LoadMoreHelper.handleFailedData(page, lookPeopleAdapter);
            }
        });
    }
}
