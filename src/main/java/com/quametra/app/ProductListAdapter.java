/*
 * Binds a list of Product or its subclasses to rows of a chosen layout, filling in the name, the
 * price and a picture that Picasso loads. The public constructor picks item_product, while classes
 * in the package can pass their own layout, as PopularAdapter does. Each ViewHolder installs a
 * click handler once and forwards its position at tap time to the one listener stored here.
 */
package com.quametra.app;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows each product's picture, name and price in a row, and reports a tap on a row with its
 * position.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    public interface OnRecyclerViewClickListener {
        void onItemClicked(int position);
    }

    private Context context;
    /**
     * The wildcard lets a List of Popular be passed unchanged; the adapter only reads from it.
     */
    private List<? extends Product> productList;
    /**
     * The layout this names must hold iv_image, tv_name and tv_price, since ButterKnife throws
     * when a required bound view is missing.
     */
    private int rowLayout;
    private OnRecyclerViewClickListener onRecyclerViewClickListener;

    public ProductListAdapter(Context context, List<? extends Product> productList) {
        this(context, productList, R.layout.item_product);
    }

    ProductListAdapter(Context context, List<? extends Product> productList, int rowLayout) {
        this.context = context;
        this.productList = productList;
        this.rowLayout = rowLayout;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener onRecyclerViewClickListener) {
        this.onRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(rowLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product product = productList.get(position);
        holder.tvName.setText(product.getName());
        holder.tvPrice.setText(product.getPrice());
        // centerCrop fills the whole view and trims the overflow, unlike CoinAdapter's
        // centerInside.
        Picasso.with(context).load(product.getImage()).fit().centerCrop().into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image) ImageView ivImage;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_price) TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set the listener before rows can be tapped, because every click goes to it.
                    onRecyclerViewClickListener.onItemClicked(getAdapterPosition());
                }
            });
        }
    }
}
