/*
 * Narrows ClockAdapter's items to Strings, so each cell loads its image by URL.
 */
package adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * Grid of background images by URL.
 */
public class ImageAdapter extends ClockAdapter {
    public ImageAdapter(Context context, ArrayList<String> urls) {
        super(context, urls);
    }
}
