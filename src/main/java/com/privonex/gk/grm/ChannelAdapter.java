/*
 * Binds a list of Channel objects to RecyclerView rows, loading each row's image with Picasso and
 * showing its category as text. The click listener stored on the adapter is handed to each view
 * holder when the holder is created. A tap then reports the row's adapter position back through
 * that listener.
 */
package com.privonex.gk.grm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter <ChannelAdapter.MyViewHolder>{

    Context context;
    /**
     * Held by reference, so changes to the caller's list appear only after the adapter is
     * notified.
     */
    List<Channel> mData;

    private OnItemClickListener mListener;
    public interface OnItemClickListener {  void onItemClick(int position); }
    /**
     * Call this before the RecyclerView creates its rows. Each holder captures the listener in
     * onCreateViewHolder, so holders made earlier keep the old one, or null.
     */
    public void setOnItemClickListener(OnItemClickListener listener) { mListener = listener; }

    public ChannelAdapter(Context context, List<Channel> mData){
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_channel, parent, false);
        return new MyViewHolder(v, mListener);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // fit() scales the image to the ImageView's measured size, so the load waits until the
        // view has been laid out.
        Picasso.get().load(mData.get(position).getImage()).fit().into(holder.ivChannel);
        holder.tvCategory.setText(mData.get(position).getCategory());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivChannel;
        private final TextView tvCategory;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            ivChannel = itemView.findViewById(R.id.imageView);
            tvCategory = itemView.findViewById(R.id.categ);


            itemView.setOnClickListener(v -> {
                    if (listener != null) {
                                int position = getBindingAdapterPosition();
                                 // NO_POSITION is returned when the item was removed or the
                                 // adapter is mid-update, so such a tap is dropped instead of
                                 // reporting a stale index.
                                 if (position != RecyclerView.NO_POSITION) {
                                listener.onItemClick(position);
                                    }
                            }
            });
        }
    }
}
