// Stand-in for EasyFloat's ShowPattern: when a float window is shown (the app asks for always).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    ALL_TIME
}
