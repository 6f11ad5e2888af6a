/*
 * Empty subclass of BaseBean; it adds no fields or methods.
 */
package com.telmeRel.www.bean;

public class CompletedBean extends BaseBean {

}
