package com.telmeRel.www.bean.mine;

import com.telmeRel.www.bean.BaseBean;

/**
 * 省 / 市 / 区列表
 */
public class AddressBean extends BaseBean {
}
