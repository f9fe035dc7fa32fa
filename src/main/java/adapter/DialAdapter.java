/*
 * Narrows ClockAdapter's items to Files, so each cell loads its image from disk.
 */
package adapter;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of dial images from files on disk.
 */
public class DialAdapter extends ClockAdapter {
    public DialAdapter(Context context, ArrayList<File> files) {
        super(context, files);
    }
}
