/*
 * Reuses ProductListAdapter's binding and click reporting, changing only the row layout through
 * its package-private constructor.
 */
package com.quametra.app;

import android.content.Context;

import java.util.List;

/**
 * The Home tab's popular strip: products in narrow rows that stand side by side.
 */
public class PopularAdapter extends ProductListAdapter {

    public PopularAdapter(Context context, List<Popular> popularList) {
        super(context, popularList, R.layout.item_popular);
    }
}
