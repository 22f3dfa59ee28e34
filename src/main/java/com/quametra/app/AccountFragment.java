/*
 * Shows an account menu as a vertical list of six labeled icons and opens a different activity for
 * each row tapped. onCreateView inflates the layout, binds views through ButterKnife and then
 * calls initProfile. initProfile rebuilds the list, connects the RecyclerView to a ProfileAdapter
 * and installs a click listener that maps the row position to a target activity. The binder kept
 * in unbinder is released in onDestroyView, so the bound view field is usable only between those
 * two callbacks.
 */
package com.quametra.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null before that call and must not be
     * used after unbind.
     */
    @BindView(R.id.rv_profile)
    RecyclerView rvProfile;

    /**
     * Handle returned by ButterKnife.bind. onDestroyView calls unbind on it, so onCreateView must
     * have set it before the view is destroyed.
     */
    Unbinder unbinder;

    ProfileAdapter profileAdapter;
    /**
     * Backing list handed to the adapter. Its insertion order fixes the row positions that the
     * click switch below depends on.
     */
    List<Profile> profileList = new ArrayList<>();

    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // Binding has to come before initProfile, because that method configures rvProfile.
        unbinder = ButterKnife.bind(this, view);

        initProfile();

        return view;
    }

    public void initProfile() {
        // Clearing first keeps the list at exactly six entries if the view is recreated and
        // initProfile runs again on the same fragment instance.
        profileList.clear();
        profileList.add(new Profile("My Wallet", getResources().getDrawable(R.drawable.wallet)));
        profileList.add(new Profile("My Purchases", getResources().getDrawable(R.drawable.order)));
        profileList.add(new Profile("My Wishlist", getResources().getDrawable(R.drawable.wishlist)));
        profileList.add(new Profile("My Address Book", getResources().getDrawable(R.drawable.notebook)));
        profileList.add(new Profile("My Store", getResources().getDrawable(R.drawable.store)));
        profileList.add(new Profile("Settings", getResources().getDrawable(R.drawable.preference)));

        profileAdapter = new ProfileAdapter(getActivity(), profileList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvProfile.setLayoutManager(layoutManager);
        rvProfile.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvProfile.setItemAnimator(new DefaultItemAnimator());
        rvProfile.setAdapter(profileAdapter);

        profileAdapter.setOnRecyclerViewClickListener(new ProfileAdapter.OnRecyclerViewClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Positions follow the insertion order above. For example, a tap on the fourth row
                // gives position 3 and opens AddressActivity. Reordering or inserting list entries
                // shifts every later case, so the list and this switch must change together. Any
                // position outside 0 to 5 falls to default and does nothing.
                switch (position) {
                    case 0:
                        Intent iWallet = new Intent(getActivity(), WalletActivity.class);
                        startActivity(iWallet);
                        break;
                    case 1:
                        Intent iOrders = new Intent(getActivity(), OrderActivity.class);
                        startActivity(iOrders);
                        break;
                    case 2:
                        Intent iWishlist = new Intent(getActivity(), WishlistActivity.class);
                        startActivity(iWishlist);
                        break;
                    case 3:
                        Intent iAddressBook = new Intent(getActivity(), AddressActivity.class);
                        startActivity(iAddressBook);
                        break;
                    case 4:
                        Intent iManageStore = new Intent(getActivity(), StoreActivity.class);
                        startActivity(iManageStore);
                        break;
                    case 5:
                        Intent iSettings = new Intent(getActivity(), SettingsActivity.class);
                        startActivity(iSettings);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. The bound RecyclerView field must not be
        // touched after this.
        unbinder.unbind();
    }
}
