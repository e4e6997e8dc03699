/*
 * Stores and reads favorite films and play history through LitePal, from an activity base class.
 * The public instance methods build their queries from the static wrappers above them. Each
 * wrapper calls LitePal or a bean method only when a helper's level value passes its check;
 * otherwise it returns null or zero, or does nothing. Query clauses and log prefixes are decoded
 * from slices of the shared keys table. Every public instance method catches any exception, passes
 * it to showTip through reportError, and returns an empty list, a new bean or zero where a value
 * is expected.
 */
package com.elroro.lush.life.common;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.FluentQuery;
import org.litepal.LitePal;
import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.callback.SaveCallback;

public class SaveFilmData extends BaseActivity {
    // Encoded string table read by the decode helpers.
    private static final short[] keys = {3326, 3321, 3310, 3319, 3306, 3313, 3308, 3325, 3285, 3309, 3307,
            3313, 3323, 3238, 3238, 3238, 2205, 2209, 2220, 2228, 2181, 2212, 2238, 2233, 2210, 2239, 2228, 2191,
            2216, 2220, 2211, 2291, 2291, 2291, 1503, 1502, 1487, 1498, 1490, 1495, 1518, 1481, 1495, 1524, 1481,
            1522, 1503, 1414, 1412, 746, 747, 762, 751, 743, 738, 731, 764, 738, 705, 764, 711, 746, 691, 689, 541,
            541, 541, 1827, 1826, 1843, 1830, 1838, 1835, 1810, 1845, 1835, 1800, 1845, 1806, 1827, 1914, 1912, 648,
            645, 705, 645, 644, 658, 642, 1358, 1358, 1358, 1132, 1121, 1061, 1121, 1120, 1142, 1126, 1589, 1589,
            1589, 2088, 2085, 2145, 2085, 2084, 2098, 2082, 2329, 2329, 2329, 687, 674, 742, 674, 675, 693, 677,
            2418, 2418, 2418, 1259, 1258, 1275, 1262, 1254, 1251, 1242, 1277, 1251, 1216, 1277, 1222, 1259, 1202,
            1200, 1405, 1405, 1405, 3075, 3075, 3075, 746, 747, 762, 751, 743, 738, 731, 764, 738, 705, 764, 711,
            746, 691, 689, 2300, 2300, 2300, 1907, 1907, 1907, 1377, 1347, 1356, 1356, 1357, 1366, 1282, 1357, 1362,
            1351, 1356, 1282, 1350, 1347, 1366, 1347, 1344, 1347, 1361, 1351, 18954, -31494, 26196, 23303, 24951,
            26473, 23188};

