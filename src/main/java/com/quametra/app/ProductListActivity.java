/*
 * Lists sample products in a two-column grid under a toolbar that has an up arrow and menu
 * actions. onCreate sets the layout, binds views through ButterKnife, configures the toolbar and
 * fills the grid through initProductList. The options menu is inflated from menu_main.
 * onOptionsItemSelected sends the up arrow to onBackPressed and the action_cart item to
 * cartActivity, which starts CartActivity.
 */
package com.quametra.app;

import android.content.Intent;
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

public class ProductListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    ProductListAdapter productListAdapter;
    List<Product> productList =  new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        // Binding must come before setUpToolbar and initProductList, because both use bound views.
        ButterKnife.bind(this);
        setUpToolbar(toolbar, "Quametra");

        initProductList();
    }

    /**
     * Makes the toolbar the action bar, shows the up arrow and sets the title. The three action
     * bar calls depend on setSupportActionBar having run first.
     */
    public void setUpToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow is handled the same way as the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            // Returning true marks the event as handled, so the superclass never sees the cart
            // selection.
            case R.id.action_cart:
                cartActivity();
                return true;
        }
        // Ids not matched above are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void initProductList() {
        // Fifteen entries are added: the same five sample products repeated three times in order.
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
        // Two columns, so fifteen items fill seven full rows and leave one item alone on an eighth
        // row.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_main supplies the action items whose ids onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Starts CartActivity with an Intent that carries no extras, so the cart screen receives
     * nothing about the current list.
     */
    public void cartActivity() {
        Intent intent = new Intent(this, CartActivity.class);
        startActivity(intent);
    }
}
