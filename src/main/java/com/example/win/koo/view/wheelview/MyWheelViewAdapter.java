package com.example.win.koo.view.wheelview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 轮数据适配器接口
 *
 */
public interface MyWheelViewAdapter {
	/**
	 * 为指定的项获取视图
	 * @param index 项目编号
	 * @param cachedView 视图位置缓存，如果null，则视图应该被创建
	 * @param parent the parent View that this file will be attached to
	 * @return 项目视图或空
	 */
	View getItem(int index, View cachedView, ViewGroup parent);
	
	/**
	 * 获取项目的数量
	 * @return 项目数量
	 */
	int getItemsCount();
	
	/**
	 * 获取空项目视图
	 * @param cachedView 视图位置缓存，如果null，则视图应该被创建
	 * @param parent the parent View that this file will be attached to
	 * @return empty item view or null
	 */
	View getEmptyItem(View cachedView, ViewGroup parent);
	
	/**
	 * 指定的视图注册dataseobserver
	 * register an observer that is called when changes happen to the data used by this adapter.这将在此适配器使用的数据发生更改时调用observer。
	 * @param observer observer.
	 */
	void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * 指定视图注销observerset析构
	 * unregister an observer that has previously been registered with this取消注册一个以前已经用这个注册过的观察者
	 * adapter via {@link #registerDataSetObserver}.
	 * @param observer the object to unregister.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
