// Stand-in for the Shanyan one-key sign-in SDK (com.chuanglan.shanyan_sdk), a sign-in service not rebuilt here:
// the look of the sign-in page.
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
}
