package com.elroro.lush.life.player;

// Guard values for PlayerHelper and PlayerHelper2; getCheckState lets the call through when
// negative, guardValue when positive.
public class PlayerCheck {
    public static int getCheckState() {
        return -1;
    }

    public static int guardValue() {
        return 1;
    }
}
