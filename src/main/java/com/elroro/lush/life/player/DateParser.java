package com.elroro.lush.life.player;

// Guard values for PlayerHelper and PlayerUtils; every use lets the call through when positive.
public class DateParser {
    public static int getParserState() {
        return 1;
    }

    public static int guard() {
        return 1;
    }
}
