package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * 可用优惠券
 */
public class DialogCouponBean extends BaseBean {
}
