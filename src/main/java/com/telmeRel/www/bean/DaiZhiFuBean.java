package com.telmeRel.www.bean;

/**
 *   未支付的bean
 */

public class DaiZhiFuBean extends BaseBean {

}
