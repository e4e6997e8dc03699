// Stand-in for ShapeBlurView (net.center.blurview.ShapeBlurView), written for this app's calls: a
// plain FrameLayout; the blur settings are taken and ignored, nothing is blurred.
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeBlurView extends FrameLayout {
    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static BlurBuilder build(Context context) {
        return new BlurBuilder();
    }

    public void refreshView(BlurBuilder builder) {
        invalidate();
    }

    /** Settings for refreshView. */
    public static class BlurBuilder {
        public BlurBuilder setBlurMode(int mode) {
            return this;
        }

        public BlurBuilder setCornerRadius(int unit, float radius) {
            return this;
        }
    }
}
