/*
 * Plain class in the webview package with no superclass, fields or methods.
 */
package com.telmeRel.www.ui.webview;

public class WebActivity {
}
