package com.example.win.koo.view.bigphoto;

/**
 * Rotate gesture callback listener
 */
interface OnRotateListener {

	/**
	 * Called when rotate is detected.
	 * 
	 * @param layoutX x position of gesture on current view
	 * @param layoutY y position of gesture on current view
	 * @param angle rotation angles through gesture
	 */
	void onRotate(float layoutX, float layoutY, float angle);

}
