/*
 * Casts untyped Object arguments to Android, JDK or app types and forwards one call or field read
 * each. Each forward runs only if a sign test on a getFlag, getMode or getMagic value from another
 * class passes; otherwise the method returns a default value instead of calling. decodeHexString
 * is the one method with its own logic: it turns a string of character pairs into bytes through a
 * built alphabet and XORs them with a built key. It builds both with toHex and reads them with
 * indexOfChar from this class, so the guards on those two methods also shape its output. Callers
 * get no signal that a call was skipped, so a null, 0 or false result may be real or may come from
 * a failed guard.
 */
package com.elroro.lush.life;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AlbumDetailBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.VCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.AdInfo;
import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.Setup_SP;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.Api;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.LiveFragment;
import com.elroro.lush.life.page.MainActivity;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerViewModel;
import com.elroro.lush.life.player.PlayerFragmentClick4;
import com.elroro.lush.life.player.PlayerFragmentInfoListener;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.utils.TimeUtils;
import com.elroro.lush.life.var.CHANNEL_TYPE_CODE;
import com.elroro.lush.life.var.CODE;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.Dialog;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;
import com.timmy.tdialog.TDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.crypto.SecretKey;

/**
 * Static wrappers that cast their arguments and forward a single call,
 * each guarded by a flag check; when the check fails they return 0, false or null.
 */
public class CastBridge {

    /**
     * OR with zero leaves the value unchanged, so seed starts at 0x13 (19); it is public and
     * mutable.
     */
    public static int seed=0x00000000|0x00000013;

    /**
     * XORs the constant 0x1aaf56 with DispatchHelper's hash of a fixed string and recomputes this
     * on every call. The sign of the result chooses the branch in parseDate, getPlayerFragment,
     * getVodPlayFrom and the other methods that test getMagic.
     */
    public static int getMagic(){
        return 0x1aaf56^DispatchHelper.hashCodeOf("\u06e1\u06e6\u06e1");
    }



    /**
     * obj must be a Context or a ClassCastException is thrown. When the ObjectCallBridge flag is
     * positive, false comes back and cannot be told apart from a stored false.
     */
    public static boolean getFirstHistory(Object  obj){
        if(ObjectCallBridge.getFlag()<=0){
            return Setup_SP.getFirstHistory((Context)obj);
        } else {
            return false;
        }
    }



    /**
     * Returns null when the ViewBridge flag is zero or negative, so a caller that dereferences the
     * result throws NullPointerException.
     */
    public static Resources getResources(Object obj){
        if( ViewBridge.getFlag()>0 ){
            return ((Context)obj).getResources();
        } else {
            return null;
        }
    }





    /**
     * Does nothing when the CallBridgeHelper flag is zero or negative, leaving the old text in
     * place. p must be a CharSequence or null.
     */
    public static void setText(Object obj,Object p){
        if( CallBridgeHelper.getFlag()>0 ){
            ((TextView)obj).setText((CharSequence)p);
        }
    }

    /**
     * The callback fires only when the CommonHelper flag is zero or negative; otherwise a caller
     * waiting for success never hears back.
     */
    public static void callSuccess(Object obj){
        if( CommonHelper.getFlag()<=0 ){
            ((VCallback)obj).success();
        }
    }

    /**
     * p is a packed ARGB colour int, passed unchanged to Window.setStatusBarColor.
     */
    public static void setStatusBarColor(Object obj,int p){
        if( PlayerHelper2.getFlag()>=0 ){
            ((Window)obj).setStatusBarColor(p);
        }
    }

    /**
     * Fills the caller's Rect in place. If the guard fails, the Rect keeps whatever values it had
     * before.
     */
    public static void getWindowVisibleDisplayFrame(Object obj, Object p){
        if( CommonHelper.getFlag()<=0 ){
            ((View)obj).getWindowVisibleDisplayFrame((Rect)p);
        }
    }

