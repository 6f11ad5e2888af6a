/*
 * Empty class with no fields or methods, extending only Object.
 */
package com.telmeRel.www.bean;

public class testBean {

}
