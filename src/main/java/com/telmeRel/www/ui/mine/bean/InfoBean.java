package com.telmeRel.www.ui.mine.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * 修改会员信息的结果
 */
public class InfoBean extends BaseBean {
}
