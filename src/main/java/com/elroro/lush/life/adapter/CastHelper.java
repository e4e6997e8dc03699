package com.elroro.lush.life.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.LongCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.CommonGuard;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.Api;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.AlbumFragment;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.MainActivity;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.page._$$Lambda$AlbumFragment$lIPF1eGsHYUGvxsf1UOjzrQeHMM;
import com.elroro.lush.life.page._$$Lambda$FavoriteActivity$zm_e7PoTM55pPOWma4VCgkZQRZ0;
import com.elroro.lush.life.page._$$Lambda$HomeFragment$5pljs1re2Z78tL03hMk8wPdNduU;
import com.elroro.lush.life.page._$$Lambda$MyFragment$1OsZbyN_lDflYA3r8C5jls_rnYI;
import com.elroro.lush.life.page._$$Lambda$MyFragment$ARcL1KCmTEgAdMv4_TyhQmgfHD0;
import com.elroro.lush.life.page._$$Lambda$PlayerActivity$s1wOsp_qsnl9AKu9t67kbKyG2fw;
import com.elroro.lush.life.page._$$Lambda$SearchActivity$6wGjSGQTBEN1Z6AdJ1uwT1tbm_E;
import com.elroro.lush.life.page._$$Lambda$SortFragment$gVQS7pvVLrNw2W6jt_vUqxLpXak;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player._$$Lambda$PlayerFragment$D3yiBexB4eeYOZU5cVE6IcSWSfo;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.utils.NetState;
import com.elroro.lush.life.var.PERMISSION_CODE;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view._$$Lambda$Dialog$4lEv3RYnlvJfYX4A0oZ4Q0CxQ1g;
import com.elroro.lush.life.view._$$Lambda$Dialog$D2oRHRP8ts4jk8norlwhC6NfkeA;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewStateBridge;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 类型转换器
 */
public class CastHelper {

    /**
     * offset is public, static and mutable, so any class can change it at run time.
     */
    public static int offset=-32;


    /**
     * Every accessor below first checks a guard value. If the check fails it returns the type's
     * default (0, false or null) or does nothing. Otherwise it casts its Object argument to the
     * named type and forwards the call, so a wrong argument type only throws ClassCastException
     * once the guard passes.
     */
    public static int getTypedValueData(Object o){
        if (StringDecoder.decoderGuard()>0){
            return 0;
        }
        return ((TypedValue) o).data;
    }

    /**
     * Each method uses its own comparison, so one guard value can enable one method and disable
     * another. With decoderGuard() equal to 0, getTypedValueData reads the data field, while
     * getNetworkState still returns 0 because it needs a negative guard.
     */
    public static int getNetworkState(Object o) {
        if (StringDecoder.decoderGuard()>=0){
            return 0;
        }
        return NetState.getNetworkState((Context) o);
    }

    /**
     * This is also used inside mixString, so a negative seed turns every character read there into
     * 0.
     */
    public static char charAt(Object o,int index) {
        if (getSeed()<0){
            return 0;
        }
        return ((String) o).charAt(index);
    }

    public static View findViewById(Object o,int id){
        if (PlayerUtils.utilsGuard()>0){
            return null;
        }
        return ((Activity) o).findViewById(id);
    }

    public static void bindViewHolderItem(Object o, Object viewHolder, int position, Object view){
        if (CallBridge.callGuard()>0){
            return;
        }
        ((DownloadAdapter) o)._lambda$onBindViewHolder$2$DownloadAdapter((RecyclerView.ViewHolder) viewHolder, position, (View) view);
    }

    public static LayoutInflater layoutInflaterFrom(Object context){
        if (AppBridge.appGuard()<=0){
            return null;
        }
        return LayoutInflater.from((Context) context);
    }

    public static void addSurfaceCallback(Object o,Object surfaceHolderCallback){
        if (PlayerHelper4.helper4Guard()>=0){
            return;
        }
        ((SurfaceHolder)o).addCallback((SurfaceHolder.Callback) surfaceHolderCallback);
    }

