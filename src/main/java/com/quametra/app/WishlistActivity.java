/*
 * Passes a fixed title to ToolbarActivity, which puts it on the toolbar when created.
 */
package com.quametra.app;

/**
 * The wishlist screen, titled in its toolbar; it lists nothing.
 */
public class WishlistActivity extends ToolbarActivity {

    public WishlistActivity() {
        super("My Wishlist");
    }
}
