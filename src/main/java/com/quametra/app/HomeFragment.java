/*
 * Builds the home screen from three parts: an image carousel fed from a fixed array of image
 * sources, a horizontal strip of popular items and a two-column grid of categories. onCreateView
 * binds views with ButterKnife, sizes the carousel from sampleImages and attaches imageListener.
 * It then runs initPopular and initCategory, and each of those fills its list, attaches an adapter
 * and layout to one RecyclerView, and installs a click listener that starts an activity. Two bound
 * views, handled by onViewClicked, open further screens. The bindings stay valid from onCreateView
 * until onDestroyView unbinds them.
 */
package com.quametra.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    @BindView(R.id.carouselView)
    CarouselView carouselView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_popular)
    RecyclerView recyclerViewPopular;

    Unbinder unbinder;

    /**
     * Carousel image sources. The carousel's page count is taken from this array's length, so
     * every page index the carousel requests is a valid index here.
     */
    String[] sampleImages = {"https://previews.123rf.com/images/contributor/contributor1708/contributor170800057/83668192-summer-sale-and-special-offer-shop-banner-template-with-palm-leaf-pattern-bright-color-background-50.jpg",
        "https://i.pinimg.com/originals/b5/52/46/b55246e0ad5727563ed326022ea8ef18.jpg"};

    PopularAdapter popularAdapter;
    List<Popular> popularList = new ArrayList<>();

    CategoryAdapter categoryAdapter;
    List<Category> categoryList = new ArrayList<>();

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The page count must match sampleImages, because setImageForPosition indexes the array
        // directly with the page position. With two entries, the carousel has pages 0 and 1.
        carouselView.setPageCount(sampleImages.length);
        // imageListener is a field initialized at construction, so it already exists here even
        // though its declaration appears later in the class.
        carouselView.setImageListener(imageListener);
        initPopular();
        initCategory();
        return view;
    }

    /**
     * The carousel calls this for each page it shows. Picasso loads the source at that page's
     * index, and fit() scales the image to the ImageView's measured size.
     */
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
             Picasso.with(getActivity()).load(sampleImages[position]).fit().into(imageView);
        }
    };

    public void initPopular() {
        // Clearing first keeps the strip from doubling its items if the view is rebuilt on the
        // same fragment instance.
        popularList.clear();
        popularList.add(new Popular("Movado Museum Black Dial Steel Black Leather Mens & Womens Watch",
                "$169.99", "https://i.ebayimg.com/images/g/~iEAAOSwQNRZv8X2/s-l1600.jpg"));
        popularList.add(new Popular("Thule 13' MacBook Laptop Notebook Messenger Bag Nylon Carry Case - TSDA-113",
                "$24.95", "https://i.ebayimg.com/images/g/mkEAAOSwLdBaAckU/s-l1600.jpg"));
        popularList.add(new Popular("9 Crowns Tees Men's Awesome Funny Father's Day T-Shirt",
                "$12.99", "https://i.ebayimg.com/images/g/0~kAAOSwX5ZbAzS0/s-l1600.jpg"));
        popularList.add(new Popular("Xbox One X 1TB Console - Project Scorpio Edition",
                "$499.00", "https://i.ebayimg.com/images/g/zScAAOSw08pawsLZ/s-l1600.jpg"));
        popularList.add(new Popular("10000Lumens Zoomable Tactical Military LED 18650 Flashlight Torch Lamp Light",
                "$5.97", "https://i.ebayimg.com/images/g/xd0AAOSw~y9ZL9el/s-l1600.jpg"));

        popularAdapter = new PopularAdapter(getActivity(), popularList);
        // A horizontal orientation without reverse layout makes this a row that scrolls left to
        // right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPopular.setLayoutManager(layoutManager);
        recyclerViewPopular.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPopular.setAdapter(popularAdapter);

        // Every item opens ProductActivity the same way. The tapped position is not placed in the
        // Intent, so the target screen cannot tell which item was chosen.
        popularAdapter.setOnRecyclerViewClickListener(new PopularAdapter.OnRecyclerViewClickListener() {
            @Override
            public void onItemClicked(int position) {
                Intent iProduct = new Intent(getActivity(), ProductActivity.class);
                startActivity(iProduct);
            }
        });
    }

    public void initCategory() {
        // Cleared for the same reason as the popular list, so a rebuilt view still shows fourteen
        // categories.
        categoryList.clear();
        categoryList.add(new Category("Automotive Parts & Accessories"));
        categoryList.add(new Category("Books & Stationary"));
        categoryList.add(new Category("Clothing & Fashion"));
        categoryList.add(new Category("Collectibles & Art"));
        categoryList.add(new Category("Electronics & Accessories"));
        categoryList.add(new Category("Food & Beverages"));
        categoryList.add(new Category("Gift Card & Coupon"));
        categoryList.add(new Category("Health & Wellness"));
        categoryList.add(new Category("Home & Living"));
        categoryList.add(new Category("Music & Media"));
        categoryList.add(new Category("Sports & Outdoors"));
        categoryList.add(new Category("Toys & Games"));
        categoryList.add(new Category("Services"));
        categoryList.add(new Category("Others"));

        categoryAdapter = new CategoryAdapter(getActivity(), categoryList);
        // Two columns, so the fourteen categories fill seven rows.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        // Spacing between grid cells comes from the item_offset dimension resource.
        recyclerView.addItemDecoration(new ItemOffsetDecoration(getActivity(), R.dimen.item_offset));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(categoryAdapter);

        // Every category opens ProductListActivity with no extras, so the position is ignored and
        // each category leads to the same screen.
        categoryAdapter.setOnRecyclerViewClickListener(new CategoryAdapter.OnRecyclerViewClickListener() {
            @Override
            public void onItemClicked(int position) {
                Intent iProductList2 = new Intent(getActivity(), ProductListActivity.class);
                startActivity(iProductList2);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The carousel and both RecyclerView fields must not be
        // used after this.
        unbinder.unbind();
    }

    /**
     * One handler serves both bound views, and the switch on the view id picks the activity. The
     * find button leads to the same ProductListActivity as a category tap.
     */
    @OnClick({R.id.tv_view_all, R.id.btnFind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_view_all:
                Intent iViewAll = new Intent(getActivity(), ViewAllActivity.class);
                startActivity(iViewAll);
                break;
            case R.id.btnFind:
                Intent iProductList = new Intent(getActivity(), ProductListActivity.class);
                startActivity(iProductList);
                break;
        }
    }
}
