/*
 * Holds one grid package as seven strings set once by the constructor and read only through
 * getters; the Offers, SMS and Call item types extend it without adding state, so any grid item
 * can be cast to it.
 */
package com.rallefen.scom.freepackages.GInternet;

/**
 * One package of a grid: its title, the short text the grid shows, the long detail the detail
 * screen shows, price, volume, validity and the USSD code that activates it.
 */
public class GDataProvider {
    private String title, text, detail, price, volume, validity, code;

    /**
     * All seven are Strings taken by position, so swapped arguments still compile and only show up
     * as wrong text on screen.
     */
    public GDataProvider(String title, String text, String detail, String price, String volume,
                         String validity, String code) {
        this.title = title;
        this.text = text;
        this.detail = detail;
        this.price = price;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getDetail() {
        return detail;
    }

    public String getPrice() {
        return price;
    }

    public String getVolume() {
        return volume;
    }

    public String getValidity() {
        return validity;
    }

    public String getCode() {
        return code;
    }
}
