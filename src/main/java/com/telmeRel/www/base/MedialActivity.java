/*
 * Adds nothing to RxAppCompatActivity and serves only as a named base type.
 */
package com.telmeRel.www.base;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class MedialActivity extends RxAppCompatActivity {
}
