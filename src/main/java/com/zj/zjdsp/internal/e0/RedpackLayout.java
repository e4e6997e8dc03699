/*
 * Configures FallingLayout to rain 30 image views, one every 166 ms, each sliding for 2500 ms
 * along a random cubic Bezier curve from just above the top edge down to the bottom. buildPath
 * splits the width into three horizontal bands and hands them out without repeats, refilling the
 * list once all three are used, so consecutive items spread across the screen. The path animation
 * moves the view along the curve with PathMeasure and ramps its rotation. The first click on any
 * item stops the layout and forwards the click through performClick.
 */
package com.zj.zjdsp.internal.e0;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zj.zjdsp.R;
import com.zj.zjdsp.internal.j0.DpUtil;

import java.util.ArrayList;
import java.util.Random;

public class RedpackLayout extends FallingLayout {

    public RedpackLayout(@NonNull Context context) {
        super(context);

        this.setAdapter(new RedpackAdapter(this));
    }

    public static class RedpackAdapter extends Adapter<Integer> {
        private final static int QUANTITY = 30;
        public final static long DURATION = 2500;

        public final ArrayList<Anchor> anchors = new ArrayList<>();
        public final FallingLayout layout;
        public final Random random;

        public volatile boolean clicked;

        public final int randomAngle() {
            // nextInt(5) yields 0 to 4 and 0 falls to the default, so each of the five angles is
            // equally likely.
            switch (random.nextInt(5)) {
                case 1:
                    return 30;
                case 2:
                    return 0;
                case 3:
                    return -30;
                case 4:
                    return -45;
                default:
                    return 45;
            }
        }

        public final Path buildPath(@NonNull ViewGroup layout, @NonNull View view) {
            var path = new Path();

            // Measuring with zero specs gives a measured size before layout has run, which the
            // band and start-point math need.
            view.measure(0, 0);
            // Horizontal range left for the view; with layout 1080 and view 240 it is 840, giving
            // bands 120 to 280, 280 to 560 and 560 to 960.
            var width = layout.getWidth() - view.getMeasuredWidth();
            var height = layout.getHeight();

            var first = width / 3f;    // 1/3
            var second = first * 2;    // 2/3
            var third = layout.getWidth();

            if (anchors.isEmpty()) {
                anchors.add(new Anchor(view.getMeasuredWidth() / 2f, first));
                anchors.add(new Anchor(first, second));
                anchors.add(new Anchor(second, third - view.getMeasuredWidth() / 2f));
            }

            // Taking and removing a band means each run of three calls after a refill uses each
            // band exactly once.
            var anchor = anchors.get(anchors.size() == 1 ? 0 : random.nextInt(anchors.size()));
            anchors.remove(anchor);

            // [start] ~ [end]
            path.moveTo(random.nextInt(width) + 150, -view.getMeasuredHeight());

            // The first control point lies in the band's first half shifted right by 250 and in
            // the upper half of the height; the second spans the band plus 125 in the lower half,
            // and the end sits up to 79 px left of the band's end on the bottom edge.
            float c1x = random.nextInt((int) anchor.span() / 2) + anchor.start + 250f;
            float c1y = random.nextInt(height / 2);

            float c2x = random.nextInt((int) anchor.span()) + anchor.start + 125f;
            float c2y = random.nextInt(height / 2) + height / 2f;

            float e1x = (anchor.span() - random.nextInt(80)) + anchor.start;
            float e1y = height;

            // cubic bezier
            path.cubicTo(c1x, c1y, c2x, c2y, e1x, e1y);

            return path;
        }

        public final Animation createPathAnimation(Path path, View view) {
            return new Animation() {
                // Captured at creation, so rotation grows from 0 to this angle as the animation
                // runs.
                private final float startRotate = view.getRotation();

                private final PathMeasure measure = new PathMeasure(path, false);
                private final float[] position = new float[2];
                private final float[] tangent = new float[2];

                @Override
                public void applyTransformation(float transition, Transformation transformation) {
                    float length = measure.getLength();
                    // Distance along the curve for this fraction of elapsed time; getPosTan writes
                    // the point into position.
                    float stop = length * transition;

                    measure.getPosTan(stop, position, tangent);

                    // Subtracting half the width centres the view horizontally on the curve, while
                    // y places its top edge there.
                    view.setX(position[0] - view.getMeasuredWidth() / 2f);
                    view.setY(position[1]);

                    view.setRotation(startRotate * transition);
                }
            };
        }

        @Override
        public Animation buildAnimation(@NonNull ViewGroup layout, @NonNull Item item) {
            var path = buildPath(layout, item.view);
            item.state.path = path;

            var animation = createPathAnimation(path, item.view);
            animation.setDuration(DURATION);

            return animation;
        }

        @Override
        public View createView(@NonNull Context context) {
            var image = new ImageView(context);

            int size = (int) DpUtil.dpToPx(context, 80);
            image.setLayoutParams(new ViewGroup.LayoutParams(size, size * 2));
            image.setRotation(randomAngle());

            return image;
        }

        @Override
        public void bindView(@NonNull ViewGroup group, @NonNull Item item) {
            // Indexes 0, 10 and 20 get the first drawable; the others get the second.
            if (item.index % 10 == 0) {
                ((ImageView) item.view).setImageResource(R.drawable.zj_ic_redpack_1);
            } else {
                ((ImageView) item.view).setImageResource(R.drawable.zj_ic_redpack_2);
            }

            // NOTE post delay
            item.state.delay = item.index * 166L;

            item.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is not cleared here, so after the first click later clicks do
                    // nothing.
                    if (clicked) {
                        return;
                    }

                    clicked = true;

                    layout.stop();
                    // Forwards the event to any click listener set on the layout itself.
                    layout.performClick();
                }
            });
        }

        public RedpackAdapter(FallingLayout layout) {
            this.layout = layout;
            this.random = new Random();

            items = new ArrayList<>();

            // Values 0 to 29 are never read; only the count of 30 matters.
            for (int i = 0; i < QUANTITY; i++) {
                items.add(i);
            }
        }

        /**
         * A horizontal band in pixels from which one item's control points and end point are
         * drawn.
         */
        public static class Anchor {
            public final float start;
            public final float end;

            public final float span() {
                return end - start;
            }

            public Anchor(float start, float end) {
                this.start = start;
                this.end = end;
            }
        }
    }
}
