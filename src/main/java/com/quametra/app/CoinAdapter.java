/*
 * Binds Coin objects to rows from item_coin. Picasso loads each picture from its URL into
 * iv_image, while the name and value go straight into text views. Each ViewHolder installs one
 * click handler when created, and it forwards the holder's position at tap time to the single
 * listener stored on the adapter. The list is kept by reference and read on every bind and count.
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
 * Shows each coin's picture, name and value in a row, and reports a tap on a row with its
 * position.
 */
public class CoinAdapter extends RecyclerView.Adapter<CoinAdapter.ViewHolder> {

    public interface OnRecyclerViewClickListener {
        void onItemClicked(int position);
    }

    private Context context;
    private List<Coin> coinList;
    /**
     * Every row's click goes to this listener, so set it before rows can be tapped.
     */
    private OnRecyclerViewClickListener onRecyclerViewClickListener;

    public CoinAdapter(Context context, List<Coin> coinList) {
        this.context = context;
        this.coinList = coinList;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener onRecyclerViewClickListener) {
        this.onRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Coin coin = coinList.get(position);
        // fit waits for the ImageView's measured size and scales the picture to it, and
        // centerInside keeps the whole picture visible without cropping. A new into call on a
        // reused view replaces that view's earlier pending load.
        Picasso.with(context).load(coin.getImage()).fit().centerInside().into(holder.ivImage);
        holder.tvName.setText(coin.getName());
        holder.tvValue.setText(coin.getValue());
    }

    @Override
    public int getItemCount() {
        return coinList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image) ImageView ivImage;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_value) TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, since holders get rebound to other coins
                    // as the list scrolls.
                    onRecyclerViewClickListener.onItemClicked(getAdapterPosition());
                }
            });
        }
    }
}
