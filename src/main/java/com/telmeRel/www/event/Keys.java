/*
 * Three distinct string constants, named for an updating id, a product deletion and an H5 payment
 * result.
 */
package com.telmeRel.www.event;

public class Keys {
    public static final String UPDATING_ID = "updatingId";

    public static final String DELETE_PRODUCT = "deleteProduct";
    public static final String PAY_RESULT_H5 = "payResultH5";
}
