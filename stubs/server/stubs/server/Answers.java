// Stand-in for the app's server (not part of the app): the answer to each request, computed from
// the catalogue and the request. The JSON shapes are the ones the app's beans and readers parse;
// key names that only the app's hidden tables hold come from Names (filled by AppTables).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static stubs.server.Json.obj;

public final class Answers {

    final Catalogue c;
    final Names n;
    /** Base address, ending in "/" (e.g. http://127.0.0.1:8765/). */
    final String base;
    /** Literal joiners for vod_play_from / vod_play_url that the app's split regexes cut at. */
    final String sourceJoin;
    final String episodeJoin;
    final String nameJoin;

    public Answers(Catalogue c, Names n, String base) {
        this.c = c;
        this.n = n;
        this.base = base;
        this.sourceJoin = literalOf(n.playSourceSplit);
        this.episodeJoin = literalOf(n.playEpisodeSplit);
        this.nameJoin = literalOf(n.playNameSplit);
    }

    /** The server's address without the trailing "/" (a web source's host; its links start with "/"). */
    String host() {
        return base.substring(0, base.length() - 1);
    }

    // ---- api/banner (bean/BannerListBean: banner = [{imgurl, name}]) ----

    public String banner() {
        List<Object> banners = new ArrayList<>();
        for (int i = 0; i < c.banners.size(); i++) {
            Catalogue.Banner b = c.banners.get(i);
            // The app opens a name that is a link; any other name is searched for.
            String name = b.path != null ? base + b.path : b.keyword;
            banners.add(obj("imgurl", base + "img/banner/" + i + ".png", "name", name));
        }
        return Json.write(obj("banner", banners));
    }

    // ---- api/album and api/album/detail (AES, see utils/AesUtils.Decrypt) ----

    public String albumList() {
        List<Object> items = new ArrayList<>();
        // Newest first: the app gives the album at position p the id (count - p).
        for (Catalogue.Album a : c.albumsNewestFirst()) {
            items.add(obj(n.albumName, a.name, n.albumCover, base + "img/album/" + a.id + ".png"));
        }
        return encrypt(Json.write(obj(n.albumObject, obj(n.albumArray, items))), n.albumListKey);
    }

    public String albumDetail(int id) {
        Catalogue.Album a = c.album(id);
        List<Object> videos = new ArrayList<>();
        if (a != null) {
            for (int vid : a.videos) {
                Catalogue.Video v = c.video(vid);
                if (v == null) continue;
                // bean/AlbumDetailBean.DataBean.VideoListBean: title (searched for on a tap), imgurl, xx
                videos.add(obj("title", v.name, "imgurl", poster(v), "xx", remarks(v)));
            }
        }
        Map<String, Object> data = obj("albumId", id, "albumTitle", a != null ? a.name : "", "videoList", videos);
        return encrypt(Json.write(obj("data", data)), n.albumDetailKey);
    }

