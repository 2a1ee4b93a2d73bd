/*
 * Base for paged lists: a subclass supplies the adapter and the request, and this class drives the
 * paging. Pull-to-refresh resets to page 1, and the adapter's load-more asks for the next page;
 * both go through getData. getData hands each answer to LoadMoreHelper, which replaces or appends
 * rows and returns the next page number.
 */
package com.melleno.iejdnvhr.ui.fmt;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.entity.BaseBean;
import com.melleno.iejdnvhr.ui.wight.LoadProgressView;
import com.melleno.iejdnvhr.utils.LoadMoreHelper;
import com.melleno.iejdnvhr.utils.UserUtil;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * A list paged by 10 with pull to refresh and load more; subclasses give the adapter and the call.
 */
public abstract class BaseListFmt<T> extends Fragment {
    SwipeRefreshLayout swipeRefreshLayout;
    BaseQuickAdapter<T, BaseViewHolder> adapter;
    private Map<String, String> map = new ArrayMap<>();
    /**
     * This is the next page to fetch. It starts at 1 and only moves forward after a successful
     * load.
     */
    int page = 1;

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    protected abstract Observable<BaseBean<List<T>>> request(Map<String, String> map);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_list, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = createAdapter();
        // Load-more stays off until a page arrives. LoadMoreHelper then turns it on only when that
        // page holds at least 10 rows.
        adapter.setEnableLoadMore(false);
        adapter.setLoadMoreView(new LoadProgressView());
        adapter.setOnLoadMoreListener(this::getData, recyclerView);
        recyclerView.setAdapter(adapter);
        getData();
        return view;
    }

    private void getData() {
        if (page == 1) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // The map is cleared first because the same map is reused, and request() may add keys such
        // as type or agent_id.
        map.clear();
        map.put("token", UserUtil.getToken());
        map.put("page", "" + page);
        RxNet.request(request(map), new RxNetCallBack<List<T>>() {
            @Override
            public void onSuccess(List<T> list) {
                swipeRefreshLayout.setRefreshing(false);
                // Page 1 returning 10 rows replaces the list, turns load-more on and sets page to
                // 2. A page of 7 rows turns load-more off.
                page = LoadMoreHelper.handleSuccessData(10, page, adapter, list);
            }

            @Override
            public void onFailure(String errorMsg) {
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(swipeRefreshLayout.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                // page is left unchanged, so the next refresh or load-more retry asks for the same
                // page. On page 1 the adapter is not touched.
                LoadMoreHelper.handleFailedData(page, adapter);
            }
        });
    }
}
