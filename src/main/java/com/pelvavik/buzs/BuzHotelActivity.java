/*
 * Gives BuzActivity the business name "hotel" through getBuzName.
 */
package com.pelvavik.buzs;

public class BuzHotelActivity extends BuzActivity {

    @Override
    protected String getBuzName() {
        return "hotel";
    }
}
