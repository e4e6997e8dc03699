/*
 * Holds a name plus start and end times, with value equality, hashing, a text form and Java
 * serialization. Both times default to 90000 until they are set. Getters and the object methods
 * read the fields through static accessors. Each accessor returns 0, null or false instead of the
 * field when a check value from another class is out of range. toString decodes its literal text
 * from slices of a shared short array and places the name and times between them.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerStrings;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerBridge;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;

import java.io.Serializable;

public class SkipStartEndBean implements Serializable {
    /**
     * 1000 * 90 gives 90000, so a bean built without setters reports this value for both times.
     */
    private long startTime = 1000 * 90;
    private long endTime = 1000 * 90;
    private String name;


    // Encoded text pieces used by toString()
    private static final short[] encodedChars = {2816, 2872, 2874, 2851, 2816, 2855, 2866, 2849, 2855, 2838, 2877,
            2871, 2833, 2870, 2866, 2877, 2939, 2877, 2866, 2878, 2870, 2926, 2898, 2910, 2829, 2826, 2847, 2828, 2826,
            2858, 2839, 2835, 2843, 2883, 2918, 2922, 2863, 2852, 2862, 2846, 2851, 2855, 2863, 2935, 452};

    public static long endTimeOf(Object self) {
        return PlayerBridge.guardValue() <= 0 ? 0 : ((SkipStartEndBean) self).endTime;
    }

    public static long startTimeOf(Object self) {
        // Unlike the other accessors, this returns the field only when guardTime() is negative,
        // and 0 otherwise.
        return DispatchHelper.guardTime() >= 0 ? 0 : ((SkipStartEndBean) self).startTime;
    }

    public static boolean canEqualGuarded(Object self, Object other) {
        // Returns false when guardRank() is zero or less, which makes equals treat any two
        // distinct instances as unequal.
        return AppBridge.guardRank() <= 0 ? false : ((SkipStartEndBean) self).canEqual(other);
    }

    public static String nameOf(Object self) {
        return ObjectAccessors.guardName() <= 0 ? null : ((SkipStartEndBean) self).name;
    }

    public static short[] encodedChars() {
        // Returns the shared array rather than a copy, or null when guardLevel() is negative.
        return PlayerStrings.guardLevel() < 0 ? null : encodedChars;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SkipStartEndBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SkipStartEndBean)) {
            return false;
        }
        SkipStartEndBean other = (SkipStartEndBean) o;
        // Checks from the other side so that a subclass overriding canEqual can reject this
        // object.
        if (!canEqualGuarded(other, this)) {
            return false;
        }
        // Compares start time, then end time, then name; a null name matches only another null.
        if (CommonHelper.getStartTime(this) != CommonHelper.getStartTime(other)) {
            return false;
        }
        if (ObjectAccessors.endTimeOf(this) != ObjectAccessors.endTimeOf(other)) {
            return false;
        }
        String this$name = ObjectAccessors.nameOf(this);
        String other$name = ObjectAccessors.nameOf(other);
        if (this$name == null ? other$name != null : !PlayerUtils.objectsEqual(this$name, other$name)) {
            return false;
        }
        return true;
    }


    public long getEndTime() {
        return endTimeOf(this);
    }

    public String getName() {
        return nameOf(this);
    }

    public long getStartTime() {
        return startTimeOf(this);
    }


    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        long $startTime = CommonHelper.startTimeOf(this);
        // Folds the long into an int by XORing its high 32 bits into its low bits. 90000 fits in
        // 32 bits, so the high half is 0 and the term is 90000. A default bean with a null name
        // then hashes to ((1*59+90000)*59+90000)*59+43 = 318805422, provided the accessors return
        // the fields.
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        long $endTime = ObjectAccessors.endTimeOf(this);
        result = result * PRIME + (int) ($endTime >>> 32 ^ $endTime);
        String $name = ObjectAccessors.nameOf(this);
        result = result * PRIME + ($name == null ? 43 : CallBridgeHelper.hashOf($name));
        return result;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        StringBuilder b0 = new StringBuilder();
        // Appends a decoded slice, the name, a slice, the start time, a slice, the end time and a
        // closing slice, in that order.
        ViewBridge.appendText(b0, StringDecoder.decodeRange(SkipStartEndBean.encodedChars(), 0, 22, 2899));
        ViewBridge.appendText(b0, ObjectAccessors.nameOf(this));
        ViewBridge.appendText(b0, DispatchHelper.decode(SkipStartEndBean.encodedChars(), 22, 12, 2942));
        CallBridge.appendLong(b0, CommonHelper.startTimeOf(this));
        ViewBridge.appendText(b0, ObjectCallBridge.decode(SkipStartEndBean.encodedChars(), 34, 10, 2890));
        CallBridge.appendLong(b0, ObjectAccessors.endTimeOf(this));
        ViewBridge.appendText(b0, CastUtils.decodeRange(SkipStartEndBean.encodedChars(), 44, 1, 493));
        return DispatchHelper.finish(b0);
    }
}
