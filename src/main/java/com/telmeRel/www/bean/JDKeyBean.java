package com.telmeRel.www.bean;

/**
 * 京东联盟的 key
 */
public class JDKeyBean extends BaseBean {
}
