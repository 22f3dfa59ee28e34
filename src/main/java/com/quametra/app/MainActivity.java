/*
 * Hosts one tab fragment at a time in frame_container. The bottom navigation's listener builds a
 * fresh fragment on each selection and swaps it in through loadFragment. The first Home tab is
 * loaded only on a fresh start.
 */
package com.quametra.app;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The launcher: shows the Home tab first, and the bottom navigation switches between the Home and
 * Account tabs.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.navigation) BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Any item other than the account one, navigation_home included, falls through to
                // Home.
                if (item.getItemId() == R.id.navigation_account) {
                    loadFragment(new AccountFragment());
                } else {
                    loadFragment(new HomeFragment());
                }
                // Returning true lets the navigation mark the tapped item as selected.
                return true;
            }
        });
        // After a restart the fragment manager brings back the tab that was shown.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment());
        }
    }

    private void loadFragment(Fragment fragment) {
        // replace drops whatever tab was shown. commit runs later on the main looper, and nothing
        // goes on the back stack, so Back leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}
