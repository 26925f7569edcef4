package com.example.win.koo.view.wheelview;

import android.content.Context;

/**
 * The simple Array wheel adapter
 */
public class MyArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

	// items
	private T items[];

	/**
	 * Constructor
	 * @param context the current context
	 * @param items the items
	 */
	public MyArrayWheelAdapter(Context context, T items[]) {
		super(context);
		
		this.items = items;
	}
	
	@Override
	public CharSequence getItemText(int index) {
		// Out-of-range indexes give null rather than throwing; a null element still throws on
		// toString.
		if (index >= 0 && index < items.length) {
		    T item = items[index];
		    if (item instanceof CharSequence) {
		        return (CharSequence) item;
		    }
		    // Text items are returned as they are so any styling is kept.
		    return item.toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}
}
