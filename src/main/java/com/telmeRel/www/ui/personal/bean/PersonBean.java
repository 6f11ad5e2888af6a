/*
 * Row type for PersonyeAdapter; declares nothing beyond what BaseBean provides.
 */
package com.telmeRel.www.ui.personal.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * @ Description 个人中心数据类型
 */
public class PersonBean extends BaseBean {

    public PersonBean() {
    }
}
