package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * Answer of the newer interfaces that carry no payload (like, report, reply, help-top, chat...):
 * only Code and Msg are read.
 */
public class EmptyBeanResponse extends BaseNewResponse {
}
