// Stand-in for the JD Kepler SDK (com.kepler.jd, com.jd.kepler), which no registry here serves:
// the SDK's own strings, looked up by name.
package com.jd.kepler.res;

import java.util.Collections;
import java.util.Map;

public class ApkResources {
    private static final ApkResources SINGLETON = new ApkResources();
    private final Map<String, String> strings = Collections.singletonMap("kepler_check_net", "网络连接失败，请检查网络");

    public static ApkResources getSingleton() {
        return SINGLETON;
    }

    public String getString(String name) {
        return strings.get(name);
    }
}
