// Stand-in for the JD Kepler SDK (com.kepler.jd, com.jd.kepler), which no registry here serves:
// told how opening a JD page went (3: the JD app is absent, open the url yourself; 4: url not allowed;
// 2: the app's protocol failed; -1100: no network).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
