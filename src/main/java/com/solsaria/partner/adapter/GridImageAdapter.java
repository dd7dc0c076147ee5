/*
 * Feeds a RecyclerView grid of picked media, drawing each LocalMedia as a thumbnail and, while
 * fewer than selectMax items are held, one extra add cell after them. getItemCount and
 * onBindViewHolder share the rule that the add cell sits at index list.size(). Taps on the add
 * cell go to the listener given to the constructor, and taps on media go to the optional item
 * listener.
 */
package com.solsaria.partner.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solsaria.partner.R;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片/视频九宫格，末尾为添加按钮（未满 selectMax 时）
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once list.size() reaches it the add cell is no longer counted.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not notify the adapter.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // One extra cell while room remains: with selectMax 9, 4 items give 5 cells (index 4 is
        // the add cell) and 9 items give 9 cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each branch sets both the image and the click listener, so a recycled holder keeps
        // nothing from its earlier row.
        if (position == list.size()) {
            holder.fiv.setImageResource(android.R.drawable.ic_input_add);
            holder.fiv.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            LocalMedia media = list.get(position);
            // Uses the compressed file when the media was compressed, otherwise the original path.
            GlideUtils.load(context, media.isCompressed() ? media.getCompressPath() : media.getPath(), holder.fiv);
            holder.fiv.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    // Reads the holder's position at tap time, so the index stays right after
                    // inserts or removals without a rebind.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
        }
    }
}
