// Stand-in for the JD Kepler SDK (com.kepler.jd, com.jd.kepler), which no registry here serves:
// told how the SDK's initialisation with the app's key went.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
