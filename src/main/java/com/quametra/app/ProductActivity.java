/*
 * Shows a product screen with a collapsing app bar, whose title appears only when the bar is fully
 * collapsed, above a two-column grid of sample products. onCreate sets the layout, binds the
 * toolbar and grid through ButterKnife, and makes the toolbar the action bar with an up arrow. It
 * then registers an offset listener on the AppBarLayout and fills the grid through
 * initProductList. The up arrow returns through onBackPressed, and the options menu comes from
 * menu_product.
 */
package com.quametra.app;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class ProductActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    ProductListAdapter productListAdapter;
    List<Product> productList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        // setUpToolbar uses the bound toolbar, so ButterKnife.bind has to run first.
        setUpToolbar(toolbar, "Quametra");

        // Declared final so the anonymous listener below can capture it.
        final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Records whether the collapsed title is currently set. This lets the title be
            // replaced once after the bar leaves the collapsed state, rather than on every offset
            // change.
            boolean isShow = true;
            // -1 marks the scroll range as not yet read. The real range is fetched on the first
            // offset callback rather than when the listener is registered.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset goes from 0 when the bar is expanded down to minus the scroll
                // range when it is collapsed, so the sum is 0 only at full collapse. For example,
                // with a range of 300, an offset of -300 sets the title. A later offset of -299
                // replaces it with a single space and sets isShow to false, so further scrolling
                // makes no more changes.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.White));
                    collapsingToolbarLayout.setTitle("Quametra");
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });

        initProductList();
    }

    public void initProductList() {
        // Fifteen entries are added: five sample products repeated three times in the same order,
        // so the grid shows repeating items.
        productList.add(new Product("Movado Museum Black Dial Steel Black Leather Mens & Womens Watch",
                "$169.99", "https://i.ebayimg.com/images/g/~iEAAOSwQNRZv8X2/s-l1600.jpg"));
        productList.add(new Product("Thule 13' MacBook Laptop Notebook Messenger Bag Nylon Carry Case - TSDA-113",
                "$24.95", "https://i.ebayimg.com/images/g/mkEAAOSwLdBaAckU/s-l1600.jpg"));
        productList.add(new Product("9 Crowns Tees Men's Awesome Funny Father's Day T-Shirt",
                "$12.99", "https://i.ebayimg.com/images/g/0~kAAOSwX5ZbAzS0/s-l1600.jpg"));
        productList.add(new Product("Xbox One X 1TB Console - Project Scorpio Edition",
                "$499.00", "https://i.ebayimg.com/images/g/zScAAOSw08pawsLZ/s-l1600.jpg"));
        productList.add(new Product("10000Lumens Zoomable Tactical Military LED 18650 Flashlight Torch Lamp Light",
                "$5.97", "https://i.ebayimg.com/images/g/xd0AAOSw~y9ZL9el/s-l1600.jpg"));
        productList.add(new Product("Movado Museum Black Dial Steel Black Leather Mens & Womens Watch",
                "$169.99", "https://i.ebayimg.com/images/g/~iEAAOSwQNRZv8X2/s-l1600.jpg"));
        productList.add(new Product("Thule 13' MacBook Laptop Notebook Messenger Bag Nylon Carry Case - TSDA-113",
                "$24.95", "https://i.ebayimg.com/images/g/mkEAAOSwLdBaAckU/s-l1600.jpg"));
        productList.add(new Product("9 Crowns Tees Men's Awesome Funny Father's Day T-Shirt",
                "$12.99", "https://i.ebayimg.com/images/g/0~kAAOSwX5ZbAzS0/s-l1600.jpg"));
        productList.add(new Product("Xbox One X 1TB Console - Project Scorpio Edition",
                "$499.00", "https://i.ebayimg.com/images/g/zScAAOSw08pawsLZ/s-l1600.jpg"));
        productList.add(new Product("10000Lumens Zoomable Tactical Military LED 18650 Flashlight Torch Lamp Light",
                "$5.97", "https://i.ebayimg.com/images/g/xd0AAOSw~y9ZL9el/s-l1600.jpg"));
        productList.add(new Product("Movado Museum Black Dial Steel Black Leather Mens & Womens Watch",
                "$169.99", "https://i.ebayimg.com/images/g/~iEAAOSwQNRZv8X2/s-l1600.jpg"));
        productList.add(new Product("Thule 13' MacBook Laptop Notebook Messenger Bag Nylon Carry Case - TSDA-113",
                "$24.95", "https://i.ebayimg.com/images/g/mkEAAOSwLdBaAckU/s-l1600.jpg"));
        productList.add(new Product("9 Crowns Tees Men's Awesome Funny Father's Day T-Shirt",
                "$12.99", "https://i.ebayimg.com/images/g/0~kAAOSwX5ZbAzS0/s-l1600.jpg"));
        productList.add(new Product("Xbox One X 1TB Console - Project Scorpio Edition",
                "$499.00", "https://i.ebayimg.com/images/g/zScAAOSw08pawsLZ/s-l1600.jpg"));
        productList.add(new Product("10000Lumens Zoomable Tactical Military LED 18650 Flashlight Torch Lamp Light",
                "$5.97", "https://i.ebayimg.com/images/g/xd0AAOSw~y9ZL9el/s-l1600.jpg"));

        productListAdapter = new ProductListAdapter(getApplicationContext(), productList);
        // Two columns, so fifteen items lay out as seven full rows plus one item in an eighth row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        // Spacing between grid cells comes from the item_offset dimension resource.
        recyclerView.addItemDecoration(new ItemOffsetDecoration(getApplicationContext(), R.dimen.item_offset));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(productListAdapter);

        productListAdapter.setOnRecyclerViewClickListener(new ProductListAdapter.OnRecyclerViewClickListener() {
            @Override
            public void onItemClicked(int position) {
            }
        });
    }

    /**
     * Must be called after the toolbar is bound. The three action bar calls depend on
     * setSupportActionBar running first, because getSupportActionBar refers to that toolbar only
     * afterwards.
     */
    public void setUpToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    /**
     * Inflates menu_product into the action bar. Menu items other than home fall through to the
     * superclass in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow is handled the same way as the system back button, and returning true
            // marks the event as consumed.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
