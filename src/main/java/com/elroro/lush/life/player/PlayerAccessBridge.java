package com.elroro.lush.life.player;

// Guard values for PlayerFragment$7 and $8; every use lets the call through when positive.
public class PlayerAccessBridge {
    public static int getPanelFlag() {
        return 1;
    }

    // Same call as PlayerHelper2.moveXCode, under the name its callers use.
    public static int getMoveCodeHorizontal() { return PlayerHelper2.moveXCode(); }
}
