/*
 * Builds storage paths and writes bitmaps to files. The static block assembles feiyuPath and
 * dataPath once, at class load. Each method decodes its own folder, suffix or action text from the
 * shared encodedChars table, using an offset and a length. saveImage writes a quality-100 image
 * under the external directory and reports the result through a VCallback. saveImageToGallery
 * writes a quality-60 image, broadcasts an intent carrying the file's Uri and returns the
 * compressor's result.
 */
package com.elroro.lush.life.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.VCallback;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.view.ViewBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * The decode calls read contiguous slices, starting at 0, 11, 16, 25, 27, 31, 37 and 41, which
     * together cover the whole table. Inserting or removing entries shifts every later offset.
     */
    private static final short[] encodedChars = {978, 955, 920, 916, 900, 904, 955, 916, 913, 912, 978, 2778, 2705, 2708, 2689, 2708, 1114, 1137, 1129, 1136, 1138, 1137, 1151, 1146, 1073, 27644, 24360, 1535, 1467, 1441, 1462, 1544, 1545, 1549, 1566, 1556, 1557, 2345, 2413, 2423, 2400, 2784, 2799, 2789, 2803, 2798, 2792, 2789, 2735, 2792, 2799, 2805, 2788, 2799, 2805, 2735, 2784, 2786, 2805, 2792, 2798, 2799, 2735, 2764, 2756, 2757, 2760, 2752, 2782, 2770, 2754, 2752, 2767, 2767, 2756, 2771, 2782, 2770, 2754, 2752, 2767, 2782, 2759, 2760, 2765, 2756};
    /**
     * Built from PlayerUtils.getChars() plus a decoded suffix. It is public and non-final, so
     * other classes can reassign it.
     */
    public static String feiyuPath;
    /**
     * Built from the external directory plus a decoded suffix.
     */
    public static String dataPath;

    static {
        StringBuilder builder = new StringBuilder();
        ViewBridge.append(builder, PlayerHelper.asString(PlayerUtils.getChars()));
        ViewBridge.append(builder, CastUtils.decode(getEncodedChars(),0,11,1021));
        feiyuPath = DispatchHelper.build(builder);
        StringBuilder dataBuilder = new StringBuilder();
        ViewBridge.append(dataBuilder, CallBridge.getExternalDir());
        ViewBridge.append(dataBuilder, DispatchHelper.decode(getEncodedChars(),11,5,2805));
        dataPath = DispatchHelper.build(dataBuilder);
    }

    /**
     * 创建根缓存目录
     */
    public static boolean CreateDir(String strPath) {
        File file = new File(strPath);
        // Returns true when the path already exists. Otherwise it returns the result of mkdirs.
        if (!CommonHelper.exists(file)) {
            return CastUtils.mkdirs(file);
        }
        return true;
    }

    public static String getDownloadDir() {
        // 获取外部存储目录即 SDCard
        StringBuilder builder = new StringBuilder();
        ViewBridge.append(builder, CallBridge.getExternalDir());
        ViewBridge.append(builder, ViewBridge.decodeChars(getEncodedChars(),16,9,1054));
        String root = DispatchHelper.build(builder);
        // When the directory can't be created, the fallback string is returned in place of a path,
        // so callers must compare against it.
        if (CallBridge.createDir(root))
            return root;
        return PlayerUtils.getFallbackString() ;
    }

    /**
     * 保存bitmap到本地
     */
    public static void saveImage(Bitmap bitmap, String bitName, VCallback callback) {
        File file = new File(CallBridge.getExternalDir(), ObjectAccessors.decode(getEncodedChars(),25,2,2518));
        // The result of createDirs is not checked here. A folder that is still missing shows up as
        // an IOException when the stream is opened.
        if(!CommonHelper.exists(file)){
            CommonHelper.createDirs(file);
        }
        StringBuilder builder = new StringBuilder();
        ViewBridge.append(builder, bitName);
        CallBridge.appendLong(builder, CallBridgeHelper.currentTimeMillis());
        ViewBridge.append(builder, CallBridgeHelper.decode(getEncodedChars(),27,4,1489));
        String fileName = DispatchHelper.build(builder);

        // The name is bitName, the current time and a fixed suffix. FileOutputStream truncates by
        // default, so saving the same bitName again overwrites the earlier file.
        file = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The stream is flushed and closed before notifySuccess, so the callback only runs
            // after the bytes are written out.
            ObjectCallBridge.compressBitmap(bitmap, ViewBridge
                    .getCompressFormat(), 100, fos);
            PlayerUtils.flush(fos);
            ObjectCallBridge.closeStream(fos);
            com.elroro.lush.life.view.ViewBridge.notifySuccess(callback);

        } catch (IOException e) {
            ObjectAccessors.printStackTrace(e);
            PlayerHelper4.notifyFailure(callback);
        } finally {
            // Closing again here covers the path where an exception skipped closeStream. Errors
            // from this second close are ignored.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 保存文件到Gallery
     *
     * @return 是否成功
     */
    public static boolean saveImageToGallery(Context context,  Bitmap frame ) {
        StringBuilder builder = new StringBuilder();
        // The gallery folder is the text from PlayerUtils.getChars(), then CallBridge's gallery
        // subdir, then a decoded tail.
        ViewBridge.append(builder, StringEqualsUtil.newString(PlayerUtils.getChars()));
        ViewBridge.append(builder, CallBridge.getGallerySubdir());
        ViewBridge.append(builder, ViewBridge.decodeChars(getEncodedChars(),31,6,1644));
        String storePathGallery = DispatchHelper.build(builder);
        File file = new File(storePathGallery);
        if (!CommonHelper.exists(file)){
            CommonHelper.createDirs(file);
        }

        StringBuilder nameBuilder = new StringBuilder();
        // The name is only the millisecond time plus a decoded suffix, so two saves in the same
        // millisecond get the same file name.
        CallBridge.appendLong(nameBuilder, CallBridgeHelper.currentTimeMillis());
        ViewBridge.append(nameBuilder, ObjectCallBridge.decodeChars(getEncodedChars(),37,4,2311));
        String fileName = DispatchHelper.build(nameBuilder);

        file = new File(file, fileName);
        boolean success = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // success holds the compressor's result, but the broadcast below is sent whether it is
            // true or false.
            success = ObjectCallBridge.compressBitmap(frame, ViewBridge
                    .getCompressFormat(), 60, fos);
            PlayerUtils.flush(fos);
            ObjectCallBridge.closeStream(fos);
            Uri uri = ViewBridge.getUriForFile(file);
            Intent intent = new Intent(
                    com.elroro.lush.life.view.ViewBridge.decodeChars(getEncodedChars(),41,45,2689), uri);
            PlayerHelper.sendBroadcast(context, intent);
        } catch (IOException e) {
            ObjectAccessors.printStackTrace(e);
            // An IOException returns false at once, and finally still closes the stream.
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        // This is reached only without an exception, so the result then equals what compressBitmap
        // returned.
        if (success) {
            return true;
        }
        return false;
    }

    public static short[] getEncodedChars() {
        // Gives the table only when CallBridgeHelper.getFlag() is positive. Otherwise every decode
        // call above receives null.
        return CallBridgeHelper.getFlag() > 0 ? encodedChars : null;
    }
}
