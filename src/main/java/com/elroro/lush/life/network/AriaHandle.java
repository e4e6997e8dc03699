/*
 * Builds an Aria VOD m3u8 download option and supplies the handlers it uses. One converter
 * prefixes relative ts segment links with the playlist's directory, one resolves a nested
 * bandwidth playlist URL, one resolves a key URL, and a merge handler passes the segment cache
 * directory to a file move. m3u8VodOption attaches the ts converter, the bandwidth converter and
 * the merge handler to a fresh option; KeyUrlConverter is not attached there. Each static setter
 * acts on the option only when its readiness check passes, and otherwise returns null. The literal
 * strings come from per-class short arrays that are decoded by offset and length.
 */
package com.elroro.lush.life.network;

import android.net.Uri;

import com.arialyy.aria.core.download.M3U8Entity;
import com.arialyy.aria.core.download.m3u8.M3U8Option;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.arialyy.aria.core.processor.IBandWidthUrlConverter;
import com.arialyy.aria.core.processor.IKeyUrlConverter;
import com.arialyy.aria.core.processor.ITsMergeHandler;
import com.arialyy.aria.core.processor.IVodTsUrlConverter;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Aria m3u8 扩展处理
 */
public class AriaHandle {

    /**
     * 获取配置了ts链接转换器和带宽地址转换器的 M3U8VodOption
     *
     * @return M3U8VodOption 对象
     */
    public static M3U8VodOption m3u8VodOption() {
        M3U8VodOption option = new M3U8VodOption();
        // The setters' return values are ignored, so each call must configure the option it is
        // given; use-default conversion is switched off before the custom converters are set.
        applyUseDefConvert(option, false);
        //        设置忽略单个ts错误
        ignoreFailureTs(option);
        //        设置vod模式ts链接转换器
        setVodTsConverter(option, new VodTsUrlConverter());
        //        设置带宽不一致ts下载转换器
        setBandWidthConverter(option, new BandWidthUrlConverter());
        // Unlike the settings above, the merge handler is set directly with no readiness check.
        option.setMergeHandler(new TsMergeHandler());
        return option;
    }

    /**
     * 设置是否使用默认转换器
     *
     * @param option M3U8VodOption 对象
     * @return M3U8Option 对象
     */
    public static M3U8Option applyUseDefConvert(Object option, boolean isUse) {
        // option must be an M3U8VodOption or the cast throws; when CastHelper.isReady() is
        // negative nothing is set and null comes back.
        return CastHelper.isReady() >= 0
                ? ((M3U8VodOption) option).setUseDefConvert(isUse)
                : null;
    }

    /**
     * 设置忽略单个ts错误
     *
     * @param option M3U8VodOption
     */
    public static M3U8Option ignoreFailureTs(Object option) {
        // Applies ignoreFailureTs only when PlayerHelper3.isEnabled() is strictly positive; zero
        // or negative leaves the option unchanged and returns null.
        return PlayerHelper3.isEnabled() > 0
                ? ((M3U8VodOption) option).ignoreFailureTs()
                : null;
    }

    /**
     * 设置vod模式ts链接转换器
     *
     * @param vodUrlConverter vod模式ts链接转换器
     * @see IVodTsUrlConverter
     */
    public static M3U8VodOption setVodTsConverter(Object option, Object vodUrlConverter) {
        // The check here is inverted compared with the others: the converter is set only when
        // CallBridge.isOpen() is zero or negative.
        return CallBridge.isOpen() <= 0
                ? ((M3U8VodOption) option).setVodTsUrlConvert((IVodTsUrlConverter) vodUrlConverter)
                : null;
    }

    /**
     * 设置带宽不一致的ts下载转换器
     */
    public static M3U8Option setBandWidthConverter(Object option, Object bandWidthUrlConverter) {
        // Both arguments are cast, so the converter must implement IBandWidthUrlConverter; a
        // negative ObjectAccessors.isReady() skips the call and returns null.
        return ObjectAccessors.isReady() >= 0
                ? ((M3U8VodOption) option).setBandWidthUrlConverter((IBandWidthUrlConverter) bandWidthUrlConverter)
                : null;
    }

