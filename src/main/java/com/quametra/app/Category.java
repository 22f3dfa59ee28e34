/*
 * Holds a name fixed in the constructor, which CategoryAdapter reads for each grid cell.
 */
package com.quametra.app;

/**
 * A category of the Home tab's grid, known by its name alone.
 */
public class Category {

    private String name;

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