    /**
     * Hands the table to the decode calls only while CommonHelper.guardLevel() is negative; any
     * other level yields null instead.
     */
    public static short[] getKeys() {
        return (CommonHelper.guardLevel() < 0) ? keys : null;
    }
    /**
     * The array is cast to String[] and handed to LitePal.where, which reads the first element as
     * the clause and the remaining elements as its placeholder arguments, as in the two-element
     * arrays built by findFavorite and findPlayHistory.
     */
    public static FluentQuery whereArgs(Object conditions) {
        return (CastUtils.checkLevel() > 0) ? null : LitePal.where((String[])conditions);
    }
    /**
     * Routes a caught exception to the instance's showTip, so the activity argument must be a
     * SaveFilmData; nothing happens when DispatchHelper.gateLevel() is positive.
     */
    public static void reportError(Object activity, Object error) {
        if (!(DispatchHelper.gateLevel() > 0))
            ((SaveFilmData)activity).showTip((Exception)error);
    }
    /**
     * Returns null unless CastUtils.checkLevel() is negative; otherwise LitePal.findLast gives the
     * last row of the table for the given bean class.
     */
    public static Object findLast(Object type) {
        return (CastUtils.checkLevel() >= 0) ? null : LitePal.findLast((Class)type);
    }
    public static FluentQuery orderBy(Object orderClause) {
        return (ViewDispatchHelper.levelValue() < 0) ? null : LitePal.order((String)orderClause);
    }
    /**
     * clearSavedState makes LitePal treat the bean as unsaved, so the following save inserts a new
     * row instead of updating an existing one.
     */
    public static void clearFavoriteState(Object favorite) {
        if (CallBridgeHelper.flagLevel() >= 0)
            ((FavoriteFilmBean)favorite).clearSavedState();
    }
    public static void clearHistoryState(Object history) {
        if (!(DispatchHelper.gateLevel() > 0))
            ((PlayHistoryBean)history).clearSavedState();
    }
    /**
     * A null query from orderBy, whereArgs or limitQuery still passes the cast, and calling find
     * on it throws NullPointerException, which the calling method's catch block handles.
     */
    public static List findList(Object query, Object type) {
        return (CastHelper.castLevel() < 0) ? null : ((FluentQuery)query).find((Class)type);
    }
    /**
     * The callback is registered on the executor returned by an async save and is invoked when
     * that save finishes.
     */
    public static void listenSave(Object executor, Object callback) {
        if (com.elroro.lush.life.view.ViewBridge.flagValue() >= 0)
            ((SaveExecutor)executor).listen((SaveCallback)callback);
    }
    /**
     * Returns the number of rows LitePal deleted, or 0 without touching the database when
     * ViewBridge.flagValue() is zero or negative.
     */
    public static int deleteAllRows(Object type, Object conditions) {
        return (com.elroro.lush.life.view.ViewBridge.flagValue() <= 0) ? 0 : LitePal.deleteAll((Class) type,
                (String[]) conditions);
    }
    public static int countRows(Object type) {
        return (PlayerHelper.countLevel() <= 0) ? 0 : LitePal.count((Class) type);
    }
    public static void logMessage(Object message) {
        if (!(CommonHelper.guardLevel() > 0))
            showLog((String)message);
    }
    /**
     * Returns null whenever PlayerUtils.levelFlag() is greater than -1; only smaller values reach
     * LitePal.findFirst.
     */
    public static Object findFirstOf(Object type) {
        return (PlayerUtils.levelFlag() > -1) ? null : LitePal.findFirst((Class)type);
    }
    public static SaveExecutor saveHistoryAsync(Object history) {
        return (ViewDispatchHelper.levelValue() > 0) ? ((PlayHistoryBean)history).saveAsync() : null;
    }
    /**
     * Caps the number of rows the query returns; callers apply it after ordering, so the first
     * limit rows in that order are kept.
     */
    public static FluentQuery limitQuery(Object query, int limit) {
        return (CommonHelper.guardLevel() > 0) ? null : ((FluentQuery)query).limit(limit);
    }
    public static SaveExecutor saveFavoriteAsync(Object favorite) {
        return (CallBridgeHelper.flagLevel() <= 0) ? null : ((FavoriteFilmBean)favorite).saveAsync();
    }

