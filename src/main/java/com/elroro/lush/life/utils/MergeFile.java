/*
 * Joins numbered part files from a directory into one output file. mergeFile lists the directory
 * through a part filter and orders the parts by the number left in each name after the part suffix
 * is stripped. It then appends each part's bytes to the output, XORing them with pass when usePass
 * is set, and finally deletes each part by name. acceptMergeFile checks whether a file name, with
 * the suffix stripped, parses as an index.
 */
package com.elroro.lush.life.utils;

import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.view.ViewBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Comparator;
import java.util.List;

public class MergeFile {

    static boolean acceptMergeFile(File file) {
        // Stripping the part suffix should leave only the index, so a name made of 3 plus the
        // suffix becomes "3".
        String fileName = CommonHelper.stripPart(CallBridgeHelper.getName(file),CallBridgeHelper.getPartSuffix(), PlayerUtils.getFallbackString());

        // Any exception from parseIndex, such as one for a non-numeric name, is printed and turned
        // into false.
        try {
            DispatchHelper.parseIndex(fileName);
            return true;
        } catch(Exception e) {
            CallBridgeHelper.printStackTrace(e);
        }
        return false;

    }

    public static void mergeFile(File dir, final String pass,boolean usePass, String outFileName) {
        List<File> filesl = null;

        // The list is built with the streams API, which Android offers from SDK 24. Below that
        // level filesl stays null.
        if (StringEqualsUtil.getSdkVersion() >= 24)
        {
            filesl = (List<File>) PlayerUtils.collect(GuardedAccessors.filter(PlayerHelper.asStream(ViewBridge.listFiles(dir)),PlayerHelper4.getPartFilter()),CommonHelper.toListCollector());
        }

        // Parts are sorted in ascending index order so they are appended in sequence. This
        // comparator parses each name with the part suffix stripped.
        PlayerUtils.sort(filesl,new Comparator<File>() {

            // orders the parts by the number in their names
            @Override
            public int compare(File file, File file2) {
                // When the flag is not positive, every pair compares equal and the listed order is
                // kept.
                if (GuardedAccessors.getFlag() <= 0)
                    return 0;
                // The result is the difference of the two indexes: parts 2 and 10 give -8, so 2
                // sorts first. Numeric parsing also puts 10 after 9, which a string sort would
                // not.
                return DispatchHelper
                        .parseInt(CommonHelper.stripPart(CallBridgeHelper.getName(file),CallBridgeHelper.getPartSuffix(), PlayerUtils.getFallbackString()))
                        - DispatchHelper.parseIndex(CommonHelper.stripPart(CallBridgeHelper.getName(file2),CallBridgeHelper.getPartSuffix(), PlayerUtils.getFallbackString()));
            }

        });
        // The output path is the task's file path, handed in by the caller.
        File mergeFile = new File(outFileName);
        try {
            // Opened in append mode, so an existing output file is extended rather than replaced.
            FileOutputStream fileOutputStream = new FileOutputStream(
                    mergeFile, true);
            try {
                for (int i = 0; i < CallBridgeHelper.size(filesl); i++) {
                    File file = (File) ObjectCallBridge.getItem(filesl,i);
                    FileInputStream inputStream = new FileInputStream(file);
                    // Each part is read fully into memory in 4096-byte chunks before anything is
                    // written, so the XOR step receives the whole part.
                    byte[] buffer = new byte[4096];
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    int len;
                    try {
                        while ((len =  ObjectAccessors.readInto(inputStream, buffer, 0, buffer.length)) != -1) {
                            ObjectCallBridge.writeBytes(baos, buffer, 0, len);
                        }
                    } finally {
                        // closeQuietly in finally releases the part even when a read throws.
                        CommonHelper.closeQuietly(inputStream);
                    }
                    byte[] bytes = CastHelper.toByteArray(baos);
                    StringEqualsUtil.closeStream(baos);
                    if (usePass)
                        bytes  = DispatchHelper.xorBytes(bytes, pass);
                    CommonHelper.writeOut(fileOutputStream,bytes);
                }
            } finally {
                // The output stream is closed even when a part fails. The outer catch then prints
                // the error.
                ObjectCallBridge.closeStream(fileOutputStream);
            }
        } catch(Exception e) {
            CallBridgeHelper.printStackTrace(e);
            // Returning here on any failure skips the deletion loop, so the parts remain on disk.
            return;
        }
        // Every part's name is deleted from the part directory after all bytes are merged.
        for (int i = 0; i < CallBridgeHelper.size(filesl); i++) {
            File temp = (File) ObjectCallBridge.getItem(filesl,i);
            File parent = dir;
            // Deletes each part by its name inside dir rather than through the listed File object.
            CommonHelper.deleteFromDir(parent, CallBridgeHelper.getName(temp));

        }
    }
}
