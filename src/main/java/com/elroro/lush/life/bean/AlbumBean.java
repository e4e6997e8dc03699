/*
 * Holds an image string and a name string. The getters, equals, hashCode and toString read them
 * through static helpers that return the field only when a guard comparison passes; otherwise they
 * return null, or false for canEqualOf. toString wraps the two values in labels decoded from
 * slices of encodedShorts.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;

public class AlbumBean {


    /**
     * No initializer, so it starts null; equals, hashCode and toString all handle null.
     */
    private String img;
    private String name;

    // 以下方法: guard 值满足条件时返回结果, 否则返回默认值
    public static boolean canEqualOf(Object o, Object o1) {
        // Calls canEqual on its first argument. When CastBridge.getMagic() is negative it yields
        // false, so equals then fails for every object except itself.
        return CastBridge.getMagic() >= 0 ? ((AlbumBean) o).canEqual(o1) : false;
    }

    public static String readName(Object o) {
        return ViewBridge.guard() >= 0 ? ((AlbumBean) o).name : null;
    }

    public static short[] shortTable() {
        // Same getMagic() condition as canEqualOf; toString passes the result to the decode
        // helpers.
        return CastBridge.getMagic() >= 0 ? encodedShorts : null;
    }

    public static String readImg(Object o) {
        // Requires AppBridge.guard() strictly positive; otherwise null.
        return AppBridge.guard() > 0 ? ((AlbumBean) o).img : null;
    }

    public String getImg() {
        return readImg(this);
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return readName(this);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlbumBean)) return false;
        AlbumBean other = (AlbumBean) o;
        if (!canEqualOf(other, this)) return false;
        // The image is read through CallBridge.imgOf rather than getImg, while the name uses
        // readName.
        String this$img = CallBridge.imgOf(this);
        String other$img = CallBridge.imgOf(other);
        if (this$img == null ? other$img != null : !PlayerUtils.isEqual(this$img, other$img))
            return false;
        String this$name = readName(this);
        String other$name = readName(other);
        if (this$name == null ? other$name != null : !PlayerUtils.isEqual(this$name, other$name))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AlbumBean;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        String $img = CallBridge.imgOf(this);
        // When both values come back null, the result is 1*59+43=102, then 102*59+43=6061.
        result = result * PRIME + ($img == null ? 43 : CallBridgeHelper.hash($img));
        String $name = readName(this);
        result = result * PRIME + ($name == null ? 43 : CallBridgeHelper.hash($name));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Slices 0..15, 15..21 and 21..22 lie end to end around the image and name values.
        ViewBridge.append(builder, DispatchHelper.decode(shortTable(), 0, 15, 2672));
        ViewBridge.append(builder, CallBridge.imgOf(this));
        ViewBridge.append(builder, CallBridge.decode(shortTable(), 15, 6, 3190));
        ViewBridge.append(builder, readName(this));
        ViewBridge.append(builder, DispatchHelper.decode(shortTable(), 21, 1, 1786));
        return DispatchHelper.build(builder);
    }

    // toString 所用文本的编码数据
    private static final short[] encodedShorts = {2609, 2588, 2578, 2565, 2589, 2610, 2581, 2577, 2590, 2648, 2590, 2577, 2589, 2581, 2637, 3162, 3158, 3103, 3099, 3089, 3147, 1747};


}
