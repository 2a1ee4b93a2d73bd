/*
 * Rows come from convert() on one layout; a footer row, shown only when load-more is enabled with
 * a listener, a view and non-empty data, posts the listener's request when bound and, after
 * loadMoreFail(), only when tapped.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's adapter (not served by any registry): rows of one
 * layout filled by convert(), item clicks, and a load-more footer that asks its listener for the
 * next page when it comes into view (a tap retries after a failure).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int FOOTER = -1;
    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private LoadMoreView loadMoreView;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;
    private boolean loading;
    private boolean failed;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        // Copies the given list, unlike the library, which keeps the caller's list itself as its
        // data.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnable = true;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        loading = false;
        failed = false;
    }

    public void loadMoreFail() {
        loading = false;
        failed = true;
    }

    private boolean hasFooter() {
        return loadMoreEnable && loadMoreListener != null && loadMoreView != null && !data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return data.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? FOOTER : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == FOOTER ? loadMoreView.getLayoutId() : layoutResId;
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == data.size()) {
                    failed = false;
                    requestMore();
                } else if (position >= 0 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position < data.size()) {
            convert(holder, data.get(position));
        } else if (!failed) {
            requestMore();
        }
    }

    private void requestMore() {
        if (!loading) {
            loading = true;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
