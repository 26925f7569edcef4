package com.example.win.koo.view.wheelview;

/**
 * Listener for changes to the wheel's current item; old and new values are item indexes.
 */
public interface MyOnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed这是更改当前项时要调用的回调方法
     * @param wheel the wheel view 车轮视图
     * @param oldValue the old value of current item 当前项的旧值
     * @param newValue the new value of current item 当前项的新值
     */
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
