package com.telmeRel.www.bean.mine;

import com.telmeRel.www.bean.BaseBean;

/**
 * 收货地址列表
 */
public class AddressManageBean extends BaseBean {
}
