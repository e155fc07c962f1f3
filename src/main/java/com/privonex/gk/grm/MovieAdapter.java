/*
 * Turns a list of Movie values into RecyclerView rows inflated from item_movie, loading each cover
 * with Picasso and filling five text views. The click listener lives on the adapter but is copied
 * into each holder when the holder is created. It must therefore be set before the first rows are
 * created, or those holders keep a null listener and drop their clicks. A click reports the
 * holder's current position, which the caller maps back into the same list it passed in.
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

/**
 * Shows each Movie's cover, title, year, duration, category and description. Item clicks are
 * reported by position only, as in ChannelAdapter.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MyViewHolder> {

    Context context;
    List<Movie> mData;

    /**
     * Reuses ChannelAdapter's position-only listener type, so one click handler shape serves both
     * lists.
     */
    private ChannelAdapter.OnItemClickListener mListener;
    public void setOnItemClickListener(ChannelAdapter.OnItemClickListener listener) { mListener = listener; }

    public MovieAdapter(Context context, List<Movie> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_movie, parent, false);
        // The listener is captured here, not read again at click time, so a later
        // setOnItemClickListener reaches only holders created after it.
        return new MyViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Movie movie = mData.get(position);
        // fit() scales the image to the ImageView's measured size, so Picasso waits for layout
        // before it decodes.
        Picasso.get().load(movie.getImage()).fit().into(holder.ivMovie);
        holder.tvTitle.setText(movie.getTitle());
        holder.tvYear.setText(movie.getYear());
        holder.tvDuration.setText(movie.getDuration());
        holder.tvCategory.setText(movie.getCategory());
        // The int overload resolves a string resource, which is why Movie keeps the description as
        // an id.
        holder.tvDesc.setText(movie.getDescription());
    }

    @Override
    public int getItemCount() {
        // The list is read live; changes to it after the adapter is attached need a notify call to
        // reach the rows.
        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivMovie;
        private final TextView tvTitle, tvYear, tvDuration, tvCategory, tvDesc;

        public MyViewHolder(View itemView, ChannelAdapter.OnItemClickListener listener) {
            super(itemView);
            ivMovie = itemView.findViewById(R.id.imageView);
            tvTitle = itemView.findViewById(R.id.title);
            tvYear = itemView.findViewById(R.id.year);
            tvDuration = itemView.findViewById(R.id.duration);
            tvCategory = itemView.findViewById(R.id.categ);
            tvDesc = itemView.findViewById(R.id.desc);
            itemView.setOnClickListener(v -> {
                // NO_POSITION comes back while the holder is not bound to an item, for example
                // during a removal animation; such clicks are ignored instead of being reported
                // with a stale index.
                int position = getBindingAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(position);
                }
            });
        }
    }
}
