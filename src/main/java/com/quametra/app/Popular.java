/*
 * Adds nothing to Product; PopularAdapter's constructor accepts only this type.
 */
package com.quametra.app;

/**
 * A product of the Home tab's popular strip.
 */
public class Popular extends Product {

    public Popular(String name, String price, String image) {
        super(name, price, image);
    }
}
