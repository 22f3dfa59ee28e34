/*
 * Binds Category objects to rows from item_category and writes each name into tv_name. Each
 * ViewHolder installs a click handler once, when it is created. That handler forwards the holder's
 * position at tap time to the one listener stored on the adapter. The list is kept by reference
 * and read on every bind and count.
 */
package com.quametra.app;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * Shows each category's name in a row, and reports a tap on a row with its position.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    public interface OnRecyclerViewClickListener {
        void onItemClicked(int position);
    }

    private Context context;
    private List<Category> categoryList;
    /**
     * Every row's click goes to this one listener, so set it before rows can be tapped.
     */
    private OnRecyclerViewClickListener onRecyclerViewClickListener;

    public CategoryAdapter(Context context, List<Category> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener onRecyclerViewClickListener) {
        this.onRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here, because the RecyclerView attaches it itself; passing the
        // parent only supplies the row's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(categoryList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name) TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time because holders are rebound to other
                    // positions as the list scrolls.
                    onRecyclerViewClickListener.onItemClicked(getAdapterPosition());
                }
            });
        }
    }
}
