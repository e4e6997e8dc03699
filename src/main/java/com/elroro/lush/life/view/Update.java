/*
 * Runs an XUpdate update check in three steps (create a builder, attach a checker, start it), each
 * gated by a counter read from another helper class. A step whose gate fails returns null or does
 * nothing.
 */
package com.elroro.lush.life.view;

import android.content.Context;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.easy.EasyUpdate;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

public class Update {
    // Creates an update builder for the configured URL, attaches the checker and starts the update.
    public static void update(Context context, DefaultUpdateChecker checker) {
        UpdateManager.Builder builder = createBuilder(context, ObjectCallBridge.getUpdateUrl());
        builder = applyChecker(builder, checker);
        startUpdate(builder);
    }

    /**
     * Returns an EasyUpdate builder only when the create guard is zero or below. The arguments are
     * cast, so they must be a Context and a String.
     */
    public static UpdateManager.Builder createBuilder(Object context, Object url) {
        if (CommonHelper.getCreateGuard() <= 0) {
            return EasyUpdate.create((Context) context, (String) url);
        }
        return null;
    }

    /**
     * Attaches the checker only when the checker guard is zero or above.
     */
    public static UpdateManager.Builder applyChecker(Object builder, Object checker) {
        if (PlayerHelper2.getCheckerGuard() >= 0) {
            return ((UpdateManager.Builder) builder).updateChecker((IUpdateChecker) checker);
        }
        return null;
    }

    /**
     * Starts the update only when the update guard is negative.
     */
    public static void startUpdate(Object builder) {
        if (CallBridge.getUpdateGuard() < 0) {
            ((UpdateManager.Builder) builder).update();
        }
    }
}
