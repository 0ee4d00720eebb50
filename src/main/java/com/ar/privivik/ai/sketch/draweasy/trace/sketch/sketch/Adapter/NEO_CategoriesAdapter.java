/*
 * Binds category tiles for a RecyclerView. Each position takes its background drawable from images
 * and its label from the string id at the same position in names. A tap hands the tile's position
 * to the CategoryClickListener, so the caller maps a position back to a category.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding.ItemCategoriesListBinding;

import java.util.ArrayList;

/**
 * One tile per category: images and names are parallel by position, names holding string ids.
 */
public class NEO_CategoriesAdapter extends RecyclerView.Adapter<NEO_CategoriesAdapter.ViewHolder> {

    Context context;
    ArrayList<Integer> images;
    ArrayList<Integer> names;
    CategoryClickListener listener;

    public NEO_CategoriesAdapter(Context context, ArrayList<Integer> images, ArrayList<Integer> names, CategoryClickListener listener) {
        this.context = context;
        this.images = images;
        this.names = names;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCategoriesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.categoriesParent.setBackgroundResource(images.get(position));
        // Read through the given context, so the name comes out in the app's language.
        holder.binding.textNameCategory.setText(context.getString(names.get(position)));
        // The position is read when the tile is tapped rather than captured at bind time, so it
        // stays correct after items shift. A holder that is no longer bound yields
        // RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener(view -> listener.onCategoryClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Only images sets the count. So names must be at least as long, or binding throws
        // IndexOutOfBoundsException.
        return images.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCategoriesListBinding binding;

        public ViewHolder(ItemCategoriesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position of the tapped tile, counted from 0 in the order of images and
     * names.
     */
    public interface CategoryClickListener {
        void onCategoryClick(int position);
    }
}
