/*
 * Binds Profile entries to rows from item_profile, putting each icon and name into their views.
 * The icons are Drawable objects already in memory, so unlike in the Picasso adapters a row is
 * complete as soon as it is bound. Each ViewHolder installs a click handler once and forwards its
 * position at tap time to the one listener stored here.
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

import java.util.List;

/**
 * Shows each account entry's icon and name in a row, and reports a tap on a row with its
 * position.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

    public interface OnRecyclerViewClickListener {
        void onItemClicked(int position);
    }

    private Context context;
    private List<Profile> profileList;
    /**
     * Every row's click goes to this listener, so set it before rows can be tapped.
     */
    private OnRecyclerViewClickListener onRecyclerViewClickListener;

    public ProfileAdapter(Context context, List<Profile> profileList) {
        this.context = context;
        this.profileList = profileList;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener onRecyclerViewClickListener) {
        this.onRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here, because the RecyclerView attaches it; the parent only
        // supplies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Profile profile = profileList.get(position);
        holder.ivIcon.setImageDrawable(profile.getIcon());
        holder.tvName.setText(profile.getName());
    }

    @Override
    public int getItemCount() {
        return profileList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon) ImageView ivIcon;
        @BindView(R.id.tv_name) TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, since holders get rebound to other entries
                    // as the list scrolls.
                    onRecyclerViewClickListener.onItemClicked(getAdapterPosition());
                }
            });
        }
    }
}
