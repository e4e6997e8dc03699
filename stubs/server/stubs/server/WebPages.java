// Stand-in for the app's server (not part of the app): the HTML pages. The web source's search,
// detail and play pages (read by JsoupXpath 2.5.3 with the xpaths below, which the web source list
// hands to the app), and the plain pages the app's string resources link to (feed, www, app).
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WebPages {

    /** WebXpath.SearchPage field -> xpath on the search page (its url field is the search address, see Answers). */
    public static final Map<String, String> SEARCH_XPATHS;
    /** WebXpath.DetailPage field -> xpath on the detail page; serials and playUrl are relative to a playlist node. */
    public static final Map<String, String> DETAIL_XPATHS;

    static {
        Map<String, String> s = new LinkedHashMap<>();
        s.put("name", "//ul[@class='results']/li/a[@class='title']/text()");
        s.put("img", "//ul[@class='results']/li/img/@src");
        s.put("state", "//ul[@class='results']/li/span[@class='state']/text()");
        s.put("detailUrl", "//ul[@class='results']/li/a[@class='title']/@href");
        SEARCH_XPATHS = Collections.unmodifiableMap(s);
        Map<String, String> d = new LinkedHashMap<>();
        d.put("name", "//div[@class='info']/h1/text()");
        d.put("img", "//div[@class='info']/img/@src");
        d.put("type", "//div[@class='info']/p[@class='type']/span/text()");
        d.put("desc", "//div[@class='info']/p[@class='desc']/text()");
        d.put("actor", "//div[@class='info']/p[@class='actor']/span/text()");
        d.put("director", "//div[@class='info']/p[@class='director']/span/text()");
        d.put("year", "//div[@class='info']/p[@class='year']/text()");
        d.put("state", "//div[@class='info']/p[@class='state']/text()");
        d.put("channelList", "//div[@class='playlist']");
        d.put("channel", "//div[@class='playlist']/h3/text()");
        d.put("serials", "ul/li/a/text()");
        d.put("playUrl", "ul/li/a/@href");
        DETAIL_XPATHS = Collections.unmodifiableMap(d);
    }

    private final Answers a;

    WebPages(Answers answers) {
        this.a = answers;
    }

    /** Videos of the web source whose title contains the keyword. */
    public String search(Catalogue.WebSource w, String keyword) {
        List<Catalogue.Video> hits = new ArrayList<>();
        for (Catalogue.Video v : a.c.videos) {
            if (v.web && Answers.matches(v, keyword)) hits.add(v);
        }
        StringBuilder b = page(w.name + " - 搜索 " + (keyword == null ? "" : keyword));
        b.append("<h2>搜索“").append(esc(keyword == null ? "" : keyword)).append("”：").append(hits.size()).append(" 个结果</h2>\n");
        b.append("<ul class=\"results\">\n");
        for (Catalogue.Video v : hits) {
            b.append("<li><img src=\"").append(esc(a.poster(v))).append("\"/>")
                    .append("<a class=\"title\" href=\"/web/").append(w.id).append("/detail/").append(v.id).append(".html\">")
                    .append(esc(v.name)).append("</a>")
                    .append("<span class=\"state\">").append(esc(Answers.remarks(v))).append("</span></li>\n");
        }
        b.append("</ul>\n");
        return end(b);
    }

    /** A video's detail page, or null when the web source has no such video. */
    public String detail(Catalogue.WebSource w, int id) {
        Catalogue.Video v = a.c.video(id);
        if (v == null || !v.web) return null;
        StringBuilder b = page(v.name);
        b.append("<div class=\"info\">\n");
        b.append("<img src=\"").append(esc(a.poster(v))).append("\"/>\n");
        b.append("<h1>").append(esc(v.name)).append("</h1>\n");
        b.append("<p class=\"type\"><span>").append(esc(a.c.kindName(v.kind))).append("</span>");
        for (String style : v.style) b.append("<span>").append(esc(style)).append("</span>");
        b.append("</p>\n");
        b.append("<p class=\"desc\">").append(esc(v.desc)).append("</p>\n");
        b.append("<p class=\"actor\">");
        for (String p : v.actor.isEmpty() ? v.emcee : v.actor) b.append("<span>").append(esc(p)).append("</span>");
        b.append("</p>\n");
        b.append("<p class=\"director\">");
        for (String p : v.director) b.append("<span>").append(esc(p)).append("</span>");
        b.append("</p>\n");
        b.append("<p class=\"year\">").append(esc(v.year)).append("</p>\n");
        b.append("<p class=\"state\">").append(esc(Answers.remarks(v))).append("</p>\n");
        b.append("</div>\n");
        for (int line = 0; line < w.lines.size(); line++) {
            b.append("<div class=\"playlist\"><h3>").append(esc(w.lines.get(line))).append("</h3><ul>\n");
            for (int e = 1; e <= v.released(); e++) {
                b.append("<li><a href=\"/web/").append(w.id).append("/play/").append(v.id).append('/').append(line)
                        .append('/').append(e).append(".html\">").append(esc(Answers.episodeName(v, e))).append("</a></li>\n");
            }
            b.append("</ul></div>\n");
        }
        return end(b);
    }

    /** An episode's play page: it loads nothing but the episode's playlist (what the app's WebView watches for). */
    public String play(Catalogue.WebSource w, int id, int line, int episode) {
        Catalogue.Video v = a.c.video(id);
        if (v == null || !v.web || line < 0 || line >= w.lines.size() || episode < 1 || episode > v.released()) return null;
        StringBuilder b = page(v.name + " " + Answers.episodeName(v, episode));
        b.append("<h1>").append(esc(v.name)).append(' ').append(esc(Answers.episodeName(v, episode))).append("</h1>\n");
        b.append("<video controls autoplay src=\"").append(esc(a.episodeUrl(v, episode, w.id + line))).append("\"></video>\n");
        return end(b);
    }

    /** feed.html (R.string.feed, shown by FeedbackActivity). */
    public String feed() {
        StringBuilder b = page("意见反馈");
        b.append("<h1>意见反馈</h1>\n<p>这是本机测试服务器上的反馈页。目录中有 ").append(a.c.videos.size())
                .append(" 部影片。</p>\n<form method=\"get\" action=\"/feed.html\"><textarea name=\"text\"></textarea>"
                        + "<button type=\"submit\">提交</button></form>\n");
        return end(b);
    }

    /** www (R.string.www) and the index page. */
    public String www() {
        StringBuilder b = page("示例影视");
        b.append("<h1>示例影视</h1>\n<ul>\n");
        for (Catalogue.Video v : a.c.videos) {
            b.append("<li>").append(esc(v.name)).append(" <small>").append(esc(a.c.kindName(v.kind))).append(" · ")
                    .append(esc(v.year)).append(" · ").append(esc(Answers.remarks(v))).append("</small></li>\n");
        }
        b.append("</ul>\n");
        return end(b);
    }

    /** app (R.string.appUrl, the share link; also the update's download page). */
    public String app() {
        Catalogue.Release newest = a.c.newestRelease();
        StringBuilder b = page("下载应用");
        b.append("<h1>下载应用</h1>\n");
        if (newest != null) {
            b.append("<p>最新版本 ").append(esc(newest.name)).append("（").append(newest.code).append("）</p>\n<p>")
                    .append(esc(newest.content)).append("</p>\n");
        }
        return end(b);
    }

    private static StringBuilder page(String title) {
        StringBuilder b = new StringBuilder();
        b.append("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"/><title>").append(esc(title))
                .append("</title></head><body>\n");
        return b;
    }

    private static String end(StringBuilder b) {
        return b.append("</body></html>\n").toString();
    }

    static String esc(String s) {
        if (s == null) return "";
        StringBuilder b = new StringBuilder(s.length());
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&#39;"); break;
                default: b.append(ch);
            }
        }
        return b.toString();
    }
}
