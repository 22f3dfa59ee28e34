/*
 * Passes its fixed title to ToolbarActivity, which shows it when the screen is created.
 */
package com.quametra.app;

/**
 * The purchases screen, titled in its toolbar; it lists nothing.
 */
public class OrderActivity extends ToolbarActivity {

    public OrderActivity() {
        super("My Purchases");
    }
}
