/*
 * Shows a grid titled "Popular" of fifteen hard-coded product entries, two per row, under a
 * toolbar whose up arrow acts as back. onCreate inflates the layout, binds the views with
 * ButterKnife, sets up the toolbar and then fills and wires the list. Both of those later steps
 * depend on the bound views. Unlike the store screen, it inflates no options menu.
 */
package com.quametra.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class ViewAllActivity extends AppCompatActivity {

    /**
     * Bound by ButterKnife.bind after setContentView; these fields stay null until then.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    ProductListAdapter productListAdapter;
    /**
     * Starts empty with the activity and is filled only by initProductList.
     */
    List<Product> productList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        ButterKnife.bind(this);

        setUpToolbar(toolbar, "Popular");
        initProductList();
    }

    /**
     * setSupportActionBar must come first, or getSupportActionBar would have no bar to return. The
     * enabled up arrow is handled in onOptionsItemSelected.
     */
    public void setUpToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // android.R.id.home is the up arrow: it is handled as back and consumed with true, while
        // other ids go to the superclass.
        switch (itemId) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Adds fifteen entries: the same five name, price and URL triples written out three times in
     * order, so positions 0, 5 and 10 hold equal data. In the two-column grid that makes eight
     * rows, since 15 / 2 rounded up is 8, and the last row holds a single cell. Each call appends
     * all fifteen again and adds another decoration.
     */
    public void initProductList(){
        productList.add(new Product("Movado Museum Black Dial Steel Black Leather Mens & Womens Watch", "$169.99", "https://i.ebayimg.com/images/g/~iEAAOSwQNRZv8X2/s-l1600.jpg"));
        productList.add(new Product("Thule 13' MacBook Laptop Notebook Messenger Bag Nylon Carry Case - TSDA-113", "$24.95", "https://i.ebayimg.com/images/g/mkEAAOSwLdBaAckU/s-l1600.jpg"));
        productList.add(new Product("9 Crowns Tees Men's Awesome Funny Father's Day T-Shirt", "$12.99", "https://i.ebayimg.com/images/g/0~kAAOSwX5ZbAzS0/s-l1600.jpg"));
        productList.add(new Product("Xbox One X 1TB Console - Project Scorpio Edition", "$499.00", "https://i.ebayimg.com/images/g/zScAAOSw08pawsLZ/s-l1600.jpg"));
        productList.add(new Product("10000Lumens Zoomable Tactical Military LED 18650 Flashlight Torch Lamp Light", "$5.97", "https://i.ebayimg.com/images/g/xd0AAOSw~y9ZL9el/s-l1600.jpg"));
        productList.add(new Product("Movado Museum Black Dial Steel Black Leather Mens & Womens Watch", "$169.99", "https://i.ebayimg.com/images/g/~iEAAOSwQNRZv8X2/s-l1600.jpg"));
        productList.add(new Product("Thule 13' MacBook Laptop Notebook Messenger Bag Nylon Carry Case - TSDA-113", "$24.95", "https://i.ebayimg.com/images/g/mkEAAOSwLdBaAckU/s-l1600.jpg"));
        productList.add(new Product("9 Crowns Tees Men's Awesome Funny Father's Day T-Shirt", "$12.99", "https://i.ebayimg.com/images/g/0~kAAOSwX5ZbAzS0/s-l1600.jpg"));
        productList.add(new Product("Xbox One X 1TB Console - Project Scorpio Edition", "$499.00", "https://i.ebayimg.com/images/g/zScAAOSw08pawsLZ/s-l1600.jpg"));
        productList.add(new Product("10000Lumens Zoomable Tactical Military LED 18650 Flashlight Torch Lamp Light", "$5.97", "https://i.ebayimg.com/images/g/xd0AAOSw~y9ZL9el/s-l1600.jpg"));
        productList.add(new Product("Movado Museum Black Dial Steel Black Leather Mens & Womens Watch", "$169.99", "https://i.ebayimg.com/images/g/~iEAAOSwQNRZv8X2/s-l1600.jpg"));
        productList.add(new Product("Thule 13' MacBook Laptop Notebook Messenger Bag Nylon Carry Case - TSDA-113", "$24.95", "https://i.ebayimg.com/images/g/mkEAAOSwLdBaAckU/s-l1600.jpg"));
        productList.add(new Product("9 Crowns Tees Men's Awesome Funny Father's Day T-Shirt", "$12.99", "https://i.ebayimg.com/images/g/0~kAAOSwX5ZbAzS0/s-l1600.jpg"));
        productList.add(new Product("Xbox One X 1TB Console - Project Scorpio Edition", "$499.00", "https://i.ebayimg.com/images/g/zScAAOSw08pawsLZ/s-l1600.jpg"));
        productList.add(new Product("10000Lumens Zoomable Tactical Military LED 18650 Flashlight Torch Lamp Light", "$5.97", "https://i.ebayimg.com/images/g/xd0AAOSw~y9ZL9el/s-l1600.jpg"));
        // The adapter is built after all the adds, so it starts with the full list and needs no
        // change notification here.
        productListAdapter = new ProductListAdapter(getApplicationContext(),productList);
        // A span count of 2 fixes the columns: positions 0 and 1 share the first row, 2 and 3 the
        // second, and so on.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        // The decoration receives the dimension resource id, not a pixel size.
        recyclerView.addItemDecoration(new ItemOffsetDecoration(getApplicationContext(), R.dimen.item_offset));
        // DefaultItemAnimator animates item inserts, removals and changes.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(productListAdapter);
        productListAdapter.setOnRecyclerViewClickListener(new ProductListAdapter.OnRecyclerViewClickListener() {
            @Override
            public void onItemClicked(int position) {

            }
        });
    }

}
