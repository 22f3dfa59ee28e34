/*
 * Screen that only sets its layout from activity_popular_list when created, with no bound views or
 * other logic.
 */
package com.quametra.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PopularListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_list);
    }
}
