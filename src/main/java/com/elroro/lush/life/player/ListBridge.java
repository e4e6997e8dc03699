package com.elroro.lush.life.player;

// Guard values for PlayerFragment$7; every use lets the call through when positive.
public class ListBridge {
    public static int getMoveFlag() {
        return 1;
    }

    // Same call as PlayerHelper3.removeAt, under the name its callers use.
    public static Object removeAt(Object list,int i) { return PlayerHelper3.removeAt(list, i); }
}