    /**
     * Looks up stored favorites by the new favorite's key and returns early if any of them has an
     * equal key, so a duplicate is never saved and the callback is never called. A null element
     * ends the scan early and lets the save go ahead.
     */
    public void addFavorite(FavoriteFilmBean favorite, SaveCallback callback) {
        try {
            Iterator it1 = CallBridge.iterator(GuardedAccessors.queryFavorite(this, DispatchHelper.keyOf(favorite)));
    
            while (ViewBridge.hasNext(it1)) {
                FavoriteFilmBean item = (FavoriteFilmBean) ViewBridge.next(it1);
                if (item == null) {
                    break;
                }
    
                Object itemKey = DispatchHelper.keyOf(item);
                Object existingKey = DispatchHelper.keyOf(favorite);
                if (AppBridge.equalsKey(itemKey, existingKey)) {
                    return;
                }
            }

            // Runs before the save so that a bean which was already loaded from the database is
            // still written as a new row.
            clearFavoriteState(
                favorite
            );

            listenSave(
                saveFavoriteAsync(
                    favorite
                ), callback
            );
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            // The second and third decode arguments tile the table in order, with each call
            // starting where the previous one ended: 0+16 gives 16, 16+18 gives 34, and so on up
            // to 164+20 giving 184.
            ViewBridge.append(sb, PlayerHelper2.decode(getKeys(), 0, 16, 3224));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
        }
    }
    /**
     * Follows the same check-then-save path as addFavorite, using CallBridgeHelper.keyOf as the
     * key, so a history entry whose key is already stored is skipped and its callback never fires.
     */
    public void addPlayHistory(PlayHistoryBean history, SaveCallback callback) {
        try {
            Iterator it2 = CallBridge.iterator(PlayerHelper2.queryPlayHistory(this, CallBridgeHelper.keyOf(history)));
    
            while (ViewBridge.hasNext(it2)) {
                PlayHistoryBean item = (PlayHistoryBean) ViewBridge.next(it2);
                if (item == null) {
                    break;
                }
    
                Object itemKey = CallBridgeHelper.keyOf(item);
                Object existingKey = CallBridgeHelper.keyOf(history);
                if (AppBridge.equalsKey(itemKey, existingKey)) {
                    return;
                }
            }

            // Clears the saved state so that saveAsync inserts a fresh history row.
            clearHistoryState(
                history
            );

            listenSave(
                saveHistoryAsync(
                    history
                ), callback
            );
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            ViewBridge.append(sb, CommonHelper.decode(getKeys(), 16, 18, 2253));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
        }
    }
    /**
     * An empty condition array makes LitePal delete every row of the table. Exceptions are only
     * passed to reportError; unlike the query methods, nothing is logged.
     */
    public void deleteAllFavorite() {
        try {
            deleteAllRows(
                FavoriteFilmBean.class, new String[0]
            );
        } catch (Exception e) {
            reportError(this, e);
        }
    }
    public void deleteAllPlayHistory() {
        try {
            deleteAllRows(
                PlayHistoryBean.class, new String[0]
            );
        } catch (Exception e) {
            reportError(this, e);
        }
    }
    /**
     * The decoded clause takes the id as its single placeholder argument, so every favorite row
     * matching that id is removed.
     */
    public void deleteFavorite(String id) {
        try {
            deleteAllRows(
                FavoriteFilmBean.class, new String[]{CastUtils.decode(getKeys(), 34, 15, 1467), id}
            );
        } catch (Exception e) {
            reportError(this, e);
        }
    }
    /**
     * Fetches one row through findFirstOf, reads its key, then deletes every history row matching
     * that key with the decoded clause. Failures are logged with a decoded prefix and reported.
     */
    public void deleteLastPlayHistory() {
        try {
            PlayHistoryBean last = (PlayHistoryBean) findFirstOf(PlayHistoryBean.class);
            String lastId = CallBridgeHelper.keyOf(last);
            deleteAllRows(
                PlayHistoryBean.class, new String[]{PlayerUtils.decode(getKeys(), 49, 15, 654), lastId}
            );
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            ViewBridge.append(sb, CallBridge.decode(getKeys(), 64, 3, 547));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
        }
    }
    public void deletePlayHistory(String id) {
        try {
            deleteAllRows(
                PlayHistoryBean.class, new String[]{GuardedAccessors.decode(getKeys(), 67, 15, 1863), id}
            );
        } catch (Exception e) {
            reportError(this, e);
        }
    }
    /**
     * Returns the favorites in the decoded order. If anything throws, a new empty ArrayList is
     * returned instead, but findList can still return null when its own check fails.
     */
    public List<FavoriteFilmBean> findAllFavorite() {
        try {
            return findList(
                orderBy(
                    CallBridge.decode(getKeys(), 82, 7, 737)
                ), FavoriteFilmBean.class
            );
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            ViewBridge.append(sb, CallBridgeHelper.decode(getKeys(), 89, 3, 1392));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
            return new ArrayList<>();
        }
    }
    /**
     * Orders first, then limits, so with a limit of 5 the query keeps the first five rows of the
     * decoded order.
     */
    public List<FavoriteFilmBean> findAllFavorite(int limit) {
        try {
            return findList(
                limitQuery(
                    orderBy(
                        ObjectCallBridge.decode(getKeys(), 92, 7, 1029)
                    ), limit
                ), FavoriteFilmBean.class
            );
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            ViewBridge.append(sb, CallBridge.decode(getKeys(), 99, 3, 1547));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
            return new ArrayList<>();
        }
    }
    /**
     * Works like findAllFavorite but reads PlayHistoryBean rows, ordered by its own decoded
     * clause.
     */
    public List<PlayHistoryBean> findAllPlayHistory() {
        try {
            return findList(
                orderBy(
                    GuardedAccessors.decode(getKeys(), 102, 7, 2113)
                ), PlayHistoryBean.class
            );
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            ViewBridge.append(sb, ViewDispatchHelper.decode(getKeys(), 109, 3, 2343));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
            return new ArrayList<>();
        }
    }
    /**
     * Limited form of findAllPlayHistory: it orders first and then keeps at most limit rows.
     */
    public List<PlayHistoryBean> findAllPlayHistory(int limit) {
        try {
            return findList(
                limitQuery(
                    orderBy(
                        PlayerHelper2.decode(getKeys(), 112, 7, 710)
                    ), limit
                ), PlayHistoryBean.class
            );
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            ViewBridge.append(sb, ObjectAccessors.decode(getKeys(), 119, 3, 2380));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
            return new ArrayList<>();
        }
    }
    /**
     * Builds a two-element condition array with the decoded clause and the id, so the result holds
     * every favorite whose column matches that id, or an empty list after a failure.
     */
    public List<FavoriteFilmBean> findFavorite(String id) {
        try {
            return findList(
                whereArgs(
                    new String[]{PlayerHelper2.decode(getKeys(), 122, 15, 1167), id}
                ), FavoriteFilmBean.class
            );
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            ViewBridge.append(sb, CastHelper.decode(getKeys(), 137, 3, 1347));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
            return new ArrayList<>();
        }
    }
    /**
     * After a failure this returns a new, empty PlayHistoryBean rather than null. A null can still
     * come back through findLast when its level check fails.
     */
    public PlayHistoryBean findLastPlayHistory() {
        try {
            return (PlayHistoryBean) findLast(PlayHistoryBean.class);
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            ViewBridge.append(sb, ObjectAccessors.decode(getKeys(), 140, 3, 3133));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
            return new PlayHistoryBean();
        }
    }
    /**
     * Uses the same clause-plus-id condition shape as findFavorite, but against the play history
     * table.
     */
    public List<PlayHistoryBean> findPlayHistory(String id) {
        try {
            return findList(
                whereArgs(
                    new String[]{DispatchHelper.decode(getKeys(), 143, 15, 654), id}
                ), PlayHistoryBean.class
            );
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            ViewBridge.append(sb, CastHelper.decode(getKeys(), 158, 3, 2242));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
            return new ArrayList<>();
        }
    }
    /**
     * Returns 0 both after an exception and when countRows skips the database, so callers cannot
     * tell those cases apart from an empty table.
     */
    public int getPlayHistoryCount() {
        try {
            return countRows(
                PlayHistoryBean.class
            );
        } catch (Exception ss) {
            StringBuilder sb = new StringBuilder();
            ViewBridge.append(sb, CastUtils.decode(getKeys(), 161, 3, 1869));
    
            ViewBridge.append(sb, GuardedAccessors.textOf(ss));
            logMessage(DispatchHelper.toText(sb));
            reportError(this, ss);
            return 0;
        }
    }
    /**
     * Logs a second decoded message only when the exception's text equals a specific decoded
     * string; any other exception is ignored here.
     */
    void showTip(Exception e) {
        if (AppBridge.equalsString(GuardedAccessors.textOf(e), DispatchHelper.decode(getKeys(), 164, 20, 1314))) {
            logMessage(GuardedAccessors.decode(getKeys(), 184, 7, 1031));
        }
    }
}
