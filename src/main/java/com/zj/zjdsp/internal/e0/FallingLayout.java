/*
 * Drops child views across the layout one at a time on a Handler, animating each with an animation
 * supplied by an adapter and reusing views once their animation ends. An adapter must be set
 * before start, or start does nothing. start resets the counters and posts this Runnable; run
 * calls spawn while items remain, and spawn reposts run after the gap to the next item's delay, so
 * spawns chain until every item has appeared. Finished items go into a shared recycled set that
 * spawn draws from first. stop, also called on detach, cancels pending posts and removes every
 * child.
 */
package com.zj.zjdsp.internal.e0;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.List;

public class FallingLayout extends FrameLayout implements Runnable {

    /**
     * Index of the next item to spawn, which is also the count spawned since start.
     */
    public int index;
    public final Handler handler = new Handler();
    public Adapter<?> adapter = null;
    /**
     * Items whose animation ended and whose view was removed; spawn reuses these before creating
     * new views.
     */
    public final HashSet<Item> recycled = new HashSet<>();

    /**
     * Absolute delay of the last spawned item, so each repost waits only the gap between
     * consecutive items' delays.
     */
    public long lastDelay;

    public FallingLayout(@NonNull Context context) {
        super(context);

        var paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4);

        setWillNotDraw(false);
    }

    public void start() {
        if (adapter == null) {
            return;
        }

        index = 0;
        lastDelay = 0;

        // Cancelling first keeps a second start from running two spawn chains at once.
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public final void spawn(Adapter<?> adapter) {
        Item item;

        if (recycled.isEmpty()) {
            var itemView = adapter.createView(getContext());
            item = new Item(itemView);
        } else {
            // HashSet order is unspecified, so any pooled item may be reused.
            var it = recycled.iterator();
            item = it.next();

            it.remove();
        }

        // Set before bindView and buildAnimation so the adapter can base the image, delay and path
        // on it.
        item.index = index;

        addView(item.view);
        adapter.bindView(this, item);
        item.state.animation = adapter.buildAnimation(this, item);
        if (item.state.animation != null) {
            item.state.animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    recycled.add(item);
                    removeView(item.view);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        item.view.startAnimation(item.state.animation);

        // The wait is this item's delay minus the previous one; with delays 0, 166 and 332 the
        // posts wait 0, 166 and 166 ms.
        handler.postDelayed(this,
                item.state.delay - lastDelay);

        lastDelay = item.state.delay;
        index++;
    }

    public void stop() {
        // A null token removes every pending callback and message, ending the spawn chain.
        handler.removeCallbacksAndMessages(null);

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }

        removeAllViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void run() {
        if (adapter != null) {
            var items = adapter.items;
            if (items == null || items.isEmpty()) {
                return;
            }

            // With 30 items this spawns indexes 0 through 29; after that nothing reposts and the
            // chain ends.
            if (index <= items.size() - 1) {
                spawn(adapter);
                invalidate();
            }
        }
    }

    public <T> void setAdapter(Adapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * FallingLayout reads only the size of items, which sets how many views are spawned.
     */
    public static abstract class Adapter<T> {
        public List<T> items;

        public abstract View createView(@NonNull Context context);

        public abstract void bindView(@NonNull ViewGroup layout, @NonNull Item item);

        public abstract Animation buildAnimation(@NonNull ViewGroup layout, @NonNull Item item);
    }

    public static class Item {
        public final View view;

        public ItemState state;
        public int index;

        public Item(@NonNull View view) {
            this.view = view;

            state = new ItemState();

            index = 0;
        }
    }

    public static class ItemState {
        public Path path;
        public Animation animation;

        /**
         * Absolute offset in milliseconds from start at which this item appears.
         */
        public long delay = 0;
    }
}
