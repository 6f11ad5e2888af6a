package com.telmeRel.www.event;

/**
 * 登录事件
 */


public class LoginEvent {

}
