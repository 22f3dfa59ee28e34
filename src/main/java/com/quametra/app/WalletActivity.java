/*
 * Lists four hard-coded coin entries in a vertical list separated by divider lines, under a
 * toolbar whose up arrow acts as back. onCreate sets the layout, binds the views, sets up the
 * toolbar and then builds the list, which needs the bound RecyclerView.
 */
package com.quametra.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * Coin entries here take a URL first, then a label, then an amount kept as a string such as
     * "0.19"; this class does no numeric parsing.
     */
    List<Coin> coinList = new ArrayList<>();
    CoinAdapter coinAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);

        setUpToolbar(toolbar,"My Wallet");
        initCoin();
    }

    /**
     * Each call appends the four entries again and adds another divider decoration, so onCreate
     * calls it once.
     */
    public void initCoin(){
        coinList.add(new Coin("https://images.example/coins/shop_coin.png","Shop Token","10000"));
        coinList.add(new Coin("https://bitcoin.org/img/icons/opengraph.png?1529096753","Bitcoin","0.19"));
        coinList.add(new Coin("https://s2.coinmarketcap.com/static/img/coins/200x200/1027.png","Ethereum","1000"));
        coinList.add(new Coin("https://s2.coinmarketcap.com/static/img/coins/200x200/1765.png","EOS","100"));
        coinAdapter = new CoinAdapter(getApplicationContext(), coinList);
        // Passing false keeps the layout unreversed, so position 0 sits at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The VERTICAL orientation matches the vertical layout, so dividers are drawn between
        // rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(coinAdapter);
        coinAdapter.setOnRecyclerViewClickListener(new CoinAdapter.OnRecyclerViewClickListener() {
            @Override
            public void onItemClicked(int position) {

            }
        });
    }

    public void setUpToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        switch (itemId) {
            // The up arrow is handled as back and consumed; other items go to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