    /**
     * Reflective read: p is the instance holding the field, or null for a static field.
     * IllegalAccessException propagates, and the default of 0 on a failed guard looks the same as
     * a real zero.
     */
    public static int getIntField(Object obj, Object p)throws IllegalAccessException {
        if( PlayerHelper3.getFlag()>=0 ){
            return  ((Field)obj).getInt(p);
        } else {
            return 0;
        }
    }

    /**
     * String.indexOf gives -1 when the character is absent, but a failed guard gives 0, which is a
     * valid index. In decodeHexString a 0 decodes as the nibble for the alphabet's first
     * character.
     */
    public static int indexOfChar(Object obj,int p){
        if( AppBridge.getFlag()>=0 ){
            return ((String)obj).indexOf(p);
        } else {
            return 0;
        }
    }


    /**
     * p2 must be a TypedValue, which receives the result. p3 asks the theme to follow references
     * to their final value.
     */
    public static boolean resolveAttribute(Object obj, int p1, Object p2, boolean p3){
        if( PlayerUtils.getMode() <=0){
            return  ((Resources.Theme)obj).resolveAttribute(p1, (TypedValue)p2, p3);
        } else {
            return false;
        }
    }

    /**
     * ParseException from SimpleDateFormat.parse propagates; null is returned only when getMagic
     * is negative.
     */
    public static Date parseDate(Object obj, Object p)throws ParseException {
        if( getMagic()>=0 ){
            return ((SimpleDateFormat)obj).parse((String) p);
        } else {
            return  null;
        }
    }

