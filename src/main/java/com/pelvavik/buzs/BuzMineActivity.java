/*
 * Gives BuzActivity the business name "mine" through getBuzName.
 */
package com.pelvavik.buzs;

public class BuzMineActivity extends BuzActivity {

    @Override
    protected String getBuzName() {
        return "mine";
    }
}
