/*
 * Base RecyclerView adapter that owns one mutable list of items of type M. Row creation goes to
 * the subclass's OnCreateViewHolder, and each row is bound by passing the item at its position to
 * BasicViewHolder.bindData. freshData replaces the whole content, addAll appends and insert adds
 * one item, and each one sends RecyclerView the narrowest change notice it can. None of these
 * methods replace the list object, so a reference from getData keeps reflecting later changes.
 */
package com.basic.lib.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base: keeps the data list and binds each row through
 * BasicViewHolder.bindData. Subclasses only create their holder in OnCreateViewHolder.
 */
public abstract class BasicRecycleAdapter<M> extends RecyclerView.Adapter<BasicViewHolder> {

    protected Context mContext;
    /**
     * Created once and only changed in place; getData hands out this same instance, so a caller
     * that edits it must then call freshData(getData()) or another notify to keep the rows in
     * sync.
     */
    protected List<M> mDataList = new ArrayList<>();

    public BasicRecycleAdapter(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Creates the holder for one row of the given view type.
     */
    public abstract BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public BasicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView calls this lowercase framework hook, which only delegates to the
        // capitalised abstract OnCreateViewHolder, the one creation method a subclass implements.
        return OnCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BasicViewHolder holder, int position) {
        // Hands the row's item to the holder's bindData; the suppressed unchecked warning covers
        // this call, so the element type is not checked here.
        holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public M getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * 返回当前数据列表
     */
    public List<M> getData() {
        return mDataList;
    }

    /**
     * 替换全部数据并刷新；null 清空列表
     */
    public void freshData(List<M> list) {
        // The identity check matters because clearing mDataList when list is the same object would
        // empty the source before addAll copies it, leaving the adapter empty.
        if (list == mDataList) {
            // 传入的就是当前列表（调用方改过其中元素），只需刷新
            notifyDataSetChanged();
            return;
        }
        // Clearing and refilling the existing list, rather than assigning list to the field, keeps
        // getData references valid and stops later edits to the caller's list from changing the
        // adapter.
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据（加载更多）
     */
    public void addAll(List<M> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // The start index is read before appending: with 10 existing rows and 3 new ones, rows 10
        // to 12 are reported as inserted.
        int start = mDataList.size();
        mDataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * 在指定位置插入一条数据
     */
    public void insert(M item, int position) {
        // position must be in 0..size; otherwise ArrayList.add throws IndexOutOfBoundsException
        // before any notify happens.
        mDataList.add(position, item);
        notifyItemInserted(position);
    }
}