    /*
     * Builds a hex alphabet and an XOR key, maps each pair of characters of s
     * to one byte through that alphabet, then XORs the bytes with the key.
     */
    public static String decodeHexString(String s){
        // Index for the final XOR pass, declared ahead of that loop.
        int i=0;
        // The alphabet and the key both start from the same PlayerUtils.getKeyA value.
        String st =PlayerUtils.getKeyA();
        String s_key_b =PlayerUtils.getKeyA();
        // Runs for j = 0 through 14 and appends toHex(j), "0" through "e", to the alphabet. It
        // also appends to the key the truncated product of randomDouble and 10, XORed with j; for
        // example, a product of 7 with j = 2 appends 7^2 = 5.
        for( int j=0;j<0x0000000f;j++ ){
            st=PlayerHelper2.bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(),st),toHex(j)));
            s_key_b=PlayerHelper2.bufferToString(CallBridgeHelper.appendInt(PlayerHelper.appendString(new StringBuffer(),s_key_b),(int)(PlayerUtils.randomDouble() *10)^j));
        }
        while (StringEqualsUtil.length(st) > 0) {
        }

        ByteArrayOutputStream bos=null;

        // Two input characters make one byte, so half the input length is the expected size.
        bos =new ByteArrayOutputStream(StringEqualsUtil.length(s)/0x00000002);



        // Steps by two so that each pass consumes one character pair.
        for ( int j = 0; j < StringEqualsUtil.length(s); j = j+0x2) {
            // The first character's alphabet position becomes the high nibble and the second's the
            // low nibble. For example, positions 10 and 3 give (10 << 4) | 3 = 163, or 0xA3. A
            // position is counted from the start of the alphabet, so it includes the getKeyA
            // prefix.
            PlayerHelper2.writeByte(bos,
                    (indexOfChar(st, CastHelper.charAt(s, j)) << 0x4)
                                            | indexOfChar(st, CastHelper.charAt(s, j+0x1)));
        }

        byte[] bytes =CastHelper.toByteArray(bos);
        int a =bytes.length;
        // Key length; i % b below repeats the key cyclically over the bytes.
        int b = StringEqualsUtil.length(s_key_b);


        for (; i < a; i = i+1) {
            // XORs each byte with the key character's code. The compound assignment narrows the
            // result back to a byte.
            bytes[i] ^= CastHelper.charAt(s_key_b, i % b);
        }


        // Builds the result with the platform default charset.
        return new String(bytes);
    }

    /* ---- flag-dependent call bridges ---- */

    public static List getCmsJsonChannelList( ){
        // Returns the shared PublicVar list reference itself, so changes made through it are seen
        // by every other reader of that field.
        if( ObjectCallBridge.getFlag()<=0 ){
            return PublicVar.cmsJsonChannelList;
        } else {
            return null;
        }
    }







    /**
     * Runs only when the CallBridge flag is strictly negative; a flag of zero returns null.
     */
    public static ViewGroup.LayoutParams getLayoutParams(Object p_instance){
        if( CallBridge.getFlag()<0 ){
            return ((FrameLayout)p_instance).getLayoutParams();

        }else{
            return null;
        }
    }

    /**
     * Gives CODE.MOVE_UNKNOW only when the PlayerHelper4 flag is negative; otherwise it gives 0.
     */
    public static int getMoveUnknownCode(){
        if( PlayerHelper4.getFlag()<0 ){
            return CODE.MOVE_UNKNOW;

        }else{
            return 0;
        }
    }

    /**
     * p_resId is an Android string resource id resolved through the fragment.
     */
    public static String getLiveString(Object p_instance, int p_resId){
        if( DispatchHelper.getFlag()<=0 ){
            return ((LiveFragment)p_instance).getString(p_resId);

        }else{
            return null;
        }
    }

    public static String getScanWhite(Object p_instance){
        if( PlayerHelper3.getFlag()>=0 ){
            return ((WebXpath)p_instance).getScanWhite();

        }else{
            return null;
        }
    }

    /**
     * Returns a fixed format string with one %s placeholder, ready for String.format with a single
     * argument.
     */
    public static String getHostLabel(){
        if( CastUtils.getFlag()<=0 ){
            return "主演：%s";

        }else{
            return null;
        }
    }

    /**
     * p_context is passed to MyFragment.getVersionName as a Context; the result is null when the
     * CallBridgeHelper flag is zero or negative.
     */
    public static String getVersionName(Object p_context){
        if( CallBridgeHelper.getFlag()>0 ){
            return MyFragment.getVersionName((Context)p_context);

        }else{
            return null;
        }
    }

    public static String getXx(Object p_instance){
        if( ViewDispatchHelper.getFlag()>0 ){
            return ((AlbumDetailBean.DataBean.VideoListBean)p_instance).getXx();

        }else{
            return null;
        }
    }

    public static String getWebChannelName(Object p_instance){
        if( CastUtils.getFlag()<=0 ){
            return ((WebXpath)p_instance).getChannelName();

        }else{
            return null;
        }
    }

    /**
     * Returns the shared CHANNEL_TYPE_CODE.WEB constant only while the AppBridge flag is positive.
     */
    public static String getWebChannelType(){
        if( (AppBridge.getFlag()>0) ){
            return CHANNEL_TYPE_CODE.WEB;

        }else{
            return null;
        }
    }

    public static void callInitTab(Object p_instance){
        if( ObjectCallBridge.getFlag()<=0 ){
            ((SortFragment)p_instance).initTab();

        }
    }

    public static ViewGroup getViewGroup(Object p_instance){
        if( ObjectAccessors.getFlag()>0 ){
            return ((PlayerFragmentClick4)p_instance).f$1;

        }else{
            return null;
        }
    }

    /**
     * Returns 0 on a failed guard, so any dp-to-pixel conversion built on it gives 0 pixels.
     */
    public static float getDensity(Object obj){
        if( PlayerHelper3.getFlag()>0 ){
            return ((DisplayMetrics)obj).density;

        }else{
            return 0;
        }
    }

    public static PlayerFragment getPlayerFragment(Object p_instance){
        if( getMagic()>0 ){
            return ((PlayerFragmentInfoListener)p_instance).f$0;

        }else{
            return null;
        }
    }

    /**
     * Gated on a strictly negative CommonHelper flag. Android also returns null for an
     * out-of-range index, so null alone does not show which case happened.
     */
    public static View getChildAt(Object p_instance, int p_index){
        if( CommonHelper.getFlag()<0 ){
            return ((LinearLayout)p_instance).getChildAt(p_index);

        }else{
            return null;
        }
    }

    /**
     * SecretKey.getEncoded may itself return null for keys that do not support encoding, which
     * matches the failed-guard default.
     */
    public static byte[] getEncoded(Object p_instance){
        if( CastHelper.getFlag()>0 ){
            return ((SecretKey)p_instance).getEncoded();

        }else{
            return null;
        }
    }

    /**
     * Produces lowercase hex without leading zeros, so 10 gives "a" and -1 gives "ffffffff".
     */
    public static String toHex(int p_value){
        if( AppBridge.getFlag()>=0 ){
            return Integer.toHexString(p_value);

        }else{
            return null;
        }
    }

    public static TDialog getDlnaDialog(Object p_instance){
        if( ViewDispatchHelper.getFlag()>0 ){
            return ((PlayerActivity)p_instance).dlnaDialog;

        }else{
            return null;
        }
    }

    public static String getFavoriteChannelType(Object p_instance){
        if( getMagic()>0 ){
            return ((FavoriteFilmBean)p_instance).getChannelType();

        }else{
            return null;
        }
    }

    /**
     * Returns false both when the guard fails and when the input method manager reports false.
     */
    public static boolean hideSoftInput(Object p_imm, Object p_windowToken, int p_flags){
        if( StringDecoder.getFlag()<0 ){
            return (
                    (InputMethodManager)p_imm)
                    .hideSoftInputFromWindow((IBinder)p_windowToken                    ,p_flags);

        }else{
            return false;
        }
    }

    public static void startActivity(Object obj,Object p1){
        if( StringDecoder.getFlag()<=0 ){
            ((MainActivity)obj).startActivity((Intent)p1);

        }
    }

    /**
     * Intent.setData returns the same Intent so calls can be chained, and it clears any previously
     * set MIME type.
     */
    public static Intent setData(Object p_instance, Object p_data){
        if( GuardedAccessors.getFlag()>=0 ){
            return ((Intent)p_instance).setData((Uri)p_data);

        }else{
            return null;
        }
    }

    /**
     * May return null for a network type the device does not support, as well as on a failed
     * guard.
     */
    public static NetworkInfo getNetworkInfo(Object p_instance, int p_networkType){
        if( CommonHelper.getFlag()<=0 ){
            return ((ConnectivityManager)p_instance).getNetworkInfo(p_networkType);

        }else{
            return null;
        }
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). The failed-guard
     * default of 0 equals PERMISSION_GRANTED.
     */
    public static int checkPermission(Object p_context, Object p_permission){
        if( CastHelper.getFlag()>0 ){
            return ActivityCompat.checkSelfPermission((Context)p_context, (String)p_permission);

        }else{
            return 0;
        }
    }

    /**
     * All three arguments are cast before the dialog is shown, so a wrong type throws
     * ClassCastException before anything is displayed.
     */
    public static void showFilmDetailDialog(Object p_context, Object p_fragmentManager, Object p_filmDetailBean){
        if( PlayerHelper.getFlag()>=0 ){
            Dialog.showFilmDetailDialog((Context)p_context, (FragmentManager)p_fragmentManager                    ,(PlayerDetailBean)p_filmDetailBean);

        }
    }

    public static void addView(Object p_instance, Object p_p){
        if( StringDecoder.getFlag()<=0 ){
            ((LinearLayout)p_instance).addView((View)p_p);

        }
    }

    /**
     * Starts the view model's skip-intro and skip-ending list load; nothing is returned here, so
     * results arrive through the view model.
     */
    public static void callGetSkipStartEndList(Object p_instance, Object p_context){
        if( CommonHelper.getFlag()<=0 ){
            ((PlayerViewModel)p_instance).getSkipStartEndList((Context)p_context);

        }
    }

    /**
     * Synchronous read from Api; requestAdStatus below instead delivers the status through an
     * AdInfo.AdCallback.
     */
    public static String getAdStatus(){
        if( PlayerHelper4.getFlag()<=0 ){
            return Api.getAdStatus();

        }else{
            return null;
        }
    }

    public static void requestAdStatus(Object p_callback){
        if( GuardedAccessors.getFlag()>=0 ){
            AdInfo.getAdStatus((AdInfo.AdCallback)p_callback);

        }
    }

    /**
     * Calls the fragment's click-handler body directly, with p_v as the clicked view.
     */
    public static void callInitEvent2(Object p_instance, Object p_v){
        if( PlayerUtils.getMode()<=0 ){
            ((PlayerFragment)p_instance)._lambda$initEvent$2$PlayerFragment((View)p_v);

        }
    }

    public static String getPlayHistoryChannelName(Object p_instance){
        if( ViewBridge.getFlag()>=0 ){
            return ((PlayHistoryBean)p_instance).getChannelName();

        }else{
            return null;
        }
    }

    public static String getVodPlayFrom(Object p_instance){
        if( getMagic()>=0 ){
            return ((CmsDetailInfoBean)p_instance).getVod_play_from();

        }else{
            return null;
        }
    }

    /**
     * Both this getter and setChannelList require a strictly negative PlayerUtils mode, so they
     * run together or not at all.
     */
    public static String getPlayUrl(Object p_instance){
        if( PlayerUtils.getMode() <0 ){
            return ((WebXpath.DetailPage)p_instance).getPlayUrl();

        }else{
            return null;
        }
    }

    public static String getChannelTypeHistory(Object p_instance){
        if( getMagic()>=0 ){
            return ((PlayHistoryBean)p_instance).getChannelType();

        }else{
            return null;
        }
    }

    /**
     * p_limit is passed unchanged to SaveFilmData.findAllPlayHistory.
     */
    public static List findAllPlayHistory(Object p_instance, int p_limit){
        if( getMagic()>0 ){
            return ((SaveFilmData)p_instance).findAllPlayHistory(p_limit);

        }else{
            return null;
        }
    }

    /**
     * The value is cast to String, so a non-String argument throws ClassCastException.
     */
    public static void setDetailUrlOrId(Object p_instance, Object p_detailUrlOrId){
        if( AppBridge.getFlag()>=0 ){
            ((PlayTypeBean)p_instance).setDetailUrlOrId((String)p_detailUrlOrId);

        }
    }

    public static void setChannelList(Object p_instance, Object p_channelList){
        if( PlayerUtils.getMode() <0 ){
            ((WebXpath.DetailPage)p_instance).setChannelList((String)p_channelList);

        }
    }

    public static void setChannelType(Object p_instance, Object p_channelType){
        if( StringDecoder.getFlag()<0 ){
            ((FavoriteFilmBean)p_instance).setChannelType((String)p_channelType);

        }
    }

    public static void setName(Object p_instance, Object p_name){
        if( CastUtils.getFlag()<0 ){
            ((SearchChannelBean)p_instance).setName((String)p_name);

        }
    }

    public static void setImg(Object p_instance, Object p_img){
        if( ViewBridge.getFlag()>0 ){
            ((PlayHistoryBean)p_instance).setImg((String)p_img);

        }
    }

    public static void setAlpha(Object p_instance, float p_alpha){
        if( CallBridge.getFlag()<0 ){
            ((View)p_instance).setAlpha(p_alpha);

        }
    }

    /**
     * Returns TimeUtils.dataDiff for the given Date; 0L on a failed guard looks the same as a zero
     * difference.
     */
    public static long getDataDiff(Object p_date){
        if( ViewDispatchHelper.getFlag()>=0 ){
            return TimeUtils.dataDiff((Date)p_date);

        }else{
            return 0L;
        }
    }

}
