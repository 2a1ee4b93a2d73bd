package com.chad.library.adapter.base.loadmore;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's load-more footer: the layout shown under the rows
 * while more pages can be loaded.
 */
public abstract class LoadMoreView {
    public abstract int getLayoutId();
}
