package com.elroro.lush.life.adapter;

import com.elroro.lush.life.bean.PlayTypeBean;

/**
 * The field readers PlayTypeBean's toString, equals and hashCode call under these names.
 */
public class AdapterAccessors {

    public static String detailUrlOrIdOf(Object o) { return PlayTypeBean.readDetailUrlOrId(o); }

    public static String channelTypeOf(Object o) { return PlayTypeBean.readChannelType(o); }
}
