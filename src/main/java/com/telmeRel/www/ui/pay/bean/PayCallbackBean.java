package com.telmeRel.www.ui.pay.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * 支付结果
 */
public class PayCallbackBean extends BaseBean {
}
