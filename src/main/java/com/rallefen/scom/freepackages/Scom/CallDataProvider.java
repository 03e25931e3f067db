/*
 * Gives the call grid its own item type; the constructor passes the seven strings to GDataProvider
 * unchanged and in order.
 */
package com.rallefen.scom.freepackages.Scom;

import com.rallefen.scom.freepackages.GInternet.GDataProvider;

// a package of this grid, held as GDataProvider holds it
public class CallDataProvider extends GDataProvider {

    public CallDataProvider(String title, String text, String detail, String price, String volume,
                            String validity, String code) {
        super(title, text, detail, price, volume, validity, code);
    }
}
