/*
 * Passes its fixed title to ToolbarActivity, which sets it once created.
 */
package com.quametra.app;

/**
 * The cart screen, titled in its toolbar; it lists nothing.
 */
public class CartActivity extends ToolbarActivity {

    public CartActivity() {
        super("Cart");
    }
}
