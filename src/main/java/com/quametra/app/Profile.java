/*
 * Holds a name and an icon fixed at construction. ProfileAdapter sets the icon straight onto an
 * ImageView, with no loading step.
 */
package com.quametra.app;

import android.graphics.drawable.Drawable;

/**
 * An entry of the Account tab's menu: its name and its icon.
 */
public class Profile {

    private String name;
    private Drawable icon;

    public Profile(String name, Drawable icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
