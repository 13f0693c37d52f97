// Stand-in for BaseQuickAdapter of the BaseRecyclerViewAdapterHelper library (2.x API): only the
// members the app calls, written from its callers.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter that binds each item through {@link #convert}. Its rows are, in order: one
 * header row holding every header view, the data items (or the empty view while there are none),
 * one footer row holding every footer view, and the load-more row once a load-more listener is set.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    static final int HEADER_VIEW = 0x10000111;
    static final int LOADING_VIEW = 0x10000222;
    static final int FOOTER_VIEW = 0x10000333;
    static final int EMPTY_VIEW = 0x10000555;

    private static final int LOAD_DEFAULT = 1;
    private static final int LOAD_LOADING = 2;
    private static final int LOAD_FAIL = 3;
    private static final int LOAD_END = 4;

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private MultiTypeDelegate<T> mMultiTypeDelegate;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private View mEmptyView;

    private OnItemClickListener mOnItemClickListener;
    OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private int mLoadStatus = LOAD_DEFAULT;
    private boolean mLoadEndGone;
    private RecyclerView mRecyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Fills the row of one item.
     */
    protected abstract void convert(K helper, T item);

    /**
     * Layout for a data item of the given view type; a multi-item adapter maps types to layouts.
     */
    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    /**
     * View type of a data item: the delegate's type when one is set, else 0.
     */
    int getDefItemViewType(int position) {
        return mMultiTypeDelegate != null ? mMultiTypeDelegate.getDefItemViewType(mData, position) : 0;
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Replaces the whole list and opens load-more again.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
        onDataCountChanged(1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
        onDataCountChanged(1);
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        onDataCountChanged(newData.size());
    }

    public void addData(int position, Collection<? extends T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        onDataCountChanged(newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
        onDataCountChanged(-1);
    }

    /**
     * The empty view and the load-more row depend on whether there is data, so a change between
     * none and some redraws the list.
     */
    private void onDataCountChanged(int change) {
        int before = mData.size() - change;
        if ((before == 0) != mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    // ---- header, footer, empty view ----

    public void addHeaderView(View header) {
        boolean added = mHeaderLayout == null || mHeaderLayout.getChildCount() == 0;
        if (mHeaderLayout == null) {
            mHeaderLayout = newHolderLayout(header.getContext());
        }
        detach(header);
        mHeaderLayout.addView(header);
        if (added) {
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footer) {
        boolean added = mFooterLayout == null || mFooterLayout.getChildCount() == 0;
        if (mFooterLayout == null) {
            mFooterLayout = newHolderLayout(footer.getContext());
        }
        detach(footer);
        mFooterLayout.addView(footer);
        if (added) {
            notifyItemInserted(getHeaderLayoutCount() + getBodyCount());
        }
    }

    /**
     * Shows the view in place of the items while the list is empty.
     */
    public void setEmptyView(View emptyView) {
        detach(emptyView);
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    private static LinearLayout newHolderLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showsEmptyView() {
        return mEmptyView != null && mData.isEmpty();
    }

    /**
     * Rows between header and footer: the items, or the empty view.
     */
    private int getBodyCount() {
        return showsEmptyView() ? 1 : mData.size();
    }

    private int getLoadMoreCount() {
        if (mLoadMoreListener == null || mData.isEmpty() || (mLoadStatus == LOAD_END && mLoadEndGone)) {
            return 0;
        }
        return 1;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        mLoadMoreListener = requestLoadMoreListener;
        mLoadStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        setOnLoadMoreListener(requestLoadMoreListener);
    }

    /**
     * True while a load-more request is out.
     */
    public boolean isLoading() {
        return mLoadStatus == LOAD_LOADING;
    }

    /**
     * The requested page came in; reaching the end of the list asks for the next one.
     */
    public void loadMoreComplete() {
        setLoadStatus(LOAD_DEFAULT);
    }

    /**
     * The last request failed; the load-more row offers a retry.
     */
    public void loadMoreFail() {
        setLoadStatus(LOAD_FAIL);
    }

    /**
     * No more pages: the load-more row says so.
     */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * No more pages; with gone true the load-more row is removed instead of saying so.
     */
    public void loadMoreEnd(boolean gone) {
        int before = getLoadMoreCount();
        mLoadEndGone = gone;
        mLoadStatus = LOAD_END;
        if (before == 1 && gone) {
            notifyItemRemoved(getLoadMoreRow());
        } else if (before == 1) {
            notifyItemChanged(getLoadMoreRow());
        }
    }

    private void setLoadStatus(int status) {
        int before = getLoadMoreCount();
        mLoadStatus = status;
        if (before == 0 && getLoadMoreCount() == 1) {
            notifyItemInserted(getLoadMoreRow());
        } else if (getLoadMoreCount() == 1) {
            notifyItemChanged(getLoadMoreRow());
        }
    }

    private int getLoadMoreRow() {
        return getHeaderLayoutCount() + getBodyCount() + getFooterLayoutCount();
    }

    private void requestLoadMore() {
        mLoadStatus = LOAD_LOADING;
        final RequestLoadMoreListener listener = mLoadMoreListener;
        // Posted, so the listener may change the list without running inside a layout pass.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        });
    }

    private void bindLoadMore(K holder) {
        TextView text = (TextView) holder.itemView;
        holder.itemView.setOnClickListener(null);
        switch (mLoadStatus) {
            case LOAD_FAIL:
                text.setText("加载失败，请点我重试");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestLoadMore();
                        notifyItemChanged(getLoadMoreRow());
                    }
                });
                break;
            case LOAD_END:
                text.setText("没有更多数据");
                break;
            case LOAD_DEFAULT:
                text.setText("正在加载...");
                // The row came into view at the end of the list: ask for the next page.
                requestLoadMore();
                break;
            default:
                text.setText("正在加载...");
                break;
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /**
     * Data position of the holder's row, counting from the first item.
     */
    int getDataPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - getHeaderLayoutCount();
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + getBodyCount() + getFooterLayoutCount() + getLoadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (position < header) {
            return HEADER_VIEW;
        }
        int body = position - header;
        if (body < getBodyCount()) {
            return showsEmptyView() ? EMPTY_VIEW : getDefItemViewType(body);
        }
        if (body - getBodyCount() < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                view = wrap(mHeaderLayout);
                break;
            case FOOTER_VIEW:
                view = wrap(mFooterLayout);
                break;
            case EMPTY_VIEW:
                view = wrap(mEmptyView);
                break;
            case LOADING_VIEW:
                TextView loading = new TextView(mContext);
                int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
                loading.setPadding(padding, padding, padding, padding);
                loading.setGravity(Gravity.CENTER);
                loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                view = loading;
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
                break;
        }
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.mAdapter = this;
        return (K) holder;
    }

    /**
     * A header, footer or empty view lives in one holder; it is moved into a fresh frame when
     * RecyclerView asks for another holder of that type.
     */
    private static View wrap(View content) {
        detach(content);
        LinearLayout frame = newHolderLayout(content.getContext());
        frame.addView(content);
        return frame;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMore(holder);
                break;
            default:
                final K row = holder;
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int dataPosition = getDataPosition(row);
                            if (mOnItemClickListener != null && dataPosition >= 0) {
                                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, dataPosition);
                            }
                        }
                    });
                }
                convert(holder, mData.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // Header, footer, empty and load-more rows take the whole width of a grid.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    boolean full = type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW
                            || type == LOADING_VIEW;
                    return full ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
