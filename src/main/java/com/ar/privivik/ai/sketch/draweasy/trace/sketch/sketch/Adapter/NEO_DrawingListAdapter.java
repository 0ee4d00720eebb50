/*
 * Shows one square card per asset path in drawingList, decoding each image from the app's assets
 * every time a card is bound. Card size is fixed once, when a holder is created, from spanCount
 * and a 960-unit design width given to NewHelperResizer. Holders made before a change of spanCount
 * keep their old size. Taps go to onDrawingListClickItem with the holder's current position.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding.ItemDrawingListBinding;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.AppConstant;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.NewHelperResizer;

import java.util.ArrayList;

/**
 * One square card per asset path, sized so that spanCount of them fill a row. A tap calls
 * onDrawingListClickItem, which the screen overrides.
 */
public class NEO_DrawingListAdapter extends RecyclerView.Adapter<NEO_DrawingListAdapter.ViewHolder> {

    Context context;
    ArrayList<String> drawingList;
    int spanCount;

    public NEO_DrawingListAdapter(Context context, ArrayList<String> drawingList, int spanCount) {
        this.context = context;
        this.drawingList = drawingList;
        this.spanCount = spanCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDrawingListBinding binding = ItemDrawingListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Both sides are 960 / spanCount design units, scaled by the screen width's ratio because
        // sameRatio is true. With spanCount 2 that is 480 units, so on a 1080-pixel-wide screen
        // each card is 480 x 480 pixels; spanCount 3 gives 320 x 320. NewHelperResizer.width must
        // already be set by getheightandwidth, or the card comes out 0 x 0. A spanCount of 0
        // throws ArithmeticException.
        NewHelperResizer.setSize(binding.itemCard, 960 / spanCount, 960 / spanCount, true);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Decodes on the main thread at every bind. A missing or non-image asset gives null, which
        // leaves the card without an image.
        holder.binding.imgBg.setImageBitmap(AppConstant.getBitmapFromAsset(context, drawingList.get(position)));
        holder.itemView.setOnClickListener(view -> onDrawingListClickItem(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return drawingList.size();
    }

    /**
     * Does nothing by default, so a plain instance ignores taps.
     */
    public void onDrawingListClickItem(int position) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDrawingListBinding binding;

        public ViewHolder(ItemDrawingListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
