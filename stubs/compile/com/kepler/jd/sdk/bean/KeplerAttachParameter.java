// Stand-in for the JD Kepler SDK (com.kepler.jd, com.jd.kepler), which no registry here serves:
// the extra parameters a JD page is opened with.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
