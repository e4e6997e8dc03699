/*
 * Gesture listener for the player panel that turns touches into playback changes. onDown clears
 * the fragment's shared MOVE_CODE so that each gesture starts without a direction. The first
 * onScroll whose total travel passes 40 px fixes the direction as horizontal or vertical. Later
 * scrolls then seek, or change light or volume depending on which third of the panel the touch
 * began in. A long press plays at 3x while unlocked and playing. The static helpers read or write
 * fragment and player members only when their guard condition holds, and otherwise return 0, false
 * or null.
 */
package com.elroro.lush.life.player;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.view.BridgePlugin;
import com.elroro.lush.life.view.ViewDispatchHelper;

class PlayerFragment$7 extends GestureDetector.SimpleOnGestureListener {
    /**
     * Fragment whose fields (lock state, light, volume, move code, views) these callbacks read and
     * write.
     */
    final PlayerFragment this$0;

    PlayerFragment$7(PlayerFragment playerFragment) {
        this.this$0 = playerFragment;
    }

    /**
     * Yields isLock only when CastUtils.getStateCode() is at most 0, otherwise false, which makes
     * callers act as if the screen were unlocked.
     */
    public static boolean getButtonState$c(Object playerFragment) {
        return CastUtils.getStateCode() <= 0 ? ((PlayerFragment) playerFragment).isLock : false;
    }

    public static float getVisibility$c(Object playerFragment) {
        return CommonHelper.getLightFlag() < 0 ? ((PlayerFragment) playerFragment).currentLight : 0.0f;
    }

    /**
     * Reads the move code through PlayerFragment.getMoveCode when the guard is positive, otherwise
     * 0.
     */
    public static int getMoveCode$c(Object playerFragment) {
        return ListBridge.getMoveFlag() > 0 ? PlayerFragment.getMoveCode((PlayerFragment) playerFragment) : 0;
    }

    public static void setVolume$c(Object playerFragment, float volume) {
        if (BridgePlugin.getVolumeFlag() > 0) {
            ((PlayerFragment) playerFragment).setVolume(volume);
        }
    }

    public static void setFast$c(Object playerFragment, float offset) {
        if (ViewDispatchHelper.getFastFlag() >= 0) {
            ((PlayerFragment) playerFragment).setFast(offset);
        }
    }

    /**
     * Assigns MOVE_CODE and returns the new value when the guard is negative; otherwise the field
     * is left unchanged and 0 is returned.
     */
    public static int setMoveCode$c(Object playerFragment, int moveCode) {
        return ObjectCallBridge.getCallFlag() < 0 ? (((PlayerFragment) playerFragment).MOVE_CODE = moveCode) : 0;
    }

    public static void setSpeed$c(Object player, float speed) {
        if (ObjectCallBridge.getCallFlag() <= 0) {
            ((AliPlayer) player).setSpeed(speed);
        }
    }

    public static ViewGroup getLongFastView$c(Object playerFragment) {
        return PlayerUtils.getFlag() < 0 ? ((PlayerFragment) playerFragment).long_fast_view : null;
    }

    public static FrameLayout getPlayerPanel$c(Object playerFragment) {
        return PlayerAccessBridge.getPanelFlag() >= 0 ? ((PlayerFragment) playerFragment).playerPanel : null;
    }

    public static void setLight$c(Object playerFragment, float light) {
        if (DispatchHelper.getLightFlag() < 0) {
            ((PlayerFragment) playerFragment).setLight(light);
        }
    }

    /**
     * A result of 0 makes onScroll refuse to seek.
     */
    public static long getDuration$c(Object player) {
        return CastUtils.getStateCode() < 0 ? ((AliPlayer) player).getDuration() : 0L;
    }

