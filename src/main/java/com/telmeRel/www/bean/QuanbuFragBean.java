/*
 * Empty subclass of BaseBean that adds no fields or methods of its own.
 */
package com.telmeRel.www.bean;

public class QuanbuFragBean extends BaseBean {


}
