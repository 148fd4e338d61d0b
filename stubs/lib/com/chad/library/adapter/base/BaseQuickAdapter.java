// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served for the support libraries):
// a support RecyclerView adapter over a list: inflates the row layout, builds the subclass's holder type
// (inner classes too), hands each row to convert(), reports item and child clicks, and shows a
// load-more footer that asks its listener for the next page when it comes into view.
package com.chad.library.adapter.base;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Binds a list through convert() and adds at most one load-more footer row; unlike the library's
 * adapter, this stub has no header, footer or empty views and no item animations.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int LOADING_VIEW = 0x00000222;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private List<T> mData;
    private int mLayoutResId;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private LoadMoreView mLoadMoreView;
    private int mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT;
    private boolean mLoadMoreEndGone;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /**
     * The adapter's own list (the one passed in, not a copy).
     */
    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        mLoadMoreEndGone = false;
        notifyDataSetChanged();
    }

    /**
     * This redraws the whole list, where the library's addData notifies only the inserted range.
     */
    public void addData(T data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- load more ----

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        mLoadMoreEndGone = false;
        notifyDataSetChanged();
    }

    /**
     * The RecyclerView argument is ignored here, while the library's two-argument form keeps it
     * for its load-more handling.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        setOnLoadMoreListener(requestLoadMoreListener);
    }

    /**
     * The page asked for has arrived; the footer may ask again.
     */
    public void loadMoreComplete() {
        mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    /**
     * The page asked for failed: the footer shows its failed view and asks again when tapped.
     */
    public void loadMoreFail() {
        mLoadMoreStatus = LoadMoreView.STATUS_FAIL;
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * There is nothing more: the footer shows its end view, or goes away when gone is true.
     */
    public void loadMoreEnd(boolean gone) {
        mLoadMoreStatus = LoadMoreView.STATUS_END;
        mLoadMoreEndGone = gone;
        notifyDataSetChanged();
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || mData.isEmpty()) {
            return 0;
        }
        if (mLoadMoreStatus == LoadMoreView.STATUS_END && mLoadMoreEndGone) {
            return 0;
        }
        return 1;
    }

    private View createLoadMoreView(ViewGroup parent) {
        if (mLoadMoreView != null) {
            return LayoutInflater.from(parent.getContext()).inflate(mLoadMoreView.getLayoutId(), parent, false);
        }
        // With no LoadMoreView set, this stub builds a grey text row, whereas the library's
        // adapter falls back to its own simple load-more layout.
        TextView text = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.GRAY);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    private void bindLoadMoreView(View footer) {
        if (mLoadMoreView != null) {
            mLoadMoreView.convert(footer, mLoadMoreStatus);
        } else if (footer instanceof TextView) {
            ((TextView) footer).setText(mLoadMoreStatus == LoadMoreView.STATUS_END ? "没有更多了"
                    : mLoadMoreStatus == LoadMoreView.STATUS_FAIL ? "加载失败" : "正在加载...");
        }
        footer.setOnClickListener(mLoadMoreStatus != LoadMoreView.STATUS_FAIL ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMoreComplete();
            }
        });
        if (mLoadMoreStatus == LoadMoreView.STATUS_DEFAULT) {
            mLoadMoreStatus = LoadMoreView.STATUS_LOADING;
            // Asked after the binding pass, since the listener may change the data.
            footer.post(new Runnable() {
                @Override
                public void run() {
                    if (mRequestLoadMoreListener != null) {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                }
            });
        }
    }

    // ---- rows ----

    /**
     * The row layout for a view type; 0 when the type has none.
     */
    int getItemLayoutId(int viewType) {
        return mLayoutResId;
    }

    /**
     * The view type of a data row.
     */
    int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_VIEW) {
            // A plain holder: the app's holder types bind views the footer doesn't have.
            return (K) new BaseViewHolder(createLoadMoreView(parent));
        }
        int layoutResId = getItemLayoutId(viewType);
        View view;
        // Where this stub gives an empty zero-height row, the library's multi-item adapter fails
        // on a view type that has no layout.
        if (layoutResId != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        } else {
            // A type with no layout gets an empty row.
            view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
        final K holder = createBaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == LOADING_VIEW) {
            bindLoadMoreView(holder.itemView);
            return;
        }
        convert(holder, mData.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The footer takes a whole line of a grid.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == LOADING_VIEW ? grid.getSpanCount() : rows.getSpanSize(position);
                }
            });
        }
    }

    /**
     * Builds the holder class named by the subclass's type argument K, passing the enclosing
     * adapter to a non-static inner class; a plain BaseViewHolder when K is BaseViewHolder.
     */
    @SuppressWarnings("unchecked")
    private K createBaseViewHolder(View view) {
        Class<?> z = getHolderClass();
        if (z == null || z == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        // A holder that cannot be built throws here, whereas the library's adapter logs the
        // failure and falls back to a plain BaseViewHolder.
        try {
            if (z.isMemberClass() && !Modifier.isStatic(z.getModifiers())) {
                Class<?> outer = z.getEnclosingClass();
                if (!outer.isInstance(this)) {
                    throw new IllegalStateException(z.getName() + " is an inner class of " + outer.getName()
                            + ", which this adapter is not");
                }
                Constructor<?> constructor = z.getDeclaredConstructor(outer, View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(this, view);
            }
            Constructor<?> constructor = z.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot build " + z.getName() + "(View)", e);
        }
    }

    private Class<?> getHolderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<?>) argument;
                }
            }
        }
        return null;
    }
}