    /**
     * Every callback reaches the fragment through this helper, which yields null when its guard
     * fails.
     */
    public static PlayerFragment getOuter$c(Object listener) {
        return PlayerUtils.getFlag() <= 0 ? ((PlayerFragment$7) listener).this$0 : null;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Clearing the direction here lets the next onScroll classify this gesture afresh instead
        // of reusing the previous one.
        setMoveCode$c(getOuter$c(this), ViewBridge.getMoveCodeNone());
        return super.onDown(motionEvent);
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // A long press does nothing while the screen is locked or when the player is not in the
        // started (playing) state.
        if (!getButtonState$c(getOuter$c(this)) && CastHelper.getPlayerType(getOuter$c(this)) == CallBridgeHelper.getStartedState()) {
            getOuter$c(this).isLongFast = true;
            setSpeed$c(PlayerUtils.getPlayer(getOuter$c(this)), 3.0F);
            // Visibility 0 is View.VISIBLE, so the fast-play indicator is shown.
            ViewDispatchHelper.setVisibility(getLongFastView$c(getOuter$c(this)), 0);
            super.onLongPress(motionEvent);
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // A locked screen consumes no scrolls.
        if (getButtonState$c(getOuter$c(this))) {
            return false;
        }
        // gestures starting close to the top or bottom edge of the panel are ignored
        if (CastUtils.getEventY(motionEvent) < 80.0f || ((float) CastUtils.getEventY(motionEvent)) > ((float) (CommonHelper.getFrameHeight(getPlayerPanel$c(getOuter$c(this))) - 80))) {
            return false;
        }
        // The direction is chosen once per gesture and then kept until the next onDown. The scroll
        // that chooses it applies no adjustment itself, because the branches are exclusive.
        if (getMoveCode$c(getOuter$c(this)) == ViewBridge.getMoveCodeNone()) {
            // Travel is measured from the first touch, not from the last step. Horizontal is
            // tested first, so dx 45 with dy 60 still counts as horizontal.
            float eventX = PlayerHelper4.motionX(motionEvent2) - PlayerHelper4.motionX(motionEvent);
            float eventY = CastUtils.getEventY(motionEvent2) - CastUtils.getEventY(motionEvent);
            // a clear horizontal move seeks, a clear vertical move changes light or volume
            if (eventX > 40 || eventX < -40) {
                setMoveCode$c(getOuter$c(this), PlayerAccessBridge.getMoveCodeHorizontal());
            } else if (eventY > 40 || eventY < -40) {
                setMoveCode$c(getOuter$c(this), DispatchHelper.getMoveCodeVertical());
            }
        } else if (getMoveCode$c(getOuter$c(this)) == DispatchHelper.getMoveCodeVertical()) {
            getOuter$c(this).isOnScroll = true;
            // Thirds are judged by where the gesture started. For a 900 px panel the cut points
            // are 300 and 600: below 300 changes light, above 600 changes volume, and the middle
            // does nothing.
            int panelWidth = PlayerHelper2.frameWidth(getPlayerPanel$c(getOuter$c(this))) / 3;
            int twoThirds = panelWidth * 2;
            if (PlayerBridge.getEventX(motionEvent) < ((float) panelWidth)) {
                PlayerFragment playerFragment = getOuter$c(this);
                // f2 is the Y distance scrolled since the previous callback, positive when the
                // finger moves up. A 70 px upward step adds 10, and the result is then clamped to
                // 0..100.
                playerFragment.currentLight = getVisibility$c(playerFragment) + (f2 / 7.0f);
                // The clamp runs after the raw sum is stored, so values past either bound are
                // pulled back before use.
                if (getVisibility$c(getOuter$c(this)) >= 100.0f) {
                    getOuter$c(this).currentLight = 100.0f;
                } else if (getVisibility$c(getOuter$c(this)) <= 0.0f) {
                    getOuter$c(this).currentLight = 0.0f;
                }
                PlayerFragment lightFragment = getOuter$c(this);
                // The clamped value is what is applied.
                setLight$c(lightFragment, getVisibility$c(lightFragment));
            } else if (PlayerBridge.getEventX(motionEvent) > ((float) twoThirds)) {
                PlayerFragment playerFragment2 = getOuter$c(this);
                // Same scaling and clamping as light, applied to currentVolume.
                playerFragment2.currentVolume = getButtonGravity$c(playerFragment2) + (f2 / 7.0f);
                if (getButtonGravity$c(getOuter$c(this)) >= 100.0f) {
                    getOuter$c(this).currentVolume = 100.0f;
                } else if (getButtonGravity$c(getOuter$c(this)) <= 0.0f) {
                    getOuter$c(this).currentVolume = 0.0f;
                }
                PlayerFragment volumeFragment = getOuter$c(this);
                setVolume$c(volumeFragment, getButtonGravity$c(volumeFragment));
            }
        } else if (getMoveCode$c(getOuter$c(this)) == PlayerAccessBridge.getMoveCodeHorizontal()) {
            // With no known duration the scroll is not consumed and nothing seeks.
            if (getDuration$c(PlayerUtils.getPlayer(getOuter$c(this))) == 0L) {
                return false;
            }
            getOuter$c(this).isOnScroll = true;
            // f is the X distance since the previous callback, negative when dragging right. So f
            // = -5 yields an offset of 5000 and dragging left yields a negative one.
            setFast$c(getOuter$c(this), -(long) (1000.0f * f));
        }
        return super.onScroll(motionEvent, motionEvent2, f, f2);
    }

    /**
     * Yields currentVolume when the guard holds, otherwise 0.
     */
    public static float getButtonGravity$c(Object playerFragment) {
        return PlayerUtils.getFlag() <= 0 ? ((PlayerFragment) playerFragment).currentVolume : 0.0f;
    }
}
