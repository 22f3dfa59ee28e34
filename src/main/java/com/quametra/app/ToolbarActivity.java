/*
 * Gives each subclass a layout that holds only a toolbar. That toolbar becomes the action bar,
 * showing the subclass's title and an up arrow; pressing the arrow runs the Back handling.
 */
package com.quametra.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A screen that shows only a toolbar with its title and an up arrow that goes back.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    private String title;

    /**
     * Android builds activities through a public no-argument constructor, so each subclass
     * declares one that passes its fixed title here.
     */
    ToolbarActivity(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        ButterKnife.bind(this);

        // This must run before the getSupportActionBar calls below, which would otherwise return
        // null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
