// Stand-in for the ShapeView library's ShapeView (com.hjq.shape.view), written for this app's calls:
// a plain view for layouts and casts; it reads none of the shape_* attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {
    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
