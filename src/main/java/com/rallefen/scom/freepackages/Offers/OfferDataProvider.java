/*
 * Gives the offers grid its own item type while storing the seven strings exactly as GDataProvider
 * does.
 */
package com.rallefen.scom.freepackages.Offers;

import com.rallefen.scom.freepackages.GInternet.GDataProvider;

// a package of this grid, held as GDataProvider holds it
public class OfferDataProvider extends GDataProvider {

    public OfferDataProvider(String title, String text, String detail, String price, String volume,
                             String validity, String code) {
        super(title, text, detail, price, volume, validity, code);
    }
}
