// Stand-in for the app's server (not part of the app): the catalogue that every answer of
// AppServer is computed from. It is read from stubs/server/catalogue.json.
package stubs.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The catalogue file as objects (Gson fills the fields by their names). */
public final class Catalogue {

    /** The catalogue file, relative to the working directory (the project's base directory). */
    public static final String FILE = "stubs/server/catalogue.json";

    /** Display name of each kind (CMS type_name). */
    public Map<String, String> kinds = new LinkedHashMap<>();
    /** Kind of each position of the app's category tab strip, in the order of the app's tab keys. */
    public List<String> tabs = new ArrayList<>();
    /** Kinds of the home page's two lists (used when the home page's tab values are not tab keys). */
    public List<String> home = new ArrayList<>();
    /** Sort field (hits, year, score) for each of the app's three order choices, in the app's order. */
    public List<String> orders = new ArrayList<>();
    public int pageSize = 20;
    public Media media = new Media();
    public List<Video> videos = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<String> hot = new ArrayList<>();
    public List<Album> albums = new ArrayList<>();
    public List<CmsChannel> cms = new ArrayList<>();
    public List<WebSource> web = new ArrayList<>();
    public Map<String, Object> ad = new LinkedHashMap<>();
    public List<Release> releases = new ArrayList<>();

    public static final class Media {
        /** Segments per episode and seconds per segment of the generated HLS streams. */
        public int segments = 5;
        public int seconds = 4;
    }

    public static final class Video {
        public int id;
        public String name;
        public String kind;
        public String year;
        public String zone;
        public List<String> style = new ArrayList<>();
        public List<String> emcee = new ArrayList<>();
        public List<String> actor = new ArrayList<>();
        public List<String> director = new ArrayList<>();
        public String score;
        public int hits;
        public String desc;
        /** Planned episodes; updated = episodes out so far (0 means all of them). */
        public int episodes = 1;
        public int updated;
        /** Date of the latest issue, for shows that go by date. */
        public String lastUpdate;
        /** Ids of the CMS channels that carry it, and whether the web source has it. */
        public List<String> cms = new ArrayList<>();
        public boolean web;

        public int released() {
            return updated > 0 ? Math.min(updated, episodes) : episodes;
        }

        public boolean finished() {
            return released() >= episodes;
        }
    }

    public static final class Banner {
        /** Either a search keyword or a path on this server (opened as a link). */
        public String keyword;
        public String path;
    }

    public static final class Album {
        public int id;
        public String name;
        public List<Integer> videos = new ArrayList<>();
    }

    public static final class CmsChannel {
        public String id;
        public String name;
        public String type;
        /** Play sources (vod_play_from), one episode list each. */
        public List<String> sources = new ArrayList<>();
    }

    public static final class WebSource {
        public String id;
        public String name;
        public String type;
        public String scanWhite;
        public String scanBlack;
        /** Play lines on the detail page. */
        public List<String> lines = new ArrayList<>();
    }

    public static final class Release {
        public int code;
        public String name;
        /** 0 none, 1 offered, 2 forced (XUpdate's UpdateStatus). */
        public int status = 1;
        public String content;
    }

    public Video video(int id) {
        for (Video v : videos) {
            if (v.id == id) return v;
        }
        return null;
    }

    public Album album(int id) {
        for (Album a : albums) {
            if (a.id == id) return a;
        }
        return null;
    }

    public CmsChannel cmsChannel(String id) {
        for (CmsChannel c : cms) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    public WebSource webSource(String id) {
        for (WebSource w : web) {
            if (w.id.equals(id)) return w;
        }
        return null;
    }

    /** Albums newest first: the app numbers the album at list position p as (count - p). */
    public List<Album> albumsNewestFirst() {
        List<Album> list = new ArrayList<>(albums);
        list.sort((x, y) -> Integer.compare(y.id, x.id));
        return list;
    }

    /** The release with the highest version code, or null. */
    public Release newestRelease() {
        Release newest = null;
        for (Release r : releases) {
            if (newest == null || r.code > newest.code) newest = r;
        }
        return newest;
    }

    public String kindName(String kind) {
        String name = kinds.get(kind);
        return name != null ? name : kind;
    }

    public int kindIndex(String kind) {
        return new ArrayList<>(kinds.keySet()).indexOf(kind);
    }

    /** Reads the catalogue FILE. */
    public static Catalogue load() throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(FILE), StandardCharsets.UTF_8)) {
            Catalogue c = new Gson().fromJson(r, Catalogue.class);
            if (c == null) throw new IOException("empty catalogue: " + FILE);
            return c;
        }
    }
}
