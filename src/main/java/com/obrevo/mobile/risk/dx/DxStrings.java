/*
 * Decodes three strings in its static initializer by calling StringEncryptUtils._dx_data_decrypt
 * on encodedStrings with the arguments 9, 99 and 54. It also reports an enabled flag obtained from
 * RiskNative.
 */
package com.obrevo.mobile.risk.dx;

import com.security.inner.risk.RiskNative;

import shaded.com.dingxiang.mobile.resen.StringEncryptUtils;

public class DxStrings {
    private static final String encodedStrings;
    private static final String TAG = "DXRisk";
    private static String firstValue;
    private static String secondValue;
    private static String thirdValue;

    public static boolean isEnabled() {
        return RiskNative.z(32);
    }

    static {
        // encodedStrings must be assigned before the three decrypt calls below, because each call
        // reads it. Each result is stored through toString.
        encodedStrings= "YWNvc3Q6~YWFhYWFhYWFhYWFhYWFhYWFhYWFhYWFhYWFhYWFhYWE=~Y2NjY2NjY2NjY2NjY2NjY2NjY2NjY2NjY2NjY2NjY2M=~YmJiYmJiYmJiYmJiYmJiYmJiYmJiYmJiYmJiYmJiYmI=~RFhSaXNrQ29tbS01LjcuMg==~RFhSaXNr~bGliUGF0aDo=~ZmluZExpYnJhcnk=~";
        firstValue = StringEncryptUtils._dx_data_decrypt(encodedStrings,9).toString();
        secondValue = StringEncryptUtils._dx_data_decrypt(encodedStrings,99).toString();
        thirdValue = StringEncryptUtils._dx_data_decrypt(encodedStrings,54).toString();
    }
}
