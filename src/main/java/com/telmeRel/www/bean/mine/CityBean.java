/*
 * Empty subclass of BaseBean with no fields or methods of its own.
 */
package com.telmeRel.www.bean.mine;

import com.telmeRel.www.bean.BaseBean;

public class CityBean extends BaseBean {


}
