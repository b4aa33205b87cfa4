/*
 * A touchable view that maps a touch's height on the track to an item index and jumps the attached
 * list there. It only acts once a list with an adapter is set.
 */
package com.seltavik.ld.dict.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A track beside a list: dragging along it scrolls the list to the same share of its items.
 */
public class FastScroller extends View {

    private RecyclerView recyclerView;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only press and drag are handled; lifts and other actions go to the default handling.
        if (recyclerView == null || recyclerView.getAdapter() == null
                || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return super.onTouchEvent(event);
        }
        int count = recyclerView.getAdapter().getItemCount();
        // Clamped to 0..1 so that dragging past either end stays in range. With height 1000, y 250
        // and 40 items, share 0.25 gives position 10. At the bottom, share 1 gives 40, capped to
        // 39.
        float share = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        recyclerView.scrollToPosition(Math.min(count - 1, (int) (share * count)));
        return true;
    }
}
