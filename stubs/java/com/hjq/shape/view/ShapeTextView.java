// Stand-in for the ShapeView library's ShapeTextView (com.hjq.shape.view), written for this app's calls:
// a plain text view for layouts and casts; it reads none of the shape_* attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
