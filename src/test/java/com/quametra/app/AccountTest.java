/*
 * Robolectric tests for the Account tab and the screens it starts. They reuse HomeTest's helpers
 * to launch activities, find laid-out rows and pop started intents. The main test switches to the
 * tab and rebuilds its view. For each of the six rows it then checks the name and icon, clicks the
 * row and expects the matching activity class. Other tests launch the target screens directly and
 * check counts, sample texts and toolbars.
 */
package com.quametra.app;

import static com.quametra.app.HomeTest.assertGrid;
import static com.quametra.app.HomeTest.assertToolbarScreen;
import static com.quametra.app.HomeTest.launch;
import static com.quametra.app.HomeTest.nextStarted;
import static com.quametra.app.HomeTest.rebuildShownTab;
import static com.quametra.app.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Account tab and the screens that it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachAccountRowShowsItsEntryAndOpensItsScreen() throws Exception {
        MainActivity activity = launch(MainActivity.class);
        activity.findViewById(R.id.navigation_account).performClick();
        // Tab changes commit asynchronously, so the looper must run before the new tab's list
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        // The same fragment instance gets a new view, as when it comes back from the back stack.
        rebuildShownTab(activity);
        // row fails for a row that is not laid out, so all six must fit on the screen.
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.rv_profile)).getAdapter().getItemCount());

        // Both arrays are indexed by row position: for example, row 1 must read My Purchases and
        // start OrderActivity.
        String[] names = {"My Wallet", "My Purchases", "My Wishlist", "My Address Book", "My Store", "Settings"};
        Class<?>[] screens = {WalletActivity.class, OrderActivity.class, WishlistActivity.class,
                AddressActivity.class, StoreActivity.class, SettingsActivity.class};
        for (int position = 0; position < names.length; position++) {
            View row = row(activity, R.id.rv_profile, position);
            assertEquals(names[position], text(row, R.id.tv_name));
            assertNotNull(((ImageView) row.findViewById(R.id.iv_icon)).getDrawable());

            row.performClick();
            // nextStarted takes the intent off the shadow's queue, so each pass sees only the
            // start its own click caused.
            assertEquals(screens[position], nextStarted(activity));
        }
    }

    @Test
    public void walletRowsShowEachCoinsNameAndValue() {
        WalletActivity activity = launch(WalletActivity.class);
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        View row = row(activity, R.id.recycler_view, 1);
        assertEquals("Bitcoin", text(row, R.id.tv_name));
        // Values are compared as text, exactly as the coin holds them.
        assertEquals("0.19", text(row, R.id.tv_value));
        assertNotNull(row.findViewById(R.id.iv_image));

        assertToolbarScreen(activity, "My Wallet");
    }

    @Test
    public void storeShowsTheFiveProducts() {
        StoreActivity activity = launch(StoreActivity.class);
        assertGrid(activity, 5);
        assertEquals("$24.95", text(row(activity, R.id.recycler_view, 1), R.id.tv_price));
        assertToolbarScreen(activity, "My Store");
    }

    @Test
    public void toolbarOnlyScreensAreTitledAndGoBack() {
        assertToolbarScreen(launch(OrderActivity.class), "My Purchases");
        assertToolbarScreen(launch(WishlistActivity.class), "My Wishlist");
        assertToolbarScreen(launch(AddressActivity.class), "My Address Book");
        assertToolbarScreen(launch(SettingsActivity.class), "Settings");
        assertToolbarScreen(launch(CartActivity.class), "Cart");
    }

    @Test
    public void popularListIsDeclaredAndOpensOnItsLayout() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getActivityInfo throws NameNotFoundException when the manifest lacks the activity, which
        // fails the test before the launch.
        app.getPackageManager().getActivityInfo(new ComponentName(app, PopularListActivity.class), 0);
        PopularListActivity activity = launch(PopularListActivity.class);
        // One child under the content frame shows that a layout was set on creation.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
