/*
 * Holds one flat record of boxed integer and string fields, with setters that write straight into
 * the fields and getters that never read a field directly. Each getter passes this to a matching
 * static reader, which calls guardValue() on one helper class, compares the result with zero using
 * an operator chosen per field, and then returns either the field or null. Different fields use
 * different helpers and operators (<, <=, >, >=), so a single guard reading can expose some fields
 * and hide others. A value written through a setter is therefore not guaranteed to read back
 * through its getter. The only state is the instance fields; the static readers take any Object
 * and cast it only on the branch that reads a field.
 */
package com.elroro.lush.life.bean;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewFlagHelper;

import java.io.Serializable;

/**
 * Default Java serialization writes these instance fields directly and skips the guarded getters,
 * so a serialized copy keeps every value that was set. No serialVersionUID is declared, so the JVM
 * computes one from the class's shape, and adding or removing a member changes it and stops older
 * streams from loading.
 */
public class CmsDetailInfoBean implements Serializable {

    /**
     * Every field is a boxed Integer or a String and starts as null. A getter can return null
     * either because the field was never set or because its guard failed, and callers cannot tell
     * these apart. Unboxing an Integer result into an int throws NullPointerException in both
     * cases.
     */
    private Integer group_id;
    private Integer type_id;
    private Integer type_id_1;
    private String type_name;
    private Integer vod_id;
    private String vod_name;
    private String vod_sub;
    private String vod_en;
    private Integer vod_status;
    private String vod_letter;
    private String vod_color;
    private String vod_tag;
    private String vod_class;
    private String vod_pic;
    private String vod_pic_thumb;
    private String vod_pic_slide;
    private String vod_pic_screenshot;
    private String vod_actor;
    private String vod_director;
    private String vod_writer;
    private String vod_behind;
    private String vod_blurb;
    private String vod_remarks;
    private String vod_pubdate;
    private Integer vod_total;
    private Integer vod_isend;
    private Integer vod_lock;
    private Integer vod_level;
    private Integer vod_copyright;
    private Integer vod_points;
    private Integer vod_points_play;
    private Integer vod_points_down;
    private Integer vod_hits;
    private Integer vod_hits_day;
    private Integer vod_hits_week;
    private Integer vod_hits_month;
    private Integer vod_time_add;
    private String vod_time;
    private Integer vod_time_make;
    private Integer vod_time_hits;
    private Integer vod_trysee;
    private Integer vod_douban_id;
    private String vod_douban_score;
    private String vod_reurl;
    private String vod_rel_vod;
    private String vod_rel_art;
    private String vod_pwd;
    private String vod_pwd_url;
    private String vod_pwd_play;
    private String vod_pwd_play_url;
    private String vod_pwd_down;
    private String vod_pwd_down_url;
    private String vod_content;
    private String vod_play_from;
    private String vod_play_server;
    private String vod_play_note;
    private String vod_play_url;
    private String vod_down_from;
    private String vod_down_server;
    private String vod_down_note;
    private String vod_down_url;
    private Integer vod_plot;
    private String vod_plot_name;
    private String vod_plot_detail;
    private String vod_tpl;
    private String vod_tpl_play;
    private String vod_tpl_down;
    private String vod_tv;
    private String vod_version;
    private String vod_weekday;
    private String vod_year;
    private String vod_state;
    private String vod_area;
    private String vod_lang;
    private String vod_serial;
    private String vod_duration;
    private String vod_score;
    private Integer vod_score_all;
    private Integer vod_score_num;
    private Integer vod_down;
    private Integer vod_up;
    private String vod_jumpurl;
    private String vod_author;

