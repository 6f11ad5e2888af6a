package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * 过期优惠券
 */
public class DeadCouponBean extends BaseBean {
}
