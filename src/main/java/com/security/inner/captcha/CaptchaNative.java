/*
 * Declares a bridge to a native library whose static initializer loads that library once, on first
 * class initialization, so every native method here becomes callable only after the load succeeds.
 */
package com.security.inner.captcha;

/**
 * Entry points into the native captcha library.
 */
public class CaptchaNative {

	static {
        // If the library file cannot be found, an UnsatisfiedLinkError is thrown during class
        // initialization and any later use of this class fails with NoClassDefFoundError.
        System.loadLibrary("DXCaptcha-1.5.5");
    }

    public static native byte b(int id, Object... objects);

    public static native int i(int id, Object... objects);

    public static native short s(int id, Object... objects);

    public static native char c(int id, Object... objects);

    public static native boolean z(int id, Object... objects);

    public static native float f(int id, Object... objects);

    public static native long j(int id, Object... objects);

    public static native double d(int id, Object... objects);

    public static native Object l(int id, Object... objects);

    public static native boolean add(Object... objects);

    public static native void v(int id, Object... objects);
}
