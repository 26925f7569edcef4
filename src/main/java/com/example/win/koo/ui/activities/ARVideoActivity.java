/*
 * Declares an activity that adds nothing to BaseActivity.
 */
package com.example.win.koo.ui.activities;

import com.example.win.koo.base.BaseActivity;

public class ARVideoActivity extends BaseActivity {

}
