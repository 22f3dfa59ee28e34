/*
 * Sends a fixed title up to ToolbarActivity, which sets it on creation.
 */
package com.quametra.app;

/**
 * The settings screen, titled in its toolbar; it lists nothing.
 */
public class SettingsActivity extends ToolbarActivity {

    public SettingsActivity() {
        super("Settings");
    }
}
