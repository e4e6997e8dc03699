/*
 * Holds an image, name and state string for a video item; the setters write the fields directly,
 * while the getters read them through static accessors. Each accessor returns its field only when
 * a guard value from another class passes its test, and returns null otherwise. So equals,
 * hashCode, toString and the getters all see null fields whenever those guards fail. equals and
 * hashCode compare and hash the same three fields in the same order, which keeps equal objects on
 * equal hashes. toString interleaves the fields with text decoded from encodedData.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerBuffer;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerDecoder;
import com.elroro.lush.life.view.ViewText;

public class VideoItmeBean {
    private String img;
    private String name;
    
    
    private String state;


    /**
     * Casts o without a check, so an argument that is not a VideoItmeBean throws
     * ClassCastException when CallBridge.mask() is negative; otherwise state is not read and null
     * comes back.
     */
    public static String stateOf(Object o) {
        return CallBridge.mask() < 0 ? ((VideoItmeBean) o).state : null;
    }

    public static String nameOf(Object o) {
        return PlayerDecoder.guard() < 0 ? ((VideoItmeBean) o).name : null;
    }

    /**
     * Unlike the field accessors, this one passes when PlayerBuffer.guard() is zero or more;
     * otherwise it returns false, and equals then rejects every object that is not this one.
     */
    public static boolean canEqualChecked(Object o, Object o1) {
        return PlayerBuffer.guard() >= 0 ? ((VideoItmeBean) o).canEqual(o1) : false;
    }

    public static String imgOf(Object o) {
        return DispatchHelper.guard() < 0 ? ((VideoItmeBean) o).img : null;
    }

    /**
     * Holds 34 entries, which toString splits into runs of 19, 8, 6 and 1, each decoded with its
     * own key.
     */
    private static final short[] encodedData = {2213, 2202, 2199, 2198, 2204, 2234, 2183, 2206,
            2198, 2225, 2198, 2194, 2205, 2267, 2205, 2194, 2206, 2198, 2254, 3187, 3199, 3116,
            3115, 3134, 3115, 3130, 3170, 320, 332, 261, 257, 267, 337, 712};

    /**
     * Returns null instead of the array when CastBridge.getMagic() is zero or negative.
     */
    public static short[] getEncodedData() {
        return CastBridge.getMagic() > 0 ? encodedData : null;
    }



    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * with plain VideoItmeBean instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof VideoItmeBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VideoItmeBean)) {
            return false;
        } else {
            VideoItmeBean other = (VideoItmeBean) o;
            // Asks other whether it accepts this, the reverse of the instanceof check above.
            if (!canEqualChecked(other, this)) {
                return false;
            } else {
                String this$img = imgOf(this);
                String other$img = imgOf(other);
                // Two nulls match, and null against non-null fails; otherwise PlayerUtils.isEqual
                // decides. The same pattern repeats for name and state.
                if (this$img == null) {
                    if (other$img != null) {
                        return false;
                    }
                } else if (!PlayerUtils.isEqual(this$img, other$img)) {
                    return false;
                }

                String this$name = nameOf(this);
                String other$name = nameOf(other);
                if (this$name == null) {
                    if (other$name != null) {
                        return false;
                    }
                } else if (!PlayerUtils.isEqual(this$name, other$name)) {
                    return false;
                }

                String this$state = stateOf(this);
                String other$state = stateOf(other);
                if (this$state == null) {
                    if (other$state != null) {
                        return false;
                    }
                } else if (!PlayerUtils.isEqual(this$state, other$state)) {
                    return false;
                }

                return true;
            }
        }
    }

    public String getImg() {
        return imgOf(this);
    }

    public String getName() {
        return nameOf(this);
    }

    public String getState() {
        return stateOf(this);
    }

    @Override
    public int hashCode() {
        String img = imgOf(this);
        // Starts with 59 plus img's hash, using 43 for null, then for each later field multiplies
        // by 59 and adds its hash, wrapping on int overflow. With all three fields null:
        // 43+59=102, 102*59+43=6061, 6061*59+43=357642.
        int temp = (img == null ? 43 : CallBridgeHelper.hashOf(img)) + 59;
        String name = nameOf(this);
        temp = temp * 59 + (name == null ? 43 : CallBridgeHelper.hashOf(name));
        String state = stateOf(this);
        temp = temp * 59 + (state == null ? 43 : CallBridgeHelper.hashOf(state));
        return temp;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each decode call takes a start offset, a length and a key into encodedData; the runs
        // 0–19, 19–27, 27–33 and 33–34 cover the whole array.
        ViewText.append(builder, PlayerUtils.decodeChars(getEncodedData(), 0, 19, 2291));
        ViewText.append(builder, imgOf(this));
        ViewText.append(builder, PlayerHelper2.decode(getEncodedData(), 19, 8, 3167));
        ViewText.append(builder, nameOf(this));
        ViewText.append(builder, CastHelper.decode(getEncodedData(), 27, 6, 364));
        ViewText.append(builder, stateOf(this));
        ViewText.append(builder, CallBridgeHelper.decode(getEncodedData(), 33, 1, 737));
        return DispatchHelper.builderToString(builder);
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public VideoItmeBean() {
    }


}
