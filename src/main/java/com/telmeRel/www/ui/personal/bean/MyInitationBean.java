/*
 * Row type for MyInvitationAdapter; adds nothing beyond BaseBean.
 */
package com.telmeRel.www.ui.personal.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * @ Description 我的邀请数据类型
 */
public class MyInitationBean extends BaseBean {
    public MyInitationBean() {
    }
}
