package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * 优惠劵列表数据
 */
public class CouponBean extends BaseBean {
}
