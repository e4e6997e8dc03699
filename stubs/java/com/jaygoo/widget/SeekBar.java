// Stand-in for RangeSeekBar's SeekBar (com.jaygoo.widget), written for this app's calls: the
// state of one thumb, its value inside the bar's range.
package com.jaygoo.widget;

public class SeekBar {
    float progress;

    public float getProgress() {
        return progress;
    }
}
