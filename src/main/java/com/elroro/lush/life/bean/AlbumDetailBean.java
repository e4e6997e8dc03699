/*
 * Holds a three-level serializable data model: the outer bean wraps one DataBean, which carries an
 * album id, a title and a list of VideoListBean entries, and each entry has title, imgurl and xx
 * strings. Every getter and static xxxOf accessor returns its field only when some helper's
 * gateValue() passes a sign test, and otherwise returns null, 0 or false. Setters write without
 * any check. equals, hashCode and toString read fields through these gated paths, partly via
 * helper classes, so their results follow the same gates. toString builds its text from slices of
 * each class's encodedChars array, decoded by helper methods, placed around the field values.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.io.Serializable;
import java.util.List;

public class AlbumDetailBean implements Serializable {

    /**
     * The only state of the outer bean. It is null until setData is called, and equals and
     * hashCode handle null explicitly.
     */
    private DataBean data;

    // Encoded text pieces for toString(); null when the gate check fails
    public static short[] readEncodedChars() {
        // toString passes this result straight to the decoders, so they receive null whenever
        // PlayerHelper2.gateValue() is negative.
        if (PlayerHelper2.gateValue() >= 0) return encodedChars;
        return null;
    }

    /**
     * Has 22 entries. toString decodes indices 0–20 as the text before the data value and index 21
     * as the text after it, so the two slices must stay contiguous and cover the array if entries
     * change.
     */
    private static final short[] encodedChars = {3032, 3061, 3067, 3052, 3060, 3037, 3068, 3053, 3064, 3056, 3061, 3035, 3068, 3064, 3063, 2993,
            3069, 3064, 3053, 3064, 2980, 2175};

    // Gated field access; null when the gate check fails
    public static DataBean dataOf(Object bean) {
        // The cast has no type check, so a non-AlbumDetailBean argument throws ClassCastException
        // when the gate passes.
        return ViewBridge.gateValue() > 0 ? ((AlbumDetailBean) bean).data : null;
    }

    // Gated canEqual; false when the gate check fails
    public static boolean canEqualOf(Object bean, Object other) {
        // Passes only when CastUtils.gateValue() is strictly negative. equals passes the other
        // object as bean, so the argument's own canEqual is the one consulted.
        return CastUtils.gateValue() < 0 ? ((AlbumDetailBean) bean).canEqual(other) : false;
    }

    /**
     * Returns the stored value only when ViewBridge.gateValue() is positive, and null otherwise,
     * even after setData stored a value.
     */
    public DataBean getData() {
        if (ViewBridge.gateValue() > 0)
            return data;
        return null;
    }

    /**
     * Not gated, so a value stored here can still read back as null through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Overridable hook for symmetric equality: a subclass that adds state can return false here so
     * that equals rejects mixed comparisons in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AlbumDetailBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlbumDetailBean)) return false;
        AlbumDetailBean other = (AlbumDetailBean) o;
        // Asks the argument whether it accepts this object. Together with the instanceof check
        // above, this keeps equals symmetric when a subclass narrows canEqual.
        if (!canEqualOf(other, this)) return false;
        DataBean this$data = ViewBridge.dataOf(this);
        DataBean other$data = ViewBridge.dataOf(other);
        // Two null data values compare equal, one null against a non-null compares unequal, and
        // otherwise PlayerUtils.valuesEqual decides.
        if (this$data == null ? other$data != null : !PlayerUtils.valuesEqual(this$data, other$data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        DataBean data = ViewBridge.dataOf(this);
        // Hashes the same data value that equals compares. A null data contributes 43, so an empty
        // bean hashes to 59 + 43 = 102.
        int result = 59 + (data == null ? 43 : CallBridgeHelper.hashOf(data));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output order is the decoded prefix (indices 0–20), then the data value, then the
        // one-entry suffix (index 21).
        ViewBridge.appendString(sb, ObjectCallBridge.decodeString(readEncodedChars(), 0, 21, 2969));
        PlayerHelper4.appendValue(sb, ViewBridge.dataOf(this));
        ViewBridge.appendString(sb, CastUtils.decodeString(readEncodedChars(), 21, 1, 2134));
        return DispatchHelper.buildString(sb);
    }

    /**
     * Serializable so it travels with the outer bean. Java serialization then also needs the
     * videoList implementation and its elements to be serializable.
     */
    public static class DataBean implements Serializable {

        private int albumId;
        private String albumTitle;
        private List<VideoListBean> videoList;

        // Encoded text pieces for toString(); null when the gate check fails
        public static short[] readEncodedChars() {
            // This gate accepts zero or negative values, unlike the outer class's
            // readEncodedChars, which needs a value of zero or more.
            if (CommonHelper.gateValue() <= 0) return encodedChars;
            return null;
        }

        /**
         * toString reads four consecutive runs at offsets 0, 33, 46 and 58, with lengths 33, 13,
         * 12 and 1, framing albumId, albumTitle and videoList in that order.
         */
        private static final short[] encodedChars = {2318, 2339, 2349, 2362, 2338, 2315, 2346, 2363, 2350, 2342, 2339, 2317, 2346, 2350, 2337,
                2401, 2315, 2350, 2363, 2350, 2317, 2346, 2350, 2337, 2407, 2350, 2339, 2349, 2362, 2338, 2310, 2347, 2418, 3051,
                3047, 2982, 2987, 2981, 2994, 2986, 2963, 2990, 2995, 2987, 2978, 3066, 2605, 2593, 2679, 2664, 2661, 2660, 2670,
                2637, 2664, 2674, 2677, 2620, 1031};

        // Gated field access; null when the gate check fails
        public static List videoListOf(Object bean) {
            // Returns a raw List, so callers lose the VideoListBean element type and get unchecked
            // use.
            return ObjectAccessors.gateValue() >= 0 ? ((DataBean) bean).videoList : null;
        }

        // Gated canEqual; false when the gate check fails
        public static boolean canEqualOf(Object bean, Object other) {
            return PlayerHelper3.gateValue() >= 0 ? ((DataBean) bean).canEqual(other) : false;
        }

        // Gated field access; null when the gate check fails
        public static String albumTitleOf(Object bean) {
            return ObjectCallBridge.gateValue() <= 0 ? ((DataBean) bean).albumTitle : null;
        }

        // Gated field access; 0 when the gate check fails
        public static int albumIdOf(Object bean) {
            return CommonHelper.gateValue() <= 0 ? ((DataBean) bean).albumId : 0;
        }

        /**
         * Returns 0 when CommonHelper.gateValue() is positive, which cannot be told apart from a
         * stored id of 0.
         */
        public int getAlbumId() {
            if (CommonHelper.gateValue() <= 0)
                return albumId;
            return 0;
        }

        public void setAlbumId(int albumId) {
            this.albumId = albumId;
        }

        public String getAlbumTitle() {
            if (ObjectCallBridge.gateValue() <= 0)
                return albumTitle;
            return null;
        }

        public void setAlbumTitle(String albumTitle) {
            this.albumTitle = albumTitle;
        }

        public List<VideoListBean> getVideoList() {
            if (ObjectAccessors.gateValue() >= 0)
                return videoList;
            return null;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        protected boolean canEqual(Object other) {
            return other instanceof DataBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof DataBean)) return false;
            DataBean other = (DataBean) o;
            if (!canEqualOf(other, this)) return false;
            // The int id is compared first, needs no null handling, and rejects most mismatches
            // before any object comparison.
            if (albumIdOf(this) != albumIdOf(other)) return false;
            String this$albumTitle = ViewBridge.albumTitleOf(this);
            String other$albumTitle = ViewBridge.albumTitleOf(other);
            if (this$albumTitle == null ? other$albumTitle != null : !PlayerUtils.valuesEqual(this$albumTitle, other$albumTitle))
                return false;
            List this$videoList = ObjectCallBridge.videoListOf(this);
            List other$videoList = ObjectCallBridge.videoListOf(other);
            // Same null rule as the title: both null is equal, and one null is unequal.
            if (this$videoList == null ? other$videoList != null : !PlayerUtils.valuesEqual(this$videoList, other$videoList))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Starts with 59 + albumId. Each object field then multiplies the running value by 59
            // and adds its hash, or 43 for null. Example: id 5 with null title and list gives 64,
            // then 64*59+43 = 3819, then 3819*59+43 = 225364. Large values wrap silently under int
            // overflow.
            int result = 59 + albumIdOf(this);
            String albumTitle = ViewBridge.albumTitleOf(this);
            result = result * 59 + (albumTitle == null ? 43 : CallBridgeHelper.hashOf(albumTitle));
            List videoList = ObjectCallBridge.videoListOf(this);
            result = result * 59 + (videoList == null ? 43 : CallBridgeHelper.hashOf(videoList));
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Appends prefix, albumId, middle text, albumTitle, text, videoList, then the closing
            // entry, using the four slices in array order.
            ViewBridge.appendString(sb, PlayerHelper3.decodeString(readEncodedChars(), 0, 33, 2383));
            CallBridge.appendInt(sb, albumIdOf(this));
            ViewBridge.appendString(sb, AppBridge.decodeString(readEncodedChars(), 33, 13, 3015));
            ViewBridge.appendString(sb, ViewBridge.albumTitleOf(this));
            ViewBridge.appendString(sb, CallBridgeHelper.decodeString(readEncodedChars(), 46, 12, 2561));
            PlayerHelper4.appendValue(sb, ObjectCallBridge.videoListOf(this));
            ViewBridge.appendString(sb, ObjectAccessors.decodeString(readEncodedChars(), 58, 1, 1070));
            return DispatchHelper.buildString(sb);
        }

        /**
         * A single video entry. Equality, hashing and text output all use the order imgurl, title,
         * xx, which differs from the order the fields are declared.
         */
        public static class VideoListBean implements Serializable {

            private String title;
            private String imgurl;
            private String xx;

            // Encoded text pieces for toString(); null when the gate check fails
            public static short[] readEncodedChars() {
                if (CastHelper.gateValue() >= 0) return encodedChars;
                return null;
            }

            /**
             * toString reads four consecutive runs at offsets 0, 46, 51 and 59, with lengths 46,
             * 5, 8 and 1, placed before imgurl, before title, before xx and after xx.
             */
            private static final short[] encodedChars = {2218, 2183, 2185, 2206, 2182, 2223, 2190, 2207, 2186, 2178, 2183, 2217, 2190, 2186, 2181,
                    2245, 2223, 2186, 2207, 2186, 2217, 2190, 2186, 2181, 2245, 2237, 2178, 2191, 2190, 2180, 2215, 2178, 2200,
                    2207, 2217, 2190, 2186, 2181, 2243, 2178, 2182, 2188, 2206, 2201, 2183, 2262, 1614, 1602, 1562, 1562, 1631,
                    659, 671, 715, 726, 715, 723, 730, 642, 3133};

            // Gated field access; null when the gate check fails
            public static String titleOf(Object bean) {
                return PlayerHelper2.gateValue() > 0 ? ((VideoListBean) bean).title : null;
            }

            // Gated field access; null when the gate check fails
            public static String xxOf(Object bean) {
                // This gate passes on zero or negative values, unlike title and imgurl, which need
                // positive ones.
                return CastUtils.gateValue() <= 0 ? ((VideoListBean) bean).xx : null;
            }

            // Gated canEqual; false when the gate check fails
            public static boolean canEqualOf(Object bean, Object other) {
                return CommonHelper.gateValue() <= 0 ? ((VideoListBean) bean).canEqual(other) : false;
            }

            // Gated field access; null when the gate check fails
            public static String imgurlOf(Object bean) {
                // equals, hashCode and toString call GuardedAccessors.imgurlOf rather than this
                // method directly.
                return ViewDispatchHelper.gateValue() > 0 ? ((VideoListBean) bean).imgurl : null;
            }

            public String getTitle() {
                if (PlayerHelper2.gateValue() > 0)
                    return title;
                return null;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgurl() {
                if (ViewDispatchHelper.gateValue() > 0)
                    return imgurl;
                return null;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getXx() {
                if (CastUtils.gateValue() <= 0)
                    return xx;
                return null;
            }

            public void setXx(String xx) {
                this.xx = xx;
            }

            protected boolean canEqual(Object other) {
                return other instanceof VideoListBean;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof VideoListBean)) return false;
                VideoListBean other = (VideoListBean) o;
                // Same symmetric check as the outer classes: the argument's canEqual must accept
                // this object.
                if (!canEqualOf(other, this)) return false;
                String this$imgurl = GuardedAccessors.imgurlOf(this);
                String other$imgurl = GuardedAccessors.imgurlOf(other);
                if (this$imgurl == null ? other$imgurl != null : !PlayerUtils.valuesEqual(this$imgurl, other$imgurl))
                    return false;
                String this$title = titleOf(this);
                String other$title = titleOf(other);
                if (this$title == null ? other$title != null : !PlayerUtils.valuesEqual(this$title, other$title))
                    return false;
                String this$xx = xxOf(this);
                String other$xx = xxOf(other);
                // Each of the three strings follows the same rule: both null is equal, one null is
                // unequal, and otherwise PlayerUtils.valuesEqual decides.
                if (this$xx == null ? other$xx != null : !PlayerUtils.valuesEqual(this$xx, other$xx)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Follows the same order as equals. With all three fields null, the hash runs 102,
                // then 102*59+43 = 6061, then 6061*59+43 = 357642.
                String imgurl = GuardedAccessors.imgurlOf(this);
                int result = 59 + (imgurl == null ? 43 : CallBridgeHelper.hashOf(imgurl));
                String title = titleOf(this);
                result = result * 59 + (title == null ? 43 : CallBridgeHelper.hashOf(title));
                String xx = xxOf(this);
                result = result * 59 + (xx == null ? 43 : CallBridgeHelper.hashOf(xx));
                return result;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                // Appends the fields between decoded slices in the order imgurl, title, xx, ending
                // with the one-entry closing slice.
                ViewBridge.appendString(sb, CastUtils.decodeString(readEncodedChars(), 0, 46, 2283));
                ViewBridge.appendString(sb, GuardedAccessors.imgurlOf(this));
                ViewBridge.appendString(sb, CastHelper.decodeString(readEncodedChars(), 46, 5, 1634));
                ViewBridge.appendString(sb, titleOf(this));
                ViewBridge.appendString(sb, CallBridge.decodeString(readEncodedChars(), 51, 8, 703));
                ViewBridge.appendString(sb, xxOf(this));
                ViewBridge.appendString(sb, GuardedAccessors.decode(readEncodedChars(), 59, 1, 3092));
                return DispatchHelper.buildString(sb);
            }
        }
    }
}
