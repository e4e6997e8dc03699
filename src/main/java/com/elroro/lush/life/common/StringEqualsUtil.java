package com.elroro.lush.life.common;

public class StringEqualsUtil {
}
