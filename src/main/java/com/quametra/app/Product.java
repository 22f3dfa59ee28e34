/*
 * Value holder with three strings fixed at construction. The price is display text such as
 * "$12.99", and the image is a URL that ProductListAdapter gives to Picasso.
 */
package com.quametra.app;

/**
 * A product of the product grids: its name, its price as shown and its picture's URL.
 */
public class Product {

    private String name;
    private String price;
    private String image;

    public Product(String name, String price, String image) {
        this.name = name;
        this.price = price;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
