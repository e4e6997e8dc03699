package com.elroro.lush.life.player;

// Guard value for the wrappers in ViewDispatchHelper; every use lets the call through when positive.
public class PlayerTextHelper {
    public static int getReadyState() {
        return 1;
    }
}
