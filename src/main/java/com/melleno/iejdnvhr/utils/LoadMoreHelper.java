package com.melleno.iejdnvhr.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LoadMoreHelper {
    /**
     * Page 1 replaces the list, later pages append; a short page ends loading more.
     * Returns the next page to ask for.
     */
    public static <T> int handleSuccessData(int pageSize, int page, BaseQuickAdapter<T, ?> adapter, List<T> list) {
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(list.size() >= pageSize);
        return page + 1;
    }

    public static void handleFailedData(int page, BaseQuickAdapter<?, ?> adapter) {
        if (page > 1) {
            adapter.loadMoreFail();
        }
    }
}
