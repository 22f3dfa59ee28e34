/*
 * Shows a two-column grid of five hard-coded product entries under a toolbar whose up arrow acts
 * as back, and inflates an options menu from a menu resource. onCreate sets the layout, binds the
 * toolbar and list views with ButterKnife, then configures the toolbar and builds the grid. The
 * last two steps use the bound views, so they have to come after the bind.
 */
package com.quametra.app;

import android.os.Bundle;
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

public class StoreActivity extends AppCompatActivity {


    /**
     * Both fields are filled by ButterKnife.bind from the layout set in onCreate, and they are
     * null before that call.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    ProductListAdapter productListAdapter;
    /**
     * Starts empty when the activity is created; initProductList appends to it and then passes
     * this list to the adapter.
     */
    List<Product> productList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);

        setUpToolbar(toolbar, "My Store");
        initProductList();
    }

    /**
     * Appends five entries, each given as name, price text and image URL, then wires the grid.
     * With two columns, the five cells fill three rows and the last row holds one cell. Each call
     * appends the five entries again and adds another decoration, so onCreate calls it once.
     */
    public void initProductList(){
        productList.add(new Product("Movado Museum Black Dial Steel Black Leather Mens & Womens Watch", "$169.99", "https://i.ebayimg.com/images/g/~iEAAOSwQNRZv8X2/s-l1600.jpg"));
        productList.add(new Product("Thule 13' MacBook Laptop Notebook Messenger Bag Nylon Carry Case - TSDA-113", "$24.95", "https://i.ebayimg.com/images/g/mkEAAOSwLdBaAckU/s-l1600.jpg"));
        productList.add(new Product("9 Crowns Tees Men's Awesome Funny Father's Day T-Shirt", "$12.99", "https://i.ebayimg.com/images/g/0~kAAOSwX5ZbAzS0/s-l1600.jpg"));
        productList.add(new Product("Xbox One X 1TB Console - Project Scorpio Edition", "$499.00", "https://i.ebayimg.com/images/g/zScAAOSw08pawsLZ/s-l1600.jpg"));
        productList.add(new Product("10000Lumens Zoomable Tactical Military LED 18650 Flashlight Torch Lamp Light", "$5.97", "https://i.ebayimg.com/images/g/xd0AAOSw~y9ZL9el/s-l1600.jpg"));
        productListAdapter = new ProductListAdapter(getApplicationContext(),productList);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(getApplicationContext(), R.dimen.item_offset));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(productListAdapter);
        productListAdapter.setOnRecyclerViewClickListener(new ProductListAdapter.OnRecyclerViewClickListener() {
            @Override
            public void onItemClicked(int position) {

            }
        });
    }

    public void setUpToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        // Calling setSupportActionBar on the line above is what makes getSupportActionBar non-null
        // here. The up arrow enabled next reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        switch (itemId) {
            // The up arrow is treated as a back press and consumed by returning true; any other id
            // falls through to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_store, menu);

        // Returning the superclass result, which is true for a plain activity, lets the inflated
        // menu show.
        return super.onCreateOptionsMenu(menu);
    }
}
