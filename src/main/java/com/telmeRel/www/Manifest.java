/*
 * Holds the custom permission names the app uses as compile-time string constants, each scoped by
 * the app's package name.
 */
package com.telmeRel.www;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.telmeRel.www.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.telmeRel.www.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.telmeRel.www.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.telmeRel.www.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.telmeRel.www.permission.PUSH_WRITE_PROVIDER";
  }
}
