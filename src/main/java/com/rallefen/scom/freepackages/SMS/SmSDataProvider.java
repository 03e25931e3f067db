/*
 * Names the SMS grid's item type; it adds no state, and the constructor forwards all seven strings
 * in the same order.
 */
package com.rallefen.scom.freepackages.SMS;

import com.rallefen.scom.freepackages.GInternet.GDataProvider;

// a package of this grid, held as GDataProvider holds it
public class SmSDataProvider extends GDataProvider {

    public SmSDataProvider(String title, String text, String detail, String price, String volume,
                           String validity, String code) {
        super(title, text, detail, price, volume, validity, code);
    }
}
