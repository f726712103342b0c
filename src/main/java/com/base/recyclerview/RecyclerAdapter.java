/*
 * getViewHolder creates every holder. onBindViewHolder hands the item at that position to the
 * holder's bindData, and the size of itemList sets the row count.
 */
package com.base.recyclerview;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are data-binding holders; update replaces the whole list. Java, so that
 * holders can use both mViewDataBinding and getMViewDataBinding().
 */
public abstract class RecyclerAdapter<VH extends RecyclerAdapter.BaseHolder<?, T>, T> extends RecyclerView.Adapter<VH> {

    /**
     * It starts empty, so no rows show until update is called.
     */
    protected List<T> itemList = new ArrayList<>();

    public abstract VH getViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindData(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void update(List<T> list) {
        // Copying means later changes to the caller's list don't reach the adapter; a null list
        // throws NullPointerException.
        itemList = new ArrayList<>(list);
        // This redraws every row without animations, even when only one item changed.
        notifyDataSetChanged();
    }

    public abstract static class BaseHolder<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

        public final B mViewDataBinding;

        public BaseHolder(B binding) {
            super(binding.getRoot());
            mViewDataBinding = binding;
        }

        public B getMViewDataBinding() {
            return mViewDataBinding;
        }

        /**
         * It also runs for recycled holders, so it must set every view it changes, or a row can
         * show values left from an earlier item.
         */
        public abstract void bindData(T data);
    }
}