    // m3u8 点播ts切片链接转换器，为相对路径的ts链接补全m3u8所在的目录
    public static class VodTsUrlConverter implements IVodTsUrlConverter {
        @Override
        public List<String> convert(String m3u8Url, List<String> tsUrls) {
            // The first entry alone decides for the whole list. If it starts with the decoded marker,
            // tsUrls is returned as it is.
            String url = (String) ObjectCallBridge.itemAt(tsUrls, 0);
            if (!AppBridge.startsWith(url, CallBridgeHelper.decode(vodChars(), 0, 4, 726))) {
                // Finds the last occurrence of a one-character decoded separator; host keeps
                // m3u8Url up to and including it. If it sits at index 20, host is characters 0 to
                // 20. If it is absent, lastIndex is -1 and the end bound is 0.
                int lastIndex = ViewBridge.lastIndexOf(m3u8Url, CommonHelper.decode(vodChars(), 4, 1, 3072));
                String host = GuardedAccessors.substring(m3u8Url, 0, lastIndex + 1);
                // 新建一个list存放修改过的ts切片的下载链接
                ArrayList<String> list = new ArrayList<>();
                // Every entry gets the same host prefix, in the original order; the result is a
                // new list and tsUrls itself is not changed.
                Iterator iterator = CallBridge.iterator(tsUrls);
                while (ViewBridge.hasNext(iterator)) {
                    String next = (String) ViewBridge.next(iterator);
                    StringBuilder builder = new StringBuilder();
                    ViewBridge.append(builder, host);
                    ViewBridge.append(builder, next);
                    GuardedAccessors.add(list, DispatchHelper.toStr(builder));
                }
                return list;
            }
            // 原样返回tsUrls
            return tsUrls;
        }
        /**
         * Entries 0 to 3 decode to the prefix tested on the first ts link, and entry 4 decodes to
         * the separator searched in m3u8Url.
         */
        private static final short[] short_ = { 702, 674, 674, 678, 3119 };

        public static short[] vodChars() {
            // Returns the array only when CastUtils.isReady() is zero or negative; otherwise the
            // decode calls receive null.
            return CastUtils.isReady() <= 0 ? short_ : null;
        }
    }

    // m3u8 带宽地址转换器，用于处理嵌套m3u8的情况
    public static class BandWidthUrlConverter implements IBandWidthUrlConverter {
        @Override
        public String convert(String m3u8Url, String bandWidthUrl) {
            String m3u8;
            // Logs a decoded one-character message before resolving the URL.
            logInfo(CastUtils.decode(bandWidthChars(), 0, 1, 2618), new Object[] {});
            String lastLevel = PlayerHelper3.decode(bandWidthChars(), 1, 1, 1927);
            // A bandWidthUrl equal to the decoded single-character value takes the first branch.
            // Its base is an eight-character decoded prefix, then the parsed form of m3u8Url, then
            // that same character.
            if (AppBridge.isSame(bandWidthUrl, lastLevel)) {
                Uri uri = CallBridge.parseUri(m3u8Url);
                StringBuilder builder = new StringBuilder();
                ViewBridge.append(builder, CastHelper.decode(bandWidthChars(), 2, 8, 2288));
                ViewBridge.append(builder, PlayerHelper2.uriString(uri));
                ViewBridge.append(builder, lastLevel);
                m3u8 = DispatchHelper.toStr(builder);
            } else {
                // Otherwise the base is m3u8Url up to and including the last separator. For a
                // separator at index 30, characters 0 to 30 are kept and bandWidthUrl is appended
                // after them.
                int lastIndex = ViewBridge.lastIndexOf(m3u8Url, lastLevel);
                m3u8 = GuardedAccessors.substring(m3u8Url, 0, lastIndex + 1);
            }
            StringBuilder builder = new StringBuilder();
            ViewBridge.append(builder, m3u8);
            ViewBridge.append(builder, bandWidthUrl);
            return DispatchHelper.toStr(builder);
        }
        /**
         * Entry 0 is the log message, entry 1 the separator, and entries 2 to 9 the
         * eight-character prefix used in the first branch.
         */
        private static final short[] short_ = { 2568, 1960, 2200, 2180, 2180, 2176, 2179, 2250, 2271, 2271 };

        public static void logInfo(Object s, Object args) {
            // Logs only when CallBridge.isOpen() is zero or negative; args must be an Object[] or
            // the cast throws.
            if (CallBridge.isOpen() <= 0) {
                Logger.i((String) s, (Object[]) args);
            }
        }

        public static short[] bandWidthChars() {
            return CastUtils.isReady() <= 0 ? short_ : null;
        }
    }

    // m3u8 key 地址转换器
    public static class KeyUrlConverter implements IKeyUrlConverter {
        @Override
        public String convert(String m3u8Url, String rootUrl, String keyUrl) {
            // rootUrl is ignored; the key address depends only on the playlist URL and keyUrl.
            return logic(m3u8Url, keyUrl);
        }

