/*
 * Holds the details of one video entry (actor, desc, director, img, name, state, type, year and
 * two lists of ChannelListBean) as a mutable bean with value-based equality. Public getters never
 * read fields directly: each goes through a static accessor that returns the field only when a
 * guard value taken from another class passes that accessor's comparison. equals and hashCode
 * fetch the same ten values in the same order through the same calls, which keeps them in step so
 * long as those calls return stable results. toString interleaves text decoded from a static short
 * array with those ten values.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.util.ArrayList;
import java.util.List;

//视频详情
public class PlayerDetailBean {
    private String actor;
    /**
     * Starts as an empty list, so a freshly built bean holds a non-null list; setChannelListBeans
     * can replace it with any list, including null, and equals, hashCode and toString then handle
     * it through their null branches.
     */
    private List<ChannelListBean> channelListBeans = new ArrayList<>();
    /**
     * Same starting rule as channelListBeans: empty until setDownListBeans replaces it, possibly
     * with null.
     */
    private List<ChannelListBean> downListBeans = new ArrayList<>();
    private String desc;
    private String director;
    private String img;
    private String name;
    private String state;
    private String type;
    private String year;


    // Static accessors: each returns the value only when its guard check passes, otherwise null/false.
    public static String imgOf(Object it) {
        // The guard comparison differs between accessors (greater than zero here, at least zero,
        // below zero or at most zero elsewhere), so a field can come back null even when it is
        // set; a non-PlayerDetailBean argument fails the cast with ClassCastException, and a null
        // argument fails on the field read.
        return GuardedAccessors.guardValue() > 0 ? ((PlayerDetailBean)it).img : null;
    }

    public static List downListOf(Object it) {
        return ViewBridge.guardValue() >= 0 ? ((PlayerDetailBean)it).downListBeans : null;
    }

    public static boolean canEqualWith(Object it, Object p1) {
        // Runs canEqual on the first argument with the second as the candidate; when the guard
        // fails the result is false, which makes equals report the two beans as different.
        return ViewBridge.guardValue() >= 0 ? ((PlayerDetailBean)it).canEqual(p1) : false;
    }

    public static List channelListOf(Object it) {
        return ObjectCallBridge.guardValue() < 0 ? ((PlayerDetailBean)it).channelListBeans : null;
    }

    public static String stateOf(Object it) {
        return com.elroro.lush.life.view.ViewBridge.guardValue() > 0 ? ((PlayerDetailBean)it).state : null;
    }

    public static String yearOf(Object it) {
        return GuardedAccessors.guardValue() >= 0 ? ((PlayerDetailBean)it).year : null;
    }

    public static String nameOf(Object it) {
        return ObjectCallBridge.guardValue() < 0 ? ((PlayerDetailBean)it).name : null;
    }

    public static String actorOf(Object it) {
        return ObjectCallBridge.guardValue() <= 0 ? ((PlayerDetailBean)it).actor : null;
    }

    public static String descOf(Object it) {
        return ViewBridge.guardValue() >= 0 ? ((PlayerDetailBean)it).desc : null;
    }

    public static String directorOf(Object it) {
        return PlayerHelper3.guardValue() > 0 ? ((PlayerDetailBean)it).director : null;
    }

    public static String typeOf(Object it) {
        return ObjectAccessors.guardValue() >= 0 ? ((PlayerDetailBean)it).type : null;
    }

    // Encoded text fragments decoded in toString()
    private static final short[] encodedShorts = new short[] { 1497, 1509, 1512, 1520, 1516, 1531, 1485, 1516, 1533, 1512, 1504, 1509, 1483, 1516, 1512, 1511, 1441, 1511, 1512, 1508, 1516, 1460, 740, 744, 699, 700, 681, 700, 685, 757, 2601, 2597, 2660, 2662, 2673, 2666, 2679, 2616, 2359, 2363, 2431, 2418, 2409, 2430, 2424, 2415, 2420, 2409, 2342, 2472, 2468, 2557, 2529, 2533, 2550, 2489, 3204, 3208, 3292, 3281, 3288, 3277, 3221, 852, 856, 796, 797, 779, 795, 837, 2246, 2250, 2179, 2183, 2189, 2263, 498, 510, 445, 438, 447, 432, 432, 443, 434, 402, 439, 429, 426, 412, 443, 447, 432, 429, 483, 480, 492, 424, 419, 443, 418, 384, 421, 447, 440, 398, 425, 429, 418, 447, 497, 2701 };

    public static short[] encodedShorts() {
        // Hands back the static array itself rather than a copy, so writing into the result
        // changes what every later toString call decodes; returns null when the guard fails.
        return CommonHelper.guardValue() <= 0 ? encodedShorts : null;
    }

    /**
     * A subclass that adds state can override this to reject plain PlayerDetailBean instances;
     * equals asks the other object rather than itself, so equality also needs the other side's
     * approval.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PlayerDetailBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlayerDetailBean)) {
            return false;
        }
        final PlayerDetailBean other = (PlayerDetailBean) o;
        // Calls other.canEqual(this) through the guarded static; the instanceof test above has
        // already made the cast safe.
        if (!PlayerDetailBean.canEqualWith(other, this)) {
            return false;
        }
        // actor and desc come through this class's guarded accessors, so if the guard fails for
        // both reads, both values are null and the pair counts as matching.
        final String this$actor = actorOf(this);
        final String other$actor = actorOf(other);
        // Each labelled block leaves through break when the pair matches: both null, or this value
        // non-null and PlayerUtils.areEqual accepts it. Any other case, such as null against
        // non-null, falls through to return false.
        checkActor: {
            if (this$actor == null) {
                if (other$actor == null) {
                    break checkActor;
                }
            }
            else if (PlayerUtils.areEqual(this$actor, other$actor)) {
                break checkActor;
            }
            return false;
        }
        final String this$desc = descOf(this);
        final String other$desc = descOf(other);
        checkDesc: {
            if (this$desc == null) {
                if (other$desc == null) {
                    break checkDesc;
                }
            }
            else if (PlayerUtils.areEqual(this$desc, other$desc)) {
                break checkDesc;
            }
            return false;
        }
        // The remaining values are fetched through static helpers in other classes rather than
        // this class's accessors. Changing any of these calls here also requires changing the
        // matching line in hashCode.
        final String this$director = CallBridgeHelper.readDirector(this);
        final String other$director = CallBridgeHelper.readDirector(other);
        checkDirector: {
            if (this$director == null) {
                if (other$director == null) {
                    break checkDirector;
                }
            }
            else if (PlayerUtils.areEqual(this$director, other$director)) {
                break checkDirector;
            }
            return false;
        }
        final String this$img = PlayerHelper3.readImg(this);
        final String other$img = PlayerHelper3.readImg(other);
        checkImg: {
            if (this$img == null) {
                if (other$img == null) {
                    break checkImg;
                }
            }
            else if (PlayerUtils.areEqual(this$img, other$img)) {
                break checkImg;
            }
            return false;
        }
        final String this$name = PlayerHelper.readName(this);
        final String other$name = PlayerHelper.readName(other);
        checkName: {
            if (this$name == null) {
                if (other$name == null) {
                    break checkName;
                }
            }
            else if (PlayerUtils.areEqual(this$name, other$name)) {
                break checkName;
            }
            return false;
        }
        final String this$state = com.elroro.lush.life.view.ViewBridge.readState(this);
        final String other$state = com.elroro.lush.life.view.ViewBridge.readState(other);
        checkState: {
            if (this$state == null) {
                if (other$state == null) {
                    break checkState;
                }
            }
            else if (PlayerUtils.areEqual(this$state, other$state)) {
                break checkState;
            }
            return false;
        }
        final String this$type = CommonHelper.readType(this);
        final String other$type = CommonHelper.readType(other);
        checkType: {
            if (this$type == null) {
                if (other$type == null) {
                    break checkType;
                }
            }
            else if (PlayerUtils.areEqual(this$type, other$type)) {
                break checkType;
            }
            return false;
        }
        final String this$year = AppBridge.readYear(this);
        final String other$year = AppBridge.readYear(other);
        checkYear: {
            if (this$year == null) {
                if (other$year == null) {
                    break checkYear;
                }
            }
            else if (PlayerUtils.areEqual(this$year, other$year)) {
                break checkYear;
            }
            return false;
        }
        // The two lists are compared as whole objects through PlayerUtils.areEqual, in the same
        // null-then-compare pattern as the strings.
        final List this$channelListBeans = PlayerHelper2.readChannelListBeans(this);
        final List other$channelListBeans = PlayerHelper2.readChannelListBeans(other);
        checkChannelListBeans: {
            if (this$channelListBeans == null) {
                if (other$channelListBeans == null) {
                    break checkChannelListBeans;
                }
            }
            else if (PlayerUtils.areEqual(this$channelListBeans, other$channelListBeans)) {
                break checkChannelListBeans;
            }
            return false;
        }
        final List this$downListBeans = PlayerUtils.readDownListBeans(this);
        final List other$downListBeans = PlayerUtils.readDownListBeans(other);
        checkDownListBeans: {
            if (this$downListBeans == null) {
                if (other$downListBeans == null) {
                    break checkDownListBeans;
                }
            }
            else if (PlayerUtils.areEqual(this$downListBeans, other$downListBeans)) {
                break checkDownListBeans;
            }
            return false;
        }
        // Reached only after all ten pairs have passed, in the order actor, desc, director, img,
        // name, state, type, year, channelListBeans, downListBeans.
        return true;
    }

    public String getActor() {
        // Every getter delegates to its guarded static accessor, so a caller can get null even
        // after the matching setter stored a non-null value.
        return PlayerDetailBean.actorOf(this);
    }

    public List<ChannelListBean> getChannelListBeans() {
        return PlayerDetailBean.channelListOf(this);
    }

    public String getDesc() {
        return PlayerDetailBean.descOf(this);
    }

    public String getDirector() {
        return PlayerDetailBean.directorOf(this);
    }

    public List<ChannelListBean> getDownListBeans() {
        return PlayerDetailBean.downListOf(this);
    }

    public String getImg() {
        return PlayerDetailBean.imgOf(this);
    }

    public String getName() {
        return PlayerDetailBean.nameOf(this);
    }

    public String getState() {
        return PlayerDetailBean.stateOf(this);
    }

    public String getType() {
        return PlayerDetailBean.typeOf(this);
    }

    public String getYear() {
        return PlayerDetailBean.yearOf(this);
    }

    @Override
    public int hashCode() {
        // Each value folds in as result * 59 plus either 43 for null or its hash from
        // CallBridgeHelper.hashOf. For example, with actor and desc both null, the result goes 1
        // to 1*59+43 = 102, then to 102*59+43 = 6061. Later steps can exceed the int range and
        // wrap silently, which is allowed for a hash.
        int result = 1;
        final String $actor = actorOf(this);
        result = result * 59 + (($actor == null) ? 43 : CallBridgeHelper.hashOf($actor));
        final String $desc = descOf(this);
        result = result * 59 + (($desc == null) ? 43 : CallBridgeHelper.hashOf($desc));
        final String $director = CallBridgeHelper.readDirector(this);
        result = result * 59 + (($director == null) ? 43 : CallBridgeHelper.hashOf($director));
        final String $img = PlayerHelper3.readImg(this);
        result = result * 59 + (($img == null) ? 43 : CallBridgeHelper.hashOf($img));
        final String $name = PlayerHelper.readName(this);
        result = result * 59 + (($name == null) ? 43 : CallBridgeHelper.hashOf($name));
        final String $state = com.elroro.lush.life.view.ViewBridge.readState(this);
        result = result * 59 + (($state == null) ? 43 : CallBridgeHelper.hashOf($state));
        final String $type = CommonHelper.readType(this);
        result = result * 59 + (($type == null) ? 43 : CallBridgeHelper.hashOf($type));
        final String $year = AppBridge.readYear(this);
        result = result * 59 + (($year == null) ? 43 : CallBridgeHelper.hashOf($year));
        final List $channelListBeans = PlayerHelper2.readChannelListBeans(this);
        result = result * 59 + (($channelListBeans == null) ? 43 : CallBridgeHelper.hashOf($channelListBeans));
        final List $downListBeans = PlayerUtils.readDownListBeans(this);
        result = result * 59 + (($downListBeans == null) ? 43 : CallBridgeHelper.hashOf($downListBeans));
        return result;
    }

    public void setActor(final String actor) {
        // Setters store what they are given as-is, with no check, and null is accepted.
        this.actor = actor;
    }

    public void setChannelListBeans(final List<ChannelListBean> channelListBeans) {
        // The list is kept by reference, so later changes made through the caller's own reference
        // show up in equals, hashCode and toString.
        this.channelListBeans = channelListBeans;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }

    public void setDirector(final String director) {
        this.director = director;
    }

    public void setDownListBeans(final List<ChannelListBean> downListBeans) {
        this.downListBeans = downListBeans;
    }

    public void setImg(final String img) {
        this.img = img;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setYear(final String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Builds the text as alternating decoded fragments and values, in the same field order
        // that equals uses.
        final StringBuilder sb = new StringBuilder();
        // The second and third arguments of the decode calls step through the array one after
        // another: 0 and 22, 22 and 8, 30 and 8, and so on up to 111 and 1. The last pair sums to
        // 112, the array's length. Editing the array means keeping these pairs in step.
        com.elroro.lush.life.view.ViewBridge.append(sb, PlayerUtils.decode(PlayerDetailBean.encodedShorts(), 0, 22, 1417));
        com.elroro.lush.life.view.ViewBridge.append(sb, actorOf(this));
        com.elroro.lush.life.view.ViewBridge.append(sb, PlayerHelper3.decode(PlayerDetailBean.encodedShorts(), 22, 8, 712));
        com.elroro.lush.life.view.ViewBridge.append(sb, descOf(this));
        com.elroro.lush.life.view.ViewBridge.append(sb, ViewBridge.decode(PlayerDetailBean.encodedShorts(), 30, 8, 2565));
        com.elroro.lush.life.view.ViewBridge.append(sb, CallBridgeHelper.readDirector(this));
        com.elroro.lush.life.view.ViewBridge.append(sb, ObjectCallBridge.decode(PlayerDetailBean.encodedShorts(), 38, 11, 2331));
        com.elroro.lush.life.view.ViewBridge.append(sb, PlayerHelper3.readImg(this));
        com.elroro.lush.life.view.ViewBridge.append(sb, CommonHelper.decode(PlayerDetailBean.encodedShorts(), 49, 7, 2436));
        com.elroro.lush.life.view.ViewBridge.append(sb, PlayerHelper.readName(this));
        com.elroro.lush.life.view.ViewBridge.append(sb, AppBridge.decode(PlayerDetailBean.encodedShorts(), 56, 7, 3240));
        com.elroro.lush.life.view.ViewBridge.append(sb, com.elroro.lush.life.view.ViewBridge.readState(this));
        com.elroro.lush.life.view.ViewBridge.append(sb, GuardedAccessors.decode(PlayerDetailBean.encodedShorts(), 63, 7, 888));
        com.elroro.lush.life.view.ViewBridge.append(sb, CommonHelper.readType(this));
        com.elroro.lush.life.view.ViewBridge.append(sb, CastUtils.decode(PlayerDetailBean.encodedShorts(), 70, 6, 2282));
        com.elroro.lush.life.view.ViewBridge.append(sb, AppBridge.readYear(this));
        com.elroro.lush.life.view.ViewBridge.append(sb, ViewDispatchHelper.decode(PlayerDetailBean.encodedShorts(), 76, 19, 478));
        // The two lists go through PlayerHelper4.appendObject rather than ViewBridge.append, which
        // is used for every string value.
        PlayerHelper4.appendObject(sb, PlayerHelper2.readChannelListBeans(this));
        com.elroro.lush.life.view.ViewBridge.append(sb, ObjectAccessors.decode(PlayerDetailBean.encodedShorts(), 95, 16, 460));
        PlayerHelper4.appendObject(sb, PlayerUtils.readDownListBeans(this));
        com.elroro.lush.life.view.ViewBridge.append(sb, DispatchHelper.decode(PlayerDetailBean.encodedShorts(), 111, 1, 2724));
        // The final fragment, taken from the array's last entry, is appended just before the
        // builder is turned into the returned string.
        return DispatchHelper.builderToString(sb);
    }
}
