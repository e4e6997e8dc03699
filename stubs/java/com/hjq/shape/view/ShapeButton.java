// Stand-in for the ShapeView library's ShapeButton (com.hjq.shape.view), written for this app's calls:
// a plain button for layouts and casts; it reads none of the shape_* attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
