package com.telmeRel.www.ui.pay.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * 支付页商品
 */
public class PayBean extends BaseBean {
}
