package com.elroro.lush.life.player;

import java.util.List;

// Reads a value captured by a PlayerFragment listener.
public class PlayerCaptureAccessors {
    public static List listOfItemClick1(Object obj) {
        return ((PlayerFragmentItemClick1) obj).f$1;
    }
}
