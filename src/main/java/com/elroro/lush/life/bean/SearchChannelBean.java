/*
 * Holds a search channel's id, name and type, with value equality, hashing and a text form.
 * Getters, equals, hashCode and toString read the fields through static accessors. Each accessor
 * checks a value from another class and yields null, 0 or false instead of the field when that
 * check fails. toString builds its literal text by decoding slices of a shared short array and
 * placing the field values between them.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerStrings;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerBridge;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

public class SearchChannelBean {

    // Encoded text pieces used by toString()
    private static final short[] encodedChars = {1614, 1656, 1660, 1647, 1662, 1653, 1630, 1653, 1660, 1651, 1651,
            1656, 1649, 1631, 1656, 1660, 1651, 1589, 1652, 1657, 1568, 961, 973, 921, 916, 925, 904, 976, 1407, 1395,
            1341, 1330, 1342, 1334, 1390, 2559};


    private String name;
    private String type;
    private int id;

    protected boolean canEqual(Object other) {
        return other instanceof SearchChannelBean;
    }


    /**
     * Returns the shared array itself rather than a copy, so callers must not modify it; yields
     * null when guardValue() is negative.
     */
    public static short[] encodedChars() {
        return PlayerBridge.guardValue() < 0 ? null : encodedChars;
    }

    public static boolean canEqualGuarded(Object self, Object other) {
        // Yields the canEqual result unless guardSign() is negative, in which case it is always
        // false.
        return ObjectCallBridge.guardSign() < 0 ? false : ((SearchChannelBean) self).canEqual(other);
    }

    public static String nameOf(Object self) {
        // Returns the field only when guardLevel() is above zero, whereas typeOf below also
        // accepts zero.
        return PlayerStrings.guardLevel() <= 0 ? null : ((SearchChannelBean) self).name;
    }

    public static String typeOf(Object self) {
        return PlayerStrings.guardLevel() < 0 ? null : ((SearchChannelBean) self).type;
    }

    public static int idOf(Object self) {
        // A guardRank() of zero or less makes getId() report 0 even after setId has stored another
        // value.
        return AppBridge.guardRank() <= 0 ? 0 : ((SearchChannelBean) self).id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchChannelBean)) {
            return false;
        }
        SearchChannelBean other = (SearchChannelBean) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality in both directions.
        if (!canEqualGuarded(other, this)) {
            return false;
        }
        // Fields are compared in the order id, name, type, and a null name or type matches only
        // another null.
        if (GuardedAccessors.idOf(this) != GuardedAccessors.idOf(other)) {
            return false;
        }
        String this$name = nameOf(this);
        String other$name = nameOf(other);
        if (this$name == null ? other$name != null : !PlayerUtils.objectsEqual(this$name, other$name)) {
            return false;
        }
        String this$type = PlayerBridge.typeOf(this);
        String other$type = PlayerBridge.typeOf(other);
        if (this$type == null ? other$type != null : !PlayerUtils.objectsEqual(this$type, other$type)) {
            return false;
        }
        return true;
    }

    public int getId() {
        return idOf(this);
    }

    public String getName() {
        return nameOf(this);
    }

    public String getType() {
        return typeOf(this);
    }

    @Override
    public int hashCode() {
        // Uses 59 as the multiplier and 43 for a null string. For example, if the id accessor
        // yields 2 and both strings are null, the result is ((1*59+2)*59+43)*59+43 = 214921.
        int result = 1;
        result = result * 59 + GuardedAccessors.idOf(this);
        String $name = nameOf(this);
        result = result * 59 + ($name == null ? 43 : CallBridgeHelper.hashOf($name));
        String $type = PlayerBridge.typeOf(this);
        result = result * 59 + ($type == null ? 43 : CallBridgeHelper.hashOf($type));
        return result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder b0 = new StringBuilder();
        // Each step appends a decoded slice and then a field value, so the order of these calls
        // fixes the layout of the result.
        ViewBridge.appendText(b0, CastUtils.decodeRange(SearchChannelBean.encodedChars(), 0, 21, 1565));
        CallBridge.appendInt(b0, GuardedAccessors.idOf(this));
        ViewBridge.appendText(b0, ViewDispatchHelper.decodeRange(SearchChannelBean.encodedChars(), 21, 7, 1005));
        ViewBridge.appendText(b0, nameOf(this));
        ViewBridge.appendText(b0, PlayerUtils.decodeChars(SearchChannelBean.encodedChars(), 28, 7, 1363));
        ViewBridge.appendText(b0, PlayerBridge.typeOf(this));
        ViewBridge.appendText(b0, CastHelper.decodeRange(SearchChannelBean.encodedChars(), 35, 1, 2518));
        return DispatchHelper.finish(b0);
    }
}
