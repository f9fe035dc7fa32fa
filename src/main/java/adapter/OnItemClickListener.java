/*
 * Called by ClockAdapter's holders on every tap once it is set.
 */
package adapter;

import android.view.View;

/**
 * Told of a tap on a grid cell, with the tapped view and the adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
