package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * 不可用优惠券
 */
public class DialogCouponNoBean extends BaseBean {
}
