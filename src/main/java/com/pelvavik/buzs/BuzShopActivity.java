/*
 * Gives BuzActivity the business name "shop" through getBuzName.
 */
package com.pelvavik.buzs;

public class BuzShopActivity extends BuzActivity {

    @Override
    protected String getBuzName() {
        return "shop";
    }
}