    /**
     * Returns null whenever getSeed() is not positive, so mixString depends on a positive seed
     * before it reads buf.length.
     */
    public static byte[] toByteArray(Object o){
        if (getSeed()<=0){
            return null;
        }
        return  ((ByteArrayOutputStream)o).toByteArray();
    }

    public static boolean isEmptyMap(Object o){
        if (CommonHelper.commonGuard()<=0){
            return false;
        }
        return ((Map)o).isEmpty();
    }

    public static void setFilmXpath(Object o,Object xpath){
        if (DispatchHelper.dispatchGuard()>=0){
            return;
        }
        ((FavoriteFilmBean)o).setFilmXpath((String) xpath);
    }


    public static String getVodContent(Object o){
        if (PlayerHelper2.helper2Guard()<0){
            return null;
        }
        return ((CmsDetailInfoBean)o).getVod_content();
    }


    /**
     * The argument must be a MyFragment, not any Context or Fragment, or the cast fails.
     */
    public static Resources getResources(Object obj){
        if (PlayerUtils.utilsGuard()>0){
            return null;
        }
        return ((MyFragment)obj).getResources();
    }

    public static void loadToListItem(Object o, Object view,int position){
        if (AppBridge.appGuard()<=0){
            return;
        }
        ((AlbumFragment)o)._lambda$loadToList$0$AlbumFragment((View) view,position);
    }

    public static void loadFavoriteToListItem(Object o, Object list, Object view, int position){
        if (PlayerHelper2.helper2Guard()<=0){
            return;
        }
        ((MyFragment)o)._lambda$loadFavoriteToList$10$MyFragment((List) list, (View) view, position);
    }

    public static void setAllowFileAccess(Object o,boolean value){
        if (CastUtils.castGuard()>0){
            return;
        }
        ((WebSettings)o).setAllowFileAccess(value);
    }

    public static void setSerialsIndex(Object o,int value){
        if (DispatchHelper.dispatchGuard()>=0){
            return;
        }
        ((PlayHistoryBean)o).setSerialsIndex(value);
    }

    public static void setChannelIndex(Object o,int value){
        if (getSeed()<=0){
            return;
        }
        ((PlayHistoryBean)o).setChannelIndex(value);
    }

    public static void setSearchName(Object o,Object value){
        if (PlayerHelper.helperGuard()<=0){
            return;
        }
        ((WebXpath.SearchPage)o).setName((String)value);
    }


    public static void setSearchImg(Object o,Object value){
        if (ViewDispatchHelper.dispatchViewGuard()<0){
            return;
        }
        ((WebXpath.SearchPage)o).setImg((String)value);
    }

    public static void setDetailState(Object o,Object value){
        if (ViewBridge.viewGuard()<=0){
            return;
        }
        ((WebXpath.DetailPage)o).setState((String)value);
    }

    public static void setDetailChannel(Object o,Object value){
        if (CommonGuard.stateGuard()>=0){
            return;
        }
        ((WebXpath.DetailPage)o).setChannel((String)value);
    }

    /**
     * JSONException from onResponse propagates to the caller. A failing guard returns without
     * invoking the callback at all.
     */
    public static void invokeOnResponse(Object o, Object response) throws JSONException {
        if (CommonHelper.commonGuard()<0){
            return;
        }
        ((MyXutils.XCallBack)o).onResponse((String) response);
    }

    public static void invokeSuccess(Object o,long l) {
        if (getSeed()<0){
            return;
        }
        ((LongCallback)o).success(l);
    }

    public static void invokeChecked(Object o, Object word,int position){
        if (ViewBridge.viewGuard()<=0){
            return;
        }
        ((CheckCallback)o).checked((String)word,position);
    }

    public static void setLock(Object o,boolean value){
        if (ViewStateBridge.viewStateGuard()<=0){
            return;
        }
        ((PlayerFragment)o).setLock(value);
    }

    /**
     * Reads the playState field directly rather than through a getter, so its value is whatever
     * PlayerFragment last stored.
     */
    public static int getPlayState(Object o){
        if (PlayerHelper3.helper3Guard()<0){
            return 0;
        }
        return ((PlayerFragment)o).playState;
    }

