/*
 * Hands a fixed title to ToolbarActivity, whose onCreate puts it on the toolbar.
 */
package com.quametra.app;

/**
 * The address book screen, titled in its toolbar; it lists nothing.
 */
public class AddressActivity extends ToolbarActivity {

    public AddressActivity() {
        super("My Address Book");
    }
}
