package shaded.com.dingxiang.mobile.resen;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class StringEncryptUtils {

    private StringEncryptUtils() {
        // Utility class
    }

    /**
     * Decodes one token of a '~'-separated list of Base64 strings.
     *
     * @param data   the encoded list, each token ending with '~'
     * @param offset the index at which the token starts
     */
    public static String _dx_data_decrypt(String data, int offset) {
        String token = data.substring(offset, data.indexOf('~', offset));
        return new String(Base64.decode(token, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
