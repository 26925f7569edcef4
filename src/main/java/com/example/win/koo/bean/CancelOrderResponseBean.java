/*
 * Declares no members of its own; all its content comes from BaseResponse.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseResponse;

public class CancelOrderResponseBean extends BaseResponse {
}
