// Stand-in for the city picker com.lljjcoder (citypickerview), which no registry here serves:
// the picker's settings (which levels it asks for).
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    private ShowType showType = ShowType.PRO_CITY_DIS;

    public enum ShowType {
        /** Province, then city, then district. */
        PRO_CITY_DIS
    }

    /**
     * Ignored here; the library's picker obeys it.
     */
    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
