/*
 * Declares an empty class with no fields or methods.
 */
package com.telmeRel.www.ui.homehotel.bean;

public class PriceBean {
}
