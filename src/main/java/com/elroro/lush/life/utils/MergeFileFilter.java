/*
 * Predicate over files: casts the argument to File and hands it to MergeFile.acceptMergeFile, but
 * only while CallBridgeHelper.guard() is positive, otherwise rejecting it.
 */
package com.elroro.lush.life.utils;

import com.elroro.lush.life.network.CallBridgeHelper;

import java.io.File;
import java.util.function.Predicate;

public final class MergeFileFilter implements Predicate {
    public static final MergeFileFilter INSTANCE = new MergeFileFilter();

    private MergeFileFilter() {
    }

    public static boolean testFile(Object obj) {
        if (CallBridgeHelper.guard() > 0) {
            // A non-File argument throws ClassCastException here.
            return MergeFile.acceptMergeFile((File) obj);
        }
        return false;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return testFile(obj);
    }
}