    // Each accessor returns the field only when its guard check passes, otherwise null.
    public static String readVodClass(Object bean) {
        // A guard of 0 or any negative value passes and the field is returned. A guard of 1
        // returns null before the cast runs, so a null or wrong-type argument only fails
        // (NullPointerException or ClassCastException) when the check passes.
        if (StringDecoder.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_class;
        return null;
    }

    public static String readVodDownFrom(Object bean) {
        // The check is strict, so a guard of exactly 0 gives null. readVodDoubanScore uses the
        // same helper and the same operator, so for one guard reading these two readers both
        // return their fields or both return null.
        if (ViewDispatchHelper.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_down_from;
        return null;
    }

    public static String readVodWeekday(Object bean) {
        // Five readers test StringDecoder with <= 0: class, weekday, score, letter and pwd_down.
        // For one guard reading they all pass or all fail together.
        if (StringDecoder.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_weekday;
        return null;
    }

    public static String readVodPlayServer(Object bean) {
        // Uses >= 0 on CallBridgeHelper while readVodRelArt uses > 0 on the same helper. At a
        // guard of 0 this reader returns its field and readVodRelArt returns null; at 1 both
        // return fields; at -1 both return null.
        if (CallBridgeHelper.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_play_server;
        return null;
    }

    public static Integer readVodDown(Object bean) {
        // ObjectCallBridge is read with < 0 here and in readVodDirector, and with <= 0 in
        // readVodContent and readVodScoreNum. At a guard of 0 only the two <= 0 readers return
        // fields; at -1 all four do.
        if (ObjectCallBridge.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_down;
        return null;
    }

    public static Integer readGroupId(Object bean) {
        // DispatchHelper uses <= 0 here and for plot_name and duration, and < 0 for time_hits and
        // hits_month. A guard of -1 lets all five through, while a guard of 0 lets only these
        // three through.
        if (DispatchHelper.guardValue() <= 0) return ((CmsDetailInfoBean) bean).group_id;
        return null;
    }

    public static String readVodRelArt(Object bean) {
        // The stricter of the two CallBridgeHelper checks: it needs a guard of at least 1, so a
        // guard of 0 yields null here even though readVodPlayServer passes.
        if (CallBridgeHelper.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_rel_art;
        return null;
    }

    public static Integer readTypeId(Object bean) {
        // This is the only CallBridge reader that uses <= 0; six others use < 0. At a guard of
        // exactly 0, type_id is the only one of the seven CallBridge readers that returns its
        // field.
        if (CallBridge.guardValue() <= 0) return ((CmsDetailInfoBean) bean).type_id;
        return null;
    }

    public static String readVodPwdPlay(Object bean) {
        // PlayerHelper is read with > 0 here and in readVodPlayNote, and with >= 0 for pic, status
        // and trysee. At a guard of 0 those three return fields and these two return null.
        if (PlayerHelper.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_pwd_play;
        return null;
    }

    public static String readVodSerial(Object bean) {
        // One of the six CallBridge readers using < 0. A guard of 0 makes it return null while
        // readTypeId on the same helper still passes.
        if (CallBridge.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_serial;
        return null;
    }

    public static String readVodPwdDownUrl(Object bean) {
        // GuardedAccessors is read with >= 0 here and for pic_screenshot and lang, and with > 0
        // only in readVodPointsDown. At a guard of 0 this reader passes and points_down does not.
        if (GuardedAccessors.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_pwd_down_url;
        return null;
    }

    public static Integer readVodCopyright(Object bean) {
        if (AppBridge.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_copyright;
        return null;
    }

    public static String readVodPicScreenshot(Object bean) {
        // Shares GuardedAccessors >= 0 with readVodPwdDownUrl and readVodLang, so for one guard
        // reading the three agree.
        if (GuardedAccessors.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_pic_screenshot;
        return null;
    }

    public static String readVodPlayUrl(Object bean) {
        // CastUtils uses <= 0 for play_url, pic_slide, author, pwd and pwd_url, and < 0 for
        // tpl_down and time_add. At a guard of 0 the first five pass and the last two return null.
        if (CastUtils.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_play_url;
        return null;
    }

    public static String readVodPwdPlayUrl(Object bean) {
        // ObjectAccessors uses >= 0 here and for color, behind and area, but > 0 for vod_time. A
        // guard of 0 passes these four and hides vod_time; a guard of 1 passes all five.
        if (ObjectAccessors.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_pwd_play_url;
        return null;
    }

    public static String readVodContent(Object bean) {
        // Paired with readVodScoreNum through the ObjectCallBridge <= 0 test, so at a guard of 0
        // both return fields while readVodDown and readVodDirector return null.
        if (ObjectCallBridge.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_content;
        return null;
    }

    public static String readVodLang(Object bean) {
        // The GuardedAccessors >= 0 test passes at 0 and above; a guard of -1 gives null here and
        // in the other two readers that use it.
        if (GuardedAccessors.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_lang;
        return null;
    }

    public static Integer readVodTimeHits(Object bean) {
        // The strict < 0 test on DispatchHelper means a guard of 0 returns null, unlike
        // readGroupId, which accepts 0.
        if (DispatchHelper.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_time_hits;
        return null;
    }

    public static Integer readVodHitsWeek(Object bean) {
        // The only reader that uses PlayerHelper2, and it requires a value above zero; a guard of
        // 0 or less gives null.
        if (PlayerHelper2.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_hits_week;
        return null;
    }

    public static String readVodSub(Object bean) {
        // One of the five AppBridge > 0 readers; it fails at a guard of 0 while readVodPoints
        // still returns its field.
        if (AppBridge.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_sub;
        return null;
    }

    public static String readVodTag(Object bean) {
        // PlayerUtils uses < 0 here and for tpl and year, and <= 0 only for tpl_play. At a guard
        // of 0, tpl_play is the only one of these four to return a value.
        if (PlayerUtils.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_tag;
        return null;
    }

    public static String readVodActor(Object bean) {
        // PlayerHelper4 uses < 0 here and for plot_detail, and <= 0 for type_name. At a guard of 0
        // only type_name is returned.
        if (PlayerHelper4.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_actor;
        return null;
    }

    public static Integer readVodLevel(Object bean) {
        // CastHelper uses > 0 for level, id, type_id_1, en and lock, and >= 0 for douban_id and
        // state. At a guard of 0 only the two >= 0 fields come back.
        if (CastHelper.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_level;
        return null;
    }

    public static String readVodColor(Object bean) {
        // One of four ObjectAccessors >= 0 readers; a guard of -1 hides all four together.
        if (ObjectAccessors.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_color;
        return null;
    }

    public static String readVodRelVod(Object bean) {
        // ViewFlagHelper is read only with >= 0, here and for pic_thumb and score_all, so for a
        // given guard reading these three always agree.
        if (ViewFlagHelper.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_rel_vod;
        return null;
    }

    public static String readVodRemarks(Object bean) {
        // The < 0 CallBridge test means a guard of exactly 0 hides this field, as it does
        // vod_serial, vod_time_make, vod_tv, vod_down_url and vod_down_note.
        if (CallBridge.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_remarks;
        return null;
    }

    public static String readVodPicThumb(Object bean) {
        if (ViewFlagHelper.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_pic_thumb;
        return null;
    }

    /**
     * Shares StringDecoder <= 0; with a guard of 2 this and the other four StringDecoder readers
     * all return null.
     */
    public static String readVodScore(Object bean) {
        if (StringDecoder.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_score;
        return null;
    }

    public static String readVodDirector(Object bean) {
        if (ObjectCallBridge.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_director;
        return null;
    }

    public static Integer readVodTotal(Object bean) {
        // ViewBridge uses > 0 for total, points_play, jumpurl, plot and writer, and >= 0 only for
        // pubdate. At a guard of 0, pubdate is the only one of these six to return a value.
        if (ViewBridge.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_total;
        return null;
    }

    public static Integer readVodPointsPlay(Object bean) {
        if (ViewBridge.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_points_play;
        return null;
    }

    public static Integer readVodTimeMake(Object bean) {
        if (CallBridge.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_time_make;
        return null;
    }

    public static String readVodPicSlide(Object bean) {
        if (CastUtils.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_pic_slide;
        return null;
    }

    public static String readVodTpl(Object bean) {
        if (PlayerUtils.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_tpl;
        return null;
    }

    public static Integer readVodDoubanId(Object bean) {
        // The looser of the CastHelper checks: a guard of 0 passes here and in readVodState, while
        // readVodId and the other > 0 readers return null.
        if (CastHelper.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_douban_id;
        return null;
    }

    public static Integer readVodPoints(Object bean) {
        if (AppBridge.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_points;
        return null;
    }

    public static String readVodJumpurl(Object bean) {
        if (ViewBridge.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_jumpurl;
        return null;
    }

    public static Integer readVodId(Object bean) {
        // Requires a CastHelper value of at least 1. After setVod_id(5), a guard of 0 still makes
        // this reader return null.
        if (CastHelper.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_id;
        return null;
    }

    public static Integer readVodPointsDown(Object bean) {
        // The only GuardedAccessors reader that uses > 0, so at a guard of 0 it returns null while
        // pwd_down_url, pic_screenshot and lang return their fields.
        if (GuardedAccessors.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_points_down;
        return null;
    }

    public static String readVodPlayNote(Object bean) {
        if (PlayerHelper.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_play_note;
        return null;
    }

    public static Integer readVodPlot(Object bean) {
        if (ViewBridge.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_plot;
        return null;
    }

    public static String readVodAuthor(Object bean) {
        if (CastUtils.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_author;
        return null;
    }

    public static String readVodBehind(Object bean) {
        if (ObjectAccessors.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_behind;
        return null;
    }

    public static String readVodPlayFrom(Object bean) {
        // CommonHelper uses < 0 for play_from, name and up, and <= 0 for isend and reurl. At a
        // guard of 0 only isend and reurl pass; at -1 all five pass.
        if (CommonHelper.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_play_from;
        return null;
    }

    public static Integer readVodHitsDay(Object bean) {
        if (AppBridge.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_hits_day;
        return null;
    }

    public static Integer readVodIsend(Object bean) {
        if (CommonHelper.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_isend;
        return null;
    }

    public static String readVodTv(Object bean) {
        if (CallBridge.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_tv;
        return null;
    }

    public static String readVodDownUrl(Object bean) {
        if (CallBridge.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_down_url;
        return null;
    }

    public static String readVodPubdate(Object bean) {
        // The only >= 0 check on ViewBridge; at a guard of 0 this returns pubdate while the five >
        // 0 ViewBridge readers return null.
        if (ViewBridge.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_pubdate;
        return null;
    }

    public static String readVodYear(Object bean) {
        if (PlayerUtils.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_year;
        return null;
    }

    public static String readVodTplDown(Object bean) {
        // A strict < 0 on CastUtils, so a guard of 0 hides this field even though play_url and the
        // other <= 0 CastUtils readers pass.
        if (CastUtils.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_tpl_down;
        return null;
    }

    public static Integer readTypeId1(Object bean) {
        if (CastHelper.guardValue() > 0) return ((CmsDetailInfoBean) bean).type_id_1;
        return null;
    }

    public static String readVodBlurb(Object bean) {
        if (AppBridge.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_blurb;
        return null;
    }

    public static String readTypeName(Object bean) {
        if (PlayerHelper4.guardValue() <= 0) return ((CmsDetailInfoBean) bean).type_name;
        return null;
    }

    public static String readVodWriter(Object bean) {
        if (ViewBridge.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_writer;
        return null;
    }

    public static String readVodPlotName(Object bean) {
        if (DispatchHelper.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_plot_name;
        return null;
    }

    public static String readVodTime(Object bean) {
        // A guard of 0 hides vod_time but still lets the >= 0 ObjectAccessors fields through.
        if (ObjectAccessors.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_time;
        return null;
    }

    public static String readVodPwd(Object bean) {
        if (CastUtils.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_pwd;
        return null;
    }

    public static String readVodDoubanScore(Object bean) {
        if (ViewDispatchHelper.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_douban_score;
        return null;
    }

    public static String readVodVersion(Object bean) {
        // PlayerHelper3 is read with > 0 here and with >= 0 in readVodHits. At a guard of 0 hits
        // is returned and version is not.
        if (PlayerHelper3.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_version;
        return null;
    }

    public static String readVodDownNote(Object bean) {
        if (CallBridge.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_down_note;
        return null;
    }

    public static String readVodName(Object bean) {
        // Needs CommonHelper below zero. A name stored by setVod_name reads back as null whenever
        // the guard is 0 or positive.
        if (CommonHelper.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_name;
        return null;
    }

    public static String readVodLetter(Object bean) {
        if (StringDecoder.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_letter;
        return null;
    }

    public static String readVodDownServer(Object bean) {
        if (AppBridge.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_down_server;
        return null;
    }

    public static String readVodPlotDetail(Object bean) {
        if (PlayerHelper4.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_plot_detail;
        return null;
    }

    public static String readVodArea(Object bean) {
        if (ObjectAccessors.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_area;
        return null;
    }

    public static Integer readVodHits(Object bean) {
        if (PlayerHelper3.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_hits;
        return null;
    }

    public static String readVodTplPlay(Object bean) {
        // The only <= 0 check on PlayerUtils, so a guard of 0 returns tpl_play while tag, tpl and
        // year return null.
        if (PlayerUtils.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_tpl_play;
        return null;
    }

    public static Integer readVodScoreNum(Object bean) {
        if (ObjectCallBridge.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_score_num;
        return null;
    }

    public static String readVodEn(Object bean) {
        if (CastHelper.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_en;
        return null;
    }

    public static String readVodPic(Object bean) {
        // PlayerHelper >= 0 passes at 0, which pwd_play and play_note, using > 0, do not.
        if (PlayerHelper.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_pic;
        return null;
    }

    public static String readVodPwdUrl(Object bean) {
        if (CastUtils.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_pwd_url;
        return null;
    }

    public static String readVodState(Object bean) {
        if (CastHelper.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_state;
        return null;
    }

    public static Integer readVodStatus(Object bean) {
        if (PlayerHelper.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_status;
        return null;
    }

    public static String readVodReurl(Object bean) {
        if (CommonHelper.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_reurl;
        return null;
    }

    public static Integer readVodUp(Object bean) {
        if (CommonHelper.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_up;
        return null;
    }

    public static Integer readVodTimeAdd(Object bean) {
        if (CastUtils.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_time_add;
        return null;
    }

    public static String readVodPwdDown(Object bean) {
        if (StringDecoder.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_pwd_down;
        return null;
    }

    public static Integer readVodHitsMonth(Object bean) {
        if (DispatchHelper.guardValue() < 0) return ((CmsDetailInfoBean) bean).vod_hits_month;
        return null;
    }

    public static Integer readVodScoreAll(Object bean) {
        if (ViewFlagHelper.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_score_all;
        return null;
    }

    public static Integer readVodLock(Object bean) {
        if (CastHelper.guardValue() > 0) return ((CmsDetailInfoBean) bean).vod_lock;
        return null;
    }

    public static String readVodDuration(Object bean) {
        if (DispatchHelper.guardValue() <= 0) return ((CmsDetailInfoBean) bean).vod_duration;
        return null;
    }

    public static Integer readVodTrysee(Object bean) {
        if (PlayerHelper.guardValue() >= 0) return ((CmsDetailInfoBean) bean).vod_trysee;
        return null;
    }

    /**
     * Every getter hands this to its static reader, so the guard helper is called again on each
     * read and nothing is cached. Two reads of the same field can therefore differ if the helper's
     * result differs between calls.
     */
    public Integer getGroup_id() {
        return readGroupId(this);
    }

    public Integer getType_id() {
        return readTypeId(this);
    }

    public Integer getType_id_1() {
        return readTypeId1(this);
    }

    public String getType_name() {
        return readTypeName(this);
    }

    public String getVod_actor() {
        return readVodActor(this);
    }

    public String getVod_area() {
        return readVodArea(this);
    }

    public String getVod_author() {
        return readVodAuthor(this);
    }

    public String getVod_behind() {
        return readVodBehind(this);
    }

    public String getVod_blurb() {
        return readVodBlurb(this);
    }

    public String getVod_class() {
        return readVodClass(this);
    }

    public String getVod_color() {
        return readVodColor(this);
    }

    public String getVod_content() {
        return readVodContent(this);
    }

    public Integer getVod_copyright() {
        return readVodCopyright(this);
    }

    public String getVod_director() {
        return readVodDirector(this);
    }

    public Integer getVod_douban_id() {
        return readVodDoubanId(this);
    }

    public String getVod_douban_score() {
        return readVodDoubanScore(this);
    }

    public Integer getVod_down() {
        return readVodDown(this);
    }

    public String getVod_down_from() {
        return readVodDownFrom(this);
    }

    public String getVod_down_note() {
        return readVodDownNote(this);
    }

    public String getVod_down_server() {
        return readVodDownServer(this);
    }

    public String getVod_down_url() {
        return readVodDownUrl(this);
    }

    public String getVod_duration() {
        return readVodDuration(this);
    }

    public String getVod_en() {
        return readVodEn(this);
    }

    public Integer getVod_hits() {
        return readVodHits(this);
    }

    public Integer getVod_hits_day() {
        return readVodHitsDay(this);
    }

    public Integer getVod_hits_month() {
        return readVodHitsMonth(this);
    }

    public Integer getVod_hits_week() {
        return readVodHitsWeek(this);
    }

    /**
     * The result follows the CastHelper > 0 test in readVodId. With a guard of 0 it returns null
     * even though getVod_douban_id, which uses the same helper, returns its field.
     */
    public Integer getVod_id() {
        return readVodId(this);
    }

    public Integer getVod_isend() {
        return readVodIsend(this);
    }

    public String getVod_jumpurl() {
        return readVodJumpurl(this);
    }

    public String getVod_lang() {
        return readVodLang(this);
    }

    public String getVod_letter() {
        return readVodLetter(this);
    }

    public Integer getVod_level() {
        return readVodLevel(this);
    }

    public Integer getVod_lock() {
        return readVodLock(this);
    }

    /**
     * Routed through a CommonHelper < 0 test, so a caller that needs the name must handle null
     * even after the setter stored a non-null value.
     */
    public String getVod_name() {
        return readVodName(this);
    }

    public String getVod_pic() {
        return readVodPic(this);
    }

    public String getVod_pic_screenshot() {
        return readVodPicScreenshot(this);
    }

    public String getVod_pic_slide() {
        return readVodPicSlide(this);
    }

    public String getVod_pic_thumb() {
        return readVodPicThumb(this);
    }

    public String getVod_play_from() {
        return readVodPlayFrom(this);
    }

    public String getVod_play_note() {
        return readVodPlayNote(this);
    }

    public String getVod_play_server() {
        return readVodPlayServer(this);
    }

    public String getVod_play_url() {
        return readVodPlayUrl(this);
    }

    public Integer getVod_plot() {
        return readVodPlot(this);
    }

    public String getVod_plot_detail() {
        return readVodPlotDetail(this);
    }

    public String getVod_plot_name() {
        return readVodPlotName(this);
    }

    public Integer getVod_points() {
        return readVodPoints(this);
    }

    public Integer getVod_points_down() {
        return readVodPointsDown(this);
    }

    public Integer getVod_points_play() {
        return readVodPointsPlay(this);
    }

    public String getVod_pubdate() {
        return readVodPubdate(this);
    }

    public String getVod_pwd() {
        return readVodPwd(this);
    }

    public String getVod_pwd_down() {
        return readVodPwdDown(this);
    }

    public String getVod_pwd_down_url() {
        return readVodPwdDownUrl(this);
    }

    public String getVod_pwd_play() {
        return readVodPwdPlay(this);
    }

    public String getVod_pwd_play_url() {
        return readVodPwdPlayUrl(this);
    }

    public String getVod_pwd_url() {
        return readVodPwdUrl(this);
    }

    public String getVod_rel_art() {
        return readVodRelArt(this);
    }

    public String getVod_rel_vod() {
        return readVodRelVod(this);
    }

    public String getVod_remarks() {
        return readVodRemarks(this);
    }

    public String getVod_reurl() {
        return readVodReurl(this);
    }

    public String getVod_score() {
        return readVodScore(this);
    }

    public Integer getVod_score_all() {
        return readVodScoreAll(this);
    }

    public Integer getVod_score_num() {
        return readVodScoreNum(this);
    }

    public String getVod_serial() {
        return readVodSerial(this);
    }

    public String getVod_state() {
        return readVodState(this);
    }

    public Integer getVod_status() {
        return readVodStatus(this);
    }

    public String getVod_sub() {
        return readVodSub(this);
    }

    public String getVod_tag() {
        return readVodTag(this);
    }

    public String getVod_time() {
        return readVodTime(this);
    }

    public Integer getVod_time_add() {
        return readVodTimeAdd(this);
    }

    public Integer getVod_time_hits() {
        return readVodTimeHits(this);
    }

    public Integer getVod_time_make() {
        return readVodTimeMake(this);
    }

    public Integer getVod_total() {
        return readVodTotal(this);
    }

    public String getVod_tpl() {
        return readVodTpl(this);
    }

    public String getVod_tpl_down() {
        return readVodTplDown(this);
    }

    public String getVod_tpl_play() {
        return readVodTplPlay(this);
    }

    public Integer getVod_trysee() {
        return readVodTrysee(this);
    }

    public String getVod_tv() {
        return readVodTv(this);
    }

    public Integer getVod_up() {
        return readVodUp(this);
    }

    public String getVod_version() {
        return readVodVersion(this);
    }

    public String getVod_weekday() {
        return readVodWeekday(this);
    }

    public String getVod_writer() {
        return readVodWriter(this);
    }

    public String getVod_year() {
        return readVodYear(this);
    }

    /**
     * Setters assign directly, with no guard, copy or validation, and null is accepted. A value
     * stored here is always kept in the field and in any serialized copy, whether or not the
     * matching getter would expose it.
     */
    public void setGroup_id(Integer group_id) {
        this.group_id = group_id;
    }

    public void setType_id(Integer type_id) {
        this.type_id = type_id;
    }

    public void setType_id_1(Integer type_id_1) {
        this.type_id_1 = type_id_1;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setVod_actor(String vod_actor) {
        this.vod_actor = vod_actor;
    }

    public void setVod_area(String vod_area) {
        this.vod_area = vod_area;
    }

    public void setVod_author(String vod_author) {
        this.vod_author = vod_author;
    }

    public void setVod_behind(String vod_behind) {
        this.vod_behind = vod_behind;
    }

    public void setVod_blurb(String vod_blurb) {
        this.vod_blurb = vod_blurb;
    }

    public void setVod_class(String vod_class) {
        this.vod_class = vod_class;
    }

    public void setVod_color(String vod_color) {
        this.vod_color = vod_color;
    }

    public void setVod_content(String vod_content) {
        this.vod_content = vod_content;
    }

    public void setVod_copyright(Integer vod_copyright) {
        this.vod_copyright = vod_copyright;
    }

    public void setVod_director(String vod_director) {
        this.vod_director = vod_director;
    }

    public void setVod_douban_id(Integer vod_douban_id) {
        this.vod_douban_id = vod_douban_id;
    }

    public void setVod_douban_score(String vod_douban_score) {
        this.vod_douban_score = vod_douban_score;
    }

    public void setVod_down(Integer vod_down) {
        this.vod_down = vod_down;
    }

    public void setVod_down_from(String vod_down_from) {
        this.vod_down_from = vod_down_from;
    }

    public void setVod_down_note(String vod_down_note) {
        this.vod_down_note = vod_down_note;
    }

    public void setVod_down_server(String vod_down_server) {
        this.vod_down_server = vod_down_server;
    }

    public void setVod_down_url(String vod_down_url) {
        this.vod_down_url = vod_down_url;
    }

    public void setVod_duration(String vod_duration) {
        this.vod_duration = vod_duration;
    }

    public void setVod_en(String vod_en) {
        this.vod_en = vod_en;
    }

    public void setVod_hits(Integer vod_hits) {
        this.vod_hits = vod_hits;
    }

    public void setVod_hits_day(Integer vod_hits_day) {
        this.vod_hits_day = vod_hits_day;
    }

    public void setVod_hits_month(Integer vod_hits_month) {
        this.vod_hits_month = vod_hits_month;
    }

    public void setVod_hits_week(Integer vod_hits_week) {
        this.vod_hits_week = vod_hits_week;
    }

    /**
     * Stores the id unconditionally. Whether getVod_id returns it depends only on the CastHelper
     * reading at the time of the get.
     */
    public void setVod_id(Integer vod_id) {
        this.vod_id = vod_id;
    }

    public void setVod_isend(Integer vod_isend) {
        this.vod_isend = vod_isend;
    }

    public void setVod_jumpurl(String vod_jumpurl) {
        this.vod_jumpurl = vod_jumpurl;
    }

    public void setVod_lang(String vod_lang) {
        this.vod_lang = vod_lang;
    }

    public void setVod_letter(String vod_letter) {
        this.vod_letter = vod_letter;
    }

    public void setVod_level(Integer vod_level) {
        this.vod_level = vod_level;
    }

    public void setVod_lock(Integer vod_lock) {
        this.vod_lock = vod_lock;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public void setVod_pic(String vod_pic) {
        this.vod_pic = vod_pic;
    }

    public void setVod_pic_screenshot(String vod_pic_screenshot) {
        this.vod_pic_screenshot = vod_pic_screenshot;
    }

    public void setVod_pic_slide(String vod_pic_slide) {
        this.vod_pic_slide = vod_pic_slide;
    }

    public void setVod_pic_thumb(String vod_pic_thumb) {
        this.vod_pic_thumb = vod_pic_thumb;
    }

    public void setVod_play_from(String vod_play_from) {
        this.vod_play_from = vod_play_from;
    }

    public void setVod_play_note(String vod_play_note) {
        this.vod_play_note = vod_play_note;
    }

    public void setVod_play_server(String vod_play_server) {
        this.vod_play_server = vod_play_server;
    }

    public void setVod_play_url(String vod_play_url) {
        this.vod_play_url = vod_play_url;
    }

    public void setVod_plot(Integer vod_plot) {
        this.vod_plot = vod_plot;
    }

    public void setVod_plot_detail(String vod_plot_detail) {
        this.vod_plot_detail = vod_plot_detail;
    }

    public void setVod_plot_name(String vod_plot_name) {
        this.vod_plot_name = vod_plot_name;
    }

    public void setVod_points(Integer vod_points) {
        this.vod_points = vod_points;
    }

    public void setVod_points_down(Integer vod_points_down) {
        this.vod_points_down = vod_points_down;
    }

    public void setVod_points_play(Integer vod_points_play) {
        this.vod_points_play = vod_points_play;
    }

    public void setVod_pubdate(String vod_pubdate) {
        this.vod_pubdate = vod_pubdate;
    }

    public void setVod_pwd(String vod_pwd) {
        this.vod_pwd = vod_pwd;
    }

    public void setVod_pwd_down(String vod_pwd_down) {
        this.vod_pwd_down = vod_pwd_down;
    }

    public void setVod_pwd_down_url(String vod_pwd_down_url) {
        this.vod_pwd_down_url = vod_pwd_down_url;
    }

    public void setVod_pwd_play(String vod_pwd_play) {
        this.vod_pwd_play = vod_pwd_play;
    }

    public void setVod_pwd_play_url(String vod_pwd_play_url) {
        this.vod_pwd_play_url = vod_pwd_play_url;
    }

    public void setVod_pwd_url(String vod_pwd_url) {
        this.vod_pwd_url = vod_pwd_url;
    }

    public void setVod_rel_art(String vod_rel_art) {
        this.vod_rel_art = vod_rel_art;
    }

    public void setVod_rel_vod(String vod_rel_vod) {
        this.vod_rel_vod = vod_rel_vod;
    }

    public void setVod_remarks(String vod_remarks) {
        this.vod_remarks = vod_remarks;
    }

    public void setVod_reurl(String vod_reurl) {
        this.vod_reurl = vod_reurl;
    }

    public void setVod_score(String vod_score) {
        this.vod_score = vod_score;
    }

    public void setVod_score_all(Integer vod_score_all) {
        this.vod_score_all = vod_score_all;
    }

    public void setVod_score_num(Integer vod_score_num) {
        this.vod_score_num = vod_score_num;
    }

    public void setVod_serial(String vod_serial) {
        this.vod_serial = vod_serial;
    }

    public void setVod_state(String vod_state) {
        this.vod_state = vod_state;
    }

    public void setVod_status(Integer vod_status) {
        this.vod_status = vod_status;
    }

    public void setVod_sub(String vod_sub) {
        this.vod_sub = vod_sub;
    }

    public void setVod_tag(String vod_tag) {
        this.vod_tag = vod_tag;
    }

    public void setVod_time(String vod_time) {
        this.vod_time = vod_time;
    }

    public void setVod_time_add(Integer vod_time_add) {
        this.vod_time_add = vod_time_add;
    }

    public void setVod_time_hits(Integer vod_time_hits) {
        this.vod_time_hits = vod_time_hits;
    }

    public void setVod_time_make(Integer vod_time_make) {
        this.vod_time_make = vod_time_make;
    }

    public void setVod_total(Integer vod_total) {
        this.vod_total = vod_total;
    }

    public void setVod_tpl(String vod_tpl) {
        this.vod_tpl = vod_tpl;
    }

    public void setVod_tpl_down(String vod_tpl_down) {
        this.vod_tpl_down = vod_tpl_down;
    }

    public void setVod_tpl_play(String vod_tpl_play) {
        this.vod_tpl_play = vod_tpl_play;
    }

    public void setVod_trysee(Integer vod_trysee) {
        this.vod_trysee = vod_trysee;
    }

    public void setVod_tv(String vod_tv) {
        this.vod_tv = vod_tv;
    }

    public void setVod_up(Integer vod_up) {
        this.vod_up = vod_up;
    }

    public void setVod_version(String vod_version) {
        this.vod_version = vod_version;
    }

    public void setVod_weekday(String vod_weekday) {
        this.vod_weekday = vod_weekday;
    }

    public void setVod_writer(String vod_writer) {
        this.vod_writer = vod_writer;
    }

    /**
     * Overwrites without checks, like every setter here; passing null clears the field, and
     * getVod_year then returns null whatever PlayerUtils reports.
     */
    public void setVod_year(String vod_year) {
        this.vod_year = vod_year;
    }
}
