/*
 * Holds three strings fixed at construction. The image is the URL that CoinAdapter hands to
 * Picasso, and the value is shown as given, never parsed as a number.
 */
package com.quametra.app;

/**
 * A coin of the wallet: its picture's URL, its name and the value held, as text.
 */
public class Coin {

    private String image;
    private String name;
    private String value;

    public Coin(String image, String name, String value) {
        this.image = image;
        this.name = name;
        this.value = value;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
