// Stand-in for the DLNA cast library's ICast: what is sent to a renderer (id, address, name).
package com.android.cast.dlna.core;

public interface ICast {

    String getId();

    String getUri();

    String getName();
}