    /**
     * Environment.isExternalStorageManager exists only from API level 30, so older devices throw
     * NoSuchMethodError once the guard passes.
     */
    public static boolean isExternalStorageManager(){
        if (PlayerHelper.helperGuard()<0){
            return false;
        }
        return Environment.isExternalStorageManager();
    }

    public static FavoriteActivity getFavoriteActivity(Object o){
        if (CommonGuard.stateGuard()>=0){
            return null;
        }
        return ((_$$Lambda$FavoriteActivity$zm_e7PoTM55pPOWma4VCgkZQRZ0)o).f$0;
    }

    public static PlayerActivity getPlayerActivity(Object o){
        if (CommonGuard.stateGuard()>0){
            return null;
        }
        return ((_$$Lambda$PlayerActivity$s1wOsp_qsnl9AKu9t67kbKyG2fw)o).f$0;
    }

    public static ViewGroup getToDownload(Object o){
        if (CommonGuard.stateGuard()>=0){
            return null;
        }
        return ((PlayerActivity)o).to_download;
    }


    public static SearchActivity getSearchActivity(Object o){
        if (AppBridge.appGuard()<0){
            return null;
        }
        return ((_$$Lambda$SearchActivity$6wGjSGQTBEN1Z6AdJ1uwT1tbm_E)o).f$0;
    }


    /**
     * The argument must be a FragmentActivity. value is one of the ActivityInfo screen-orientation
     * constants.
     */
    public static void setRequestedOrientation(Object o,int value){
        if (PlayerHelper.helperGuard()<0){
            return;
        }
        ((FragmentActivity)o).setRequestedOrientation(value);
    }

    /**
     * The argument must be a SearchActivity even though only its Window is used.
     */
    public static Window getWindow(Object o){
        if (PlayerHelper4.helper4Guard()>0){
            return null;
        }
        return ((SearchActivity)o).getWindow();
    }

    /**
     * ViewPager ignores positions outside its adapter's range by clamping them, and animates the
     * change when the page is already laid out.
     */
    public static void setCurrentItem(Object o, int position){
        if (ViewStateBridge.viewStateGuard()<=0){
            return;
        }
        ((ViewPager)o).setCurrentItem(position);
    }


    // 将十六进制字符串还原为字节，再与生成的密钥逐位异或解码
    public static String mixString(String s) {
        String str1 = PlayerUtils.getEmptyString();
        String str2 = PlayerUtils.getEmptyString();
        // Both strings grow by one appended piece per round for 15 rounds. str1 becomes the digit
        // alphabet for the pair decoding and str2 becomes the XOR key.
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = new StringBuffer();
            sb = PlayerHelper.appendString(sb, str1);
            sb = PlayerHelper.appendString(sb, ViewBridge.intToText(i));
            str1 = PlayerHelper2.bufferToString(sb);
            StringBuffer sb2 = new StringBuffer();
            sb2 = PlayerHelper.appendString(sb2, str2);
            // The key piece is a random digit from 0 to 9 XORed with the round index. For example,
            // 7 ^ 12 gives 11, which adds two characters.
            sb2 = CallBridgeHelper.appendInt(sb2, ((int) (PlayerUtils.randomDouble() * 10)) ^ i);
            str2 = PlayerHelper2.bufferToString(sb2);
        }
        while (StringEqualsUtil.textLength(str1) > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(StringEqualsUtil.textLength(s) / 2);
        for (int i2 = 0; i2 < StringEqualsUtil.textLength(s); i2 += 2) {
            // Each pair of characters becomes one byte: the first character's index in str1 fills
            // the high four bits and the second's fills the low four. Indices 3 and 10 give 0x3A,
            // which is 58. Indices above 15 spill into higher bits that writeByte cannot keep in a
            // single byte.
            PlayerHelper2.writeByte(bos, (ViewBridge.indexOfChar(str1, charAt(s, i2)) << 4) | ViewBridge.indexOfChar(str1, charAt(s, i2 + 1)));
        }
        byte[] buf = toByteArray(bos);
        int len = buf.length;
        int kl = StringEqualsUtil.textLength(str2);
        // The key repeats cyclically: byte i3 uses key character i3 % kl. With a 20-character key,
        // byte 25 uses key character 5.
        for (int i3 = 0; i3 < len; i3++) {
            buf[i3] = (byte) (buf[i3] ^ charAt(str2, i3 % kl));
        }
        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
        return new String(buf);
    }

