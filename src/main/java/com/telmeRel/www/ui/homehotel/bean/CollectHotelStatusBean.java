/*
 * Empty subclass that adds nothing to BaseBean's inherited members.
 */
package com.telmeRel.www.ui.homehotel.bean;

import com.telmeRel.www.bean.BaseBean;

public class CollectHotelStatusBean extends BaseBean {
}
