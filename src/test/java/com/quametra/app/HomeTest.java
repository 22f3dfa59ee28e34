/*
 * Robolectric tests for the launcher, the Home tab and the product screens it opens, plus helpers
 * that AccountTest imports. The helpers do six jobs: launch an activity and drain the main looper,
 * fetch a laid-out row by position, and pop and resolve the next started intent. They also check a
 * toolbar's title and up arrow, check a two-column grid, and rebuild a tab's view on the same
 * fragment. Each test starts from a fresh launch.
 */
package com.quametra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synnapps.carouselview.ImageListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher, the Home tab and the product screens that it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * setup drives the activity to resumed, and idling then runs any fragment commit it posted, so
     * the tab's views exist when this returns.
     */
    static <T extends Activity> T launch(Class<T> activityClass) {
        T activity = Robolectric.buildActivity(activityClass).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View row(Activity activity, int recyclerViewId, int position) {
        RecyclerView recyclerView = activity.findViewById(recyclerViewId);
        // A holder comes back only for a position that is laid out; an offscreen position gives
        // null here and a NullPointerException on itemView.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The class of the activity that was started last, which the manifest must declare. */
    static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // resolveActivity yields null unless the manifest declares a matching activity.
        assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
        // This works only for explicit intents, whose component names the class.
        return Class.forName(intent.getComponent().getClassName());
    }

    /** The toolbar reads the title, and its up arrow closes the screen. */
    static void assertToolbarScreen(AppCompatActivity activity, String title) {
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // The home id is what the up arrow sends to onOptionsItemSelected.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    static void assertGrid(Activity activity, int items) {
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        assertEquals(items, recyclerView.getAdapter().getItemCount());
        // Fails with ClassCastException if the list uses any layout manager other than a grid.
        assertEquals(2, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
    }

    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Destroys the shown tab's view and builds it again on the same fragment instance. */
    static void rebuildShownTab(MainActivity activity) {
        Fragment tab = shownFragment(activity);
        // commitNow runs each step at once. Detach destroys the view, and attach calls
        // onCreateView again on the same instance with its fields intact. A view that appended to
        // a kept list on each creation would then show 10 popular items instead of 5.
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensOnHomeAndTheAccountItemShowsTheAccountMenu() {
        MainActivity activity = launch(MainActivity.class);
        // Home is shown because a fresh launch has no saved state.
        assertTrue(shownFragment(activity) instanceof HomeFragment);

        activity.findViewById(R.id.navigation_account).performClick();
        // The click's commit is posted, so the looper runs it before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof AccountFragment);
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.rv_profile)).getAdapter().getItemCount());

        activity.findViewById(R.id.navigation_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof HomeFragment);
    }

    @Test
    public void carouselAsksTheListenerForBothBanners() {
        MainActivity activity = launch(MainActivity.class);
        HomeFragment home = new HomeFragment();
        // The listener is taken before the fragment makes its view, so the wrapper below is the
        // listener the carousel receives.
        ImageListener loader = home.imageListener;
        List<Integer> asked = new ArrayList<>();
        home.imageListener = (position, imageView) -> {
            asked.add(position);
            loader.setImageForPosition(position, imageView);
        };
        // commitNow builds the view synchronously, so the carousel has filled its pages before the
        // assertions.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, home).commitNow();

        // Exactly [0, 1]: each banner is asked for once and in order; a second fill would append
        // 0, 1 again.
        assertEquals(Arrays.asList(0, 1), asked);
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.carouselView)).getChildCount());
    }

    @Test
    public void popularRowShowsItsItemAndOpensTheProductScreen() throws Exception {
        MainActivity activity = launch(MainActivity.class);
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recycler_view_popular)).getAdapter().getItemCount());

        View row = row(activity, R.id.recycler_view_popular, 2);
        assertEquals("9 Crowns Tees Men's Awesome Funny Father's Day T-Shirt",
                ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("$12.99", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertNotNull(row.findViewById(R.id.iv_image));

        // The click starts ProductActivity, and nextStarted also checks its manifest entry.
        row.performClick();
        assertEquals(ProductActivity.class, nextStarted(activity));
    }

    @Test
    public void rebuiltHomeViewKeepsOneCopyOfEachList() {
        MainActivity activity = launch(MainActivity.class);
        rebuildShownTab(activity);
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recycler_view_popular)).getAdapter().getItemCount());
        // The counts are unchanged after the rebuild: 5 popular items and 14 categories, not
        // doubled.
        assertGrid(activity, 14);
    }

    @Test
    public void categoryGridShowsTheFourteenNamesAndOpensTheProductList() throws Exception {
        MainActivity activity = launch(MainActivity.class);
        assertGrid(activity, 14);
        // Position 13 is the last of 14, and the cast means item_category's root is itself the
        // TextView.
        assertEquals("Others", ((TextView) row(activity, R.id.recycler_view, 13)).getText().toString());

        row(activity, R.id.recycler_view, 13).performClick();
        assertEquals(ProductListActivity.class, nextStarted(activity));
    }

    @Test
    public void viewAllAndFindOpenTheirScreens() throws Exception {
        MainActivity activity = launch(MainActivity.class);
        activity.findViewById(R.id.tv_view_all).performClick();
        assertEquals(ViewAllActivity.class, nextStarted(activity));
        // ButterKnife takes no second click until the looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        // btnFind is read as a TextView, which a Button also is.
        TextView find = activity.findViewById(R.id.btnFind);
        assertEquals("Find", find.getText().toString());
        find.performClick();
        assertEquals(ProductListActivity.class, nextStarted(activity));
    }

    @Test
    public void productScreenTitlesTheCollapsedBarOnly() {
        ProductActivity activity = launch(ProductActivity.class);
        assertGrid(activity, 15);
        AppBarLayout appBar = activity.findViewById(R.id.app_bar_layout);
        CollapsingToolbarLayout collapsingToolbar = activity.findViewById(R.id.collapsing_toolbar);
        // The title is a single space while the bar is expanded; the real title appears only once
        // the bar collapses.
        assertEquals(" ", collapsingToolbar.getTitle().toString());

        // false skips the animation, so one looper idle settles the new state.
        appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Quametra", collapsingToolbar.getTitle().toString());

        appBar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" ", collapsingToolbar.getTitle().toString());

        assertToolbarScreen(activity, "Quametra");
    }

    @Test
    public void productListCartActionOpensTheCart() throws Exception {
        ProductListActivity activity = launch(ProductListActivity.class);
        assertGrid(activity, 15);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only if the item exists and was handled, here by
        // starting the cart.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_cart, 0));
        assertEquals(CartActivity.class, nextStarted(activity));

        assertToolbarScreen(activity, "Quametra");
    }

    @Test
    public void viewAllListsThePopularProducts() {
        ViewAllActivity activity = launch(ViewAllActivity.class);
        // Fifteen items in two columns, under a toolbar titled Popular.
        assertGrid(activity, 15);
        assertToolbarScreen(activity, "Popular");
    }
}
