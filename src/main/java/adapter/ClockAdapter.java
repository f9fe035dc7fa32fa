/*
 * Binds a list of images to grid cells. onCreateViewHolder inflates grid_item, and
 * onBindViewHolder loads the item at that position into the cell's gridImage through Picasso,
 * fitted and centre-cropped. Each holder sends its taps to whatever listener
 * setOnItemClickListener last stored.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

/**
 * Grid of images, one per cell: an item is an image URL, or a File on disk. A tap reports the
 * cell's view and its adapter position.
 */
public class ClockAdapter extends RecyclerView.Adapter<ClockAdapter.ImageHolder> {
    private final Context context;
    /**
     * The caller's list is kept as given, not copied. Items must be File or String, because
     * anything else fails the String cast in onBindViewHolder.
     */
    private final List items;
    /**
     * Null until it is set, and taps are dropped until then. It is read at tap time, so setting it
     * after cells exist still takes effect.
     */
    private OnItemClickListener listener;

    public ClockAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Object item = items.get(position);
        // A File loads from disk, and every other item is taken as a URL string.
        if (item instanceof File) {
            Picasso.get().load((File) item).fit().centerCrop().into(holder.image);
        } else {
            Picasso.get().load((String) item).fit().centerCrop().into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.gridImage);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition returns NO_POSITION (-1) while the holder's position
                        // is pending after a data change, so the listener can receive -1.
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
