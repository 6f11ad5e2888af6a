package com.telmeRel.www.ui.hotel.bean;

/**
 * 星级筛选项(与设施筛选项同为 id + 标题)
 */
public class StarBean extends DeviceBean {
}