    public static _$$Lambda$Dialog$D2oRHRP8ts4jk8norlwhC6NfkeA getDialogInstance(){
        if (ObjectCallBridge.objectGuard()>0){
            return null;
        }
        return _$$Lambda$Dialog$D2oRHRP8ts4jk8norlwhC6NfkeA.INSTANCE;
    }


    public static Context getActivityContext(Object o){
        if (ObjectCallBridge.objectGuard()>=0){
            return null;
        }
        return ((_$$Lambda$Dialog$4lEv3RYnlvJfYX4A0oZ4Q0CxQ1g)o).f$1;
    }

    /**
     * Passing a Window that is not attached still returns its decor view, since getDecorView
     * creates one on demand.
     */
    public static View getDecorView(Object o){
        if (ObjectCallBridge.objectGuard()>0){
            return null;
        }
        return ((Window)o).getDecorView();
    }

    public static RecyclerView.ViewHolder getDownloadViewHolder(Object o){
        if (CallBridge.callGuard()>0){
            return null;
        }
        return ((_$$Lambda$DownloadedAdapter$ykMglkV8kE7PI8PTCLxipda0THA)o).f$1;
    }

    //获取首页dialog状态
    public static int getHomeDialogStatus(Object o){
        if (PlayerHelper.helperGuard()<0){
            return 0;
        }
        return ((AdStatusBean) o).getHomeDialogStatus();
    }


    public static String getChannelWeb(){
        if (PlayerHelper.helperGuard()<=0){
            return null;
        }
        return Api.getChannelWeb();
    }

    public static String getDetailUrlOrId(Object o){
        if (CallBridgeHelper.bridgeGuard()<0){
            return null;
        }
        return ((PlayTypeBean)o).getDetailUrlOrId();
    }

    public static String getVodState(Object o){
        if (CallBridge.callGuard()>=0){
            return null;
        }
        return ((CmsDetailInfoBean)o).getVod_state();
    }

    /**
     * 0x1AAF5D (1748829) has its sign bit clear, so the result is negative only when markerValue
     * returns a value with its sign bit set. Many guards above test this sign.
     */
    public static int getSeed(){
        return 0x1AAF5D^ DispatchHelper.hashCodeOf("\u06e1\u06e6\u06df");
    }

    public static int getMainCode() {
        if (PlayerHelper4.helper4Guard()>=0){
            return 0;
        }
        return PERMISSION_CODE.MAIN_CODE;
    }

    /**
     * Returns null rather than a text form of value when the guard fails.
     */
    public static String intToString(int value){
        if (CommonHelper.commonGuard()<=0){
            return null;
        }
        return String.valueOf(value);
    }

    /**
     * Returns the standard HTTP header name, or null when the guard fails, so callers that build
     * headers must allow for null.
     */
    public static String getUserAgentKey(){
        if (PlayerHelper2.helper2Guard()<0){
            return null;
        }
        return "User-Agent";
    }

    /**
     * On success this returns the same buffer it was given, so chained appends keep working. On
     * failure it returns null, and chaining would then throw.
     */
    public static StringBuffer appendChar(Object o, char c){
        if (PlayerHelper.helperGuard()<=0){
            return null;
        }
        return ((StringBuffer)o).append(c);
    }

    public static StringBuilder appendBoolean(Object o, boolean v){
        if (PlayerHelper4.helper4Guard()>0){
            return null;
        }
        return ((StringBuilder)o).append(v);
    }