    /** The reverse of AesUtils.Decrypt: AES/ECB/PKCS5Padding with the key's UTF-8 bytes, then Base64. */
    static String encrypt(String plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("album encryption: " + e, e);
        }
    }

    // ---- api/sort (bean/SortListBean: listData.list.filter_list, listData.results) ----

    public String sort(Map<String, String> q) {
        String kind = kindOfTab(q.getOrDefault("tab", ""));
        List<Catalogue.Video> ofKind = new ArrayList<>();
        for (Catalogue.Video v : c.videos) {
            if (v.kind.equals(kind)) ofKind.add(v);
        }
        String style = q.getOrDefault("style", "");
        String zone = q.getOrDefault("zone", "");
        String year = q.getOrDefault("year", "");
        String emcee = q.getOrDefault("emcee", "");
        List<Catalogue.Video> hits = new ArrayList<>();
        for (Catalogue.Video v : ofKind) {
            if (!style.isEmpty() && !v.style.contains(style)) continue;
            if (!zone.isEmpty() && !zone.equals(v.zone)) continue;
            if (!year.isEmpty() && !year.equals(v.year)) continue;
            if (!emcee.isEmpty() && !v.emcee.contains(emcee)) continue;
            hits.add(v);
        }
        Comparator<Catalogue.Video> order = orderOf(q.getOrDefault("order", ""));
        if (order != null) hits.sort(order);
        int start = number(q.get("start"), 0);
        int count = number(q.get("count"), c.pageSize);
        List<Object> results = new ArrayList<>();
        for (int i = Math.max(0, start); i < hits.size() && i < start + count; i++) {
            results.add(sortResult(hits.get(i)));
        }
        Map<String, Object> listData = obj("list", obj("filter_list", filters(ofKind)), "results", results);
        return Json.write(obj("listData", listData));
    }

    /** Tab value -> kind: the app's tab keys by position, HomeFragment's two values, "" = first tab. */
    String kindOfTab(String tab) {
        if (tab.isEmpty()) return c.tabs.isEmpty() ? "" : c.tabs.get(0);
        for (int i = 0; i < n.homeTabKeys.length && i < c.home.size(); i++) {
            if (tab.equals(n.homeTabKeys[i])) return c.home.get(i);
        }
        for (int i = 0; i < n.tabKeys.length && i < c.tabs.size(); i++) {
            if (tab.equals(n.tabKeys[i])) return c.tabs.get(i);
        }
        return "";
    }

    /** Order value -> sort; an order that is none of the app's three request values keeps catalogue order. */
    Comparator<Catalogue.Video> orderOf(String order) {
        for (int i = 0; i < n.orderValues.length && i < c.orders.size(); i++) {
            if (!order.equals(n.orderValues[i])) continue;
            switch (c.orders.get(i)) {
                case "hits":
                    return Comparator.comparingInt((Catalogue.Video v) -> v.hits).reversed();
                case "year":
                    return Comparator.comparing((Catalogue.Video v) -> v.year).reversed()
                            .thenComparing(Comparator.comparingInt((Catalogue.Video v) -> v.hits).reversed());
                case "score":
                    return Comparator.comparingDouble((Catalogue.Video v) -> number(v.score)).reversed();
                default:
                    return null;
            }
        }
        return null;
    }

    /** Filter rows of a tab, from the values its videos have (the app adds its own all-option). */
    List<Object> filters(List<Catalogue.Video> videos) {
        Set<String> styles = new LinkedHashSet<>();
        Set<String> zones = new LinkedHashSet<>();
        List<String> years = new ArrayList<>();
        Set<String> emcees = new LinkedHashSet<>();
        for (Catalogue.Video v : videos) {
            styles.addAll(v.style);
            if (v.zone != null) zones.add(v.zone);
            if (v.year != null && !years.contains(v.year)) years.add(v.year);
            emcees.addAll(v.emcee);
        }
        years.sort(Comparator.reverseOrder());
        List<Object> rows = new ArrayList<>();
        addFilter(rows, "style", new ArrayList<>(styles));
        addFilter(rows, "zone", new ArrayList<>(zones));
        addFilter(rows, "year", years);
        addFilter(rows, "emcee", new ArrayList<>(emcees));
        List<String> orders = new ArrayList<>();
        // The app puts its own first entry ahead of these: it is not sent again.
        for (String label : n.orderLabels) if (!label.equals(n.orderFirst)) orders.add(label);
        addFilter(rows, "order", orders);
        return rows;
    }

    private void addFilter(List<Object> rows, String role, List<String> options) {
        String name = n.filterNames.get(role);
        if (name == null || options.isEmpty()) return;
        rows.add(obj("option_name", name, "option_list", options));
    }

    /** One result: name, picurl, score and the episode info the cards are labelled from. */
    Map<String, Object> sortResult(Catalogue.Video v) {
        Map<String, Object> play = new LinkedHashMap<>();
        if (v.lastUpdate != null) {
            play.put("last_update", v.lastUpdate);
        } else if (v.episodes > 1) {
            play.put("episode", String.valueOf(v.released()));
            play.put("finish_episode", String.valueOf(v.episodes));
        }
        return obj("name", v.name, "picurl", poster(v), "score", v.score, "ipad_play_for_list", play);
    }

    // ---- api/channel/cms (common/ReadXpath.getCmsList) ----

    public String cmsChannels() {
        List<Object> out = new ArrayList<>();
        for (Catalogue.CmsChannel ch : c.cms) {
            Map<String, Object> entry = new LinkedHashMap<>();
            putKey(entry, n.cmsKeys.get("channelName"), ch.name);
            putKey(entry, n.cmsKeys.get("channelType"), ch.type);
            putKey(entry, n.cmsKeys.get("host"), cmsHost(ch));
            out.add(entry);
        }
        return Json.write(out);
    }

    String cmsHost(Catalogue.CmsChannel ch) {
        return base + "cms/" + ch.id + "/api.php/provide/vod/";
    }

    // ---- api/channel/web (common/ReadXpath.getWebList) ----

    public String webSources() {
        List<Object> out = new ArrayList<>();
        for (Catalogue.WebSource w : c.web) {
            Map<String, Object> entry = new LinkedHashMap<>();
            putKey(entry, n.webKeys.get("channelName"), w.name);
            putKey(entry, n.webKeys.get("channelType"), w.type);
            putKey(entry, n.webKeys.get("host"), host());
            putKey(entry, n.webKeys.get("scanWhite"), w.scanWhite);
            putKey(entry, n.webKeys.get("scanBlack"), w.scanBlack);
            Map<String, Object> search = new LinkedHashMap<>();
            // The app appends this to the host and puts the keyword in place of the placeholder.
            putKey(search, n.webSearchKeys.get("url"), "/web/" + w.id + "/search?wd=" + n.searchPlaceholder);
            for (Map.Entry<String, String> x : WebPages.SEARCH_XPATHS.entrySet()) {
                putKey(search, n.webSearchKeys.get(x.getKey()), x.getValue());
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            for (Map.Entry<String, String> x : WebPages.DETAIL_XPATHS.entrySet()) {
                putKey(detail, n.webDetailKeys.get(x.getKey()), x.getValue());
            }
            entry.put(n.webSearchObject, search);
            entry.put(n.webDetailObject, detail);
            out.add(entry);
        }
        return Json.write(out);
    }

    /** A field the app's reader does not take from the JSON has no key: it is left out. */
    private static void putKey(Map<String, Object> map, String key, Object value) {
        if (key != null) map.put(key, value);
    }

    // ---- api/hot (page/SearchActivity.getHotSearch: [{"keyword": ...}]) ----

    public String hot() {
        List<Object> out = new ArrayList<>();
        for (String word : c.hot) out.add(obj("keyword", word));
        return Json.write(out);
    }

    // ---- api/update (XUpdate's default JSON) ----

    public String update() {
        Catalogue.Release newest = c.newestRelease();
        if (newest == null) {
            return Json.write(obj("Code", 0, "Msg", "", "UpdateStatus", 0));
        }
        return Json.write(obj("Code", 0, "Msg", "", "UpdateStatus", newest.status,
                "VersionCode", newest.code, "VersionName", newest.name, "ModifyContent", newest.content,
                "DownloadUrl", base + "app"));
    }

    // ---- api/ad (common/AdInfo$1) ----

    public String ad() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> k : n.adKeys.entrySet()) {
            // The value of the AdStatusBean field the app stores this key's value in.
            Object value = c.ad.get(k.getValue());
            if (n.adStringKeys.contains(k.getKey())) {
                out.put(k.getKey(), value != null ? value.toString() : "");
            } else {
                // AdInfo$1 reads these with getInt: every key is present, as an int.
                out.put(k.getKey(), value instanceof Number ? ((Number) value).intValue() : 0);
            }
        }
        return Json.write(out);
    }

    // ---- CMS api: HOST?ac=detail&wd=KEY&pg=PAGE and HOST?ac=detail&ids=IDS (bean/CmsDetailListBean) ----

    public String cms(Catalogue.CmsChannel ch, Map<String, String> q) {
        List<Catalogue.Video> carried = new ArrayList<>();
        for (Catalogue.Video v : c.videos) {
            if (v.cms.contains(ch.id)) carried.add(v);
        }
        List<Catalogue.Video> hits = new ArrayList<>();
        String ids = q.get("ids");
        String wd = q.get("wd");
        if (ids != null) {
            for (String id : ids.split(",")) {
                for (Catalogue.Video v : carried) {
                    if (String.valueOf(v.id).equals(id.trim()) && !hits.contains(v)) hits.add(v);
                }
            }
        } else {
            for (Catalogue.Video v : carried) {
                if (matches(v, wd)) hits.add(v);
            }
        }
        int limit = c.pageSize;
        int pages = Math.max(1, (hits.size() + limit - 1) / limit);
        int page = Math.max(1, number(q.get("pg"), 1));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < hits.size() && i < page * limit; i++) {
            list.add(cmsItem(ch, hits.get(i)));
        }
        return Json.write(obj("code", 1, "msg", "数据列表", "page", String.valueOf(page), "pagecount", pages,
                "limit", String.valueOf(limit), "total", hits.size(), "list", list));
    }

    /** A keyword matches a title that contains it (case ignored); a blank or missing keyword matches nothing. */
    static boolean matches(Catalogue.Video v, String keyword) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        return !k.isEmpty() && v.name.toLowerCase(Locale.ROOT).contains(k);
    }

    Map<String, Object> cmsItem(Catalogue.CmsChannel ch, Catalogue.Video v) {
        StringBuilder from = new StringBuilder();
        StringBuilder urls = new StringBuilder();
        for (int s = 0; s < ch.sources.size(); s++) {
            if (s > 0) {
                from.append(sourceJoin);
                urls.append(sourceJoin);
            }
            from.append(ch.sources.get(s));
            for (int e = 1; e <= v.released(); e++) {
                if (e > 1) urls.append(episodeJoin);
                urls.append(episodeName(v, e)).append(nameJoin).append(episodeUrl(v, e, ch.id + s));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vod_id", v.id);
        m.put("type_id", c.kindIndex(v.kind) + 1);
        m.put("type_name", c.kindName(v.kind));
        m.put("vod_name", v.name);
        m.put("vod_sub", "");
        m.put("vod_pic", poster(v));
        m.put("vod_pic_thumb", poster(v));
        m.put("vod_actor", String.join(",", v.actor.isEmpty() ? v.emcee : v.actor));
        m.put("vod_director", String.join(",", v.director));
        m.put("vod_blurb", v.desc);
        m.put("vod_content", v.desc);
        m.put("vod_remarks", remarks(v));
        m.put("vod_year", v.year);
        m.put("vod_area", v.zone);
        m.put("vod_class", String.join(",", v.style));
        m.put("vod_score", v.score);
        m.put("vod_hits", v.hits);
        m.put("vod_total", v.episodes);
        m.put("vod_serial", String.valueOf(v.released()));
        m.put("vod_isend", v.finished() ? 1 : 0);
        m.put("vod_play_from", from.toString());
        m.put("vod_play_server", "no");
        m.put("vod_play_note", "");
        m.put("vod_play_url", urls.toString());
        return m;
    }

    // ---- shared bits ----

    String poster(Catalogue.Video v) {
        return base + "img/poster/" + v.id + ".png";
    }

    static String episodeName(Catalogue.Video v, int e) {
        return v.episodes <= 1 ? "正片" : "第" + e + "集";
    }

    /**
     * An episode's playlist, named after the play line (the stream is the same). The url ends in the
     * playlist's name: FunPlayer tests each episode url before it keeps it.
     */
    String episodeUrl(Catalogue.Video v, int e, String line) {
        return base + "media/" + v.id + "/" + e + "/" + line + ".m3u8";
    }

    /** Short label: HD for a film, the latest issue date for a dated show, else the episode state. */
    static String remarks(Catalogue.Video v) {
        if (v.episodes <= 1) return "HD";
        if (v.lastUpdate != null) return v.lastUpdate + "期";
        return v.finished() ? "全" + v.episodes + "集" : "更新至" + v.released() + "集";
    }

    static int number(String s, int fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The plain text that a split regex of the app cuts at: the regex with its escapes removed,
     * checked by splitting with it.
     */
    static String literalOf(String regex) {
        if (regex == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < regex.length(); i++) {
            char ch = regex.charAt(i);
            if (ch == '\\' && i + 1 < regex.length()) ch = regex.charAt(++i);
            sb.append(ch);
        }
        String lit = sb.toString();
        String[] parts = ("a" + lit + "b").split(regex);
        if (parts.length != 2 || !parts[0].equals("a") || !parts[1].equals("b")) {
            throw new IllegalStateException("a split regex of the app is not a plain text (length " + regex.length() + ")");
        }
        return lit;
    }
}
