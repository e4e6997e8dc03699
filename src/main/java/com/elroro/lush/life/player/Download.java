/*
 * Exposes a static download method taking a Context; its body is empty, so calls have no effect.
 */
package com.elroro.lush.life.player;

import android.content.Context;

public class Download {
    public static void download(Context context) {
    }

}