        private String logic(String m3u8Url, String keyUrl) {
            //            拼接key的地址
            int lastIndex = ViewBridge.lastIndexOf(m3u8Url, ViewDispatchHelper.decode(keyChars(), 0, 1, 357));
            // Base is m3u8Url up to and including the last decoded separator, the same rule the ts
            // converter uses.
            String m3u8 = GuardedAccessors.substring(m3u8Url, 0, lastIndex + 1);
            logInfo(ObjectCallBridge.decode(keyChars(), 1, 1, 2629), new Object[] {});
            StringBuilder builder = new StringBuilder();
            // This builder only feeds the log line, a seven-character decoded prefix followed by
            // keyUrl; the return value is built separately.
            ViewBridge.append(builder, ViewDispatchHelper.decode(keyChars(), 2, 7, 2928));
            ViewBridge.append(builder, keyUrl);
            logInfo(DispatchHelper.toStr(builder), new Object[] {});
            // Sets the package-wide flag on every key conversion; nothing here resets it to false.
            AriaHandle.isKey = true;
            StringBuilder keyBuilder = new StringBuilder();
            ViewBridge.append(keyBuilder, m3u8);
            ViewBridge.append(keyBuilder, keyUrl);
            return DispatchHelper.toStr(keyBuilder);
        }
        private static final short[] short_ = { 330, 2676, 2843, 2837, 2825, 2853, 2818, 2844, 2890 };

        public static short[] keyChars() {
            // The check here is strict: the array is returned only when PlayerUtils.isKeyReady()
            // is negative.
            return PlayerUtils.isKeyReady() < 0 ? short_ : null;
        }

        public static void logInfo(Object s, Object args) {
            // Logs only when PlayerHelper2.isLogEnabled() is zero or above.
            if (PlayerHelper2.isLogEnabled() >= 0) {
                Logger.i((String) s, (Object[]) args);
            }
        }
    }

    // m3u8 合并ts文件，自定义合并处理
    public static class TsMergeHandler implements ITsMergeHandler {
        @Override
        public boolean merge(M3U8Entity m3U8Entity, List<String> newTsList) {
            String entityKeyUrl = keyUrl(m3U8Entity);
            String emptyValue = PlayerUtils.emptyValue();
            // Mapping null to emptyValue keeps the later isEqual comparison on non-null values.
            String key = entityKeyUrl == null ? emptyValue : keyUrl(m3U8Entity);
            if (filePath(m3U8Entity) != null) {
                filePath(m3U8Entity);
            }
            String dir;
            if (cacheDir(m3U8Entity) == null) {
                dir = emptyValue;
            } else {
                dir = cacheDir(m3U8Entity);
            }
            // A message is logged only when there is no key URL, meaning the key is null or equal
            // to emptyValue.
            if (AppBridge.isEqual(key, emptyValue)) {
                logInfo(DispatchHelper.decode(mergeChars(), 0, 4, 882), new Object[] {});
            }
            logInfo(dir, new Object[] {});
            // If cacheDir was null, the File is built from emptyValue instead.
            DispatchHelper.moveFile(new File(dir), emptyValue, false, filePath(m3U8Entity));
            return true;
        }
        /**
         * All four entries form a single message, decoded as one slice of length 4.
         */
        private static final short[] short_ = { 28627, 25723, 20946, 22708 };

        public static String keyUrl(Object o) {
            // The three entity accessors use different checks: keyUrl needs zero or above,
            // filePath a negative StringDecoder.isReady(), and cacheDir strictly positive. Any
            // failed check yields null.
            return PlayerHelper3.isEnabled() >= 0 ? ((M3U8Entity) o).getKeyUrl() : null;
        }

        public static String filePath(Object o) {
            return StringDecoder.isReady() < 0 ? ((M3U8Entity) o).getFilePath() : null;
        }

        public static String cacheDir(Object o) {
            return ViewDispatchHelper.isEnabled() > 0 ? ((M3U8Entity) o).getCacheDir() : null;
        }

        public static void logInfo(Object s, Object args) {
            if (ViewBridge.isLogEnabled() > 0) {
                Logger.i((String) s, (Object[]) args);
            }
        }

        public static short[] mergeChars() {
            return AppBridge.isReady() >= 0 ? short_ : null;
        }
    }

    /**
     * Package-private static flag, written only by KeyUrlConverter.logic and shared by all
     * instances.
     */
    static boolean isKey = false;
}