    // 异或解码短整型数组中的一段字符
    public static String xorDecode(short[] ss,int off,int length,int key){

        char[] chars= new char[length];
        for (int j = 0; j < length; j++) {
            // Each short is XORed with key, and the cast keeps only the low 16 bits. For example,
            // 0x0061 ^ 0x0003 gives 0x0062.
            chars[j] = (char) (ss[off + j] ^ key);
        }
        return new String(chars);
    }

    public static String getSlash(){
        if (CastUtils.castGuard()>0){
            return null;
        }

        return "/";
    }

    public static List getOptionList(Object o){
        if (GuardedAccessors.accessorsGuard()<=0){
            return null;
        }
        return ((SortListBean.ListData.List.Filter_list)o).getOption_list();
    }

    /**
     * Unboxes a Float, so a null argument throws NullPointerException once the guard passes.
     */
    public static float floatValue(Object o){
        if (DispatchHelper.dispatchGuard()>0){
            return 0;
        }
        return ((Float)o).floatValue();
    }

    public static void setBackgroundDrawable(Object o,Object drawable){
        if (DispatchHelper.dispatchGuard()>=0){
            return;
        }
        ((View)o).setBackgroundDrawable((Drawable) drawable);
    }

    /**
     * Returns the List held in field f$1 of the given object, or null when accessorsGuard() is
     * negative.
     */
    public static List getF1List(Object o){
        if (GuardedAccessors.accessorsGuard()<0){
            return null;
        }
        return ((_$$Lambda$MyFragment$1OsZbyN_lDflYA3r8C5jls_rnYI)o).f$1;
    }

    public static List getHomeF1List(Object o){
        if (CommonHelper.commonGuard()<=0){
            return null;
        }
        return ((_$$Lambda$HomeFragment$5pljs1re2Z78tL03hMk8wPdNduU)o).f$1;
    }

    public static MyFragment getMyFragment(Object o){
        if (PlayerHelper.helperGuard()<=0){
            return null;
        }
        return ((_$$Lambda$MyFragment$ARcL1KCmTEgAdMv4_TyhQmgfHD0)o).f$0;
    }

    public static AlbumFragment getAlbumFragment(Object o){
        if (AppBridge.appGuard()<0){
            return null;
        }
        return ((_$$Lambda$AlbumFragment$lIPF1eGsHYUGvxsf1UOjzrQeHMM)o).f$0;
    }

    public static DownloadAdapter getDownloadAdapter(Object o){
        if (AppBridge.appGuard()<=0){
            return null;
        }
        return ((_$$Lambda$DownloadAdapter$6feDLNAD4Mj1jC3dxfxLveOIyGk)o).f$0;
    }

    public static PlayerFragment getPlayerFragment(Object o){
        if (AppBridge.appGuard()<0){
            return null;
        }
        return ((_$$Lambda$PlayerFragment$D3yiBexB4eeYOZU5cVE6IcSWSfo)o).f$0;
    }

    public static SortFragment getSortFragment(Object o){
        if (ObjectCallBridge.objectGuard()>0){
            return null;
        }
        return ((_$$Lambda$SortFragment$gVQS7pvVLrNw2W6jt_vUqxLpXak)o).f$0;
    }


    public static void favoriteFilm(Object o,boolean isFavorite){
        if (GuardedAccessors.accessorsGuard()<0){
            return;
        }
        ((PlayerActivity)o)._lambda$favoriteFilm$9$PlayerActivity(isFavorite);
    }

    public static void setMainContentView(Object o,int id){
        if (AppBridge.appGuard()<=0){
            return;
        }
        ((MainActivity)o).setContentView(id);
    }

    public static String getChannelType(Object o){
        if (CastUtils.castGuard()>=0){
            return null;
        }
        return ((PlayTypeBean)o).getChannelType();
    }


    public static String getWebUrl(Object o){
        if (ViewDispatchHelper.dispatchViewGuard()<=0){
            return null;
        }
        return ((WebView) o).getUrl();
    }


    public static String getDetailByIds(Object o,Object o2){
        if (ViewBridge.viewGuard()<0){
            return null;
        }
        return Api.getDetailByIds((String) o,(String)o2);
    }
}
