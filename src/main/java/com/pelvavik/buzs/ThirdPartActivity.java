/*
 * Gives BuzActivity the business name "thirdPart" through getBuzName.
 */
package com.pelvavik.buzs;

public class ThirdPartActivity extends BuzActivity {

    @Override
    protected String getBuzName() {
        return "thirdPart";
    }
}
