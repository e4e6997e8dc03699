// Stand-in for the app's server (not part of the app): the JSON key names, placeholders and AES
// keys that the app's readers take from their hidden short[] tables. AppTables fills one of these
// at run time from the app's own code; nothing here holds such a value as text.
package stubs.server;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** Values obtained from the app at run time (see AppTables), kept for the request threads. */
public final class Names {

    /** AES keys of the album list and the album detail replies (utils/AesUtils.Decrypt). */
    public String albumListKey;
    public String albumDetailKey;
    /** Album list JSON: outer object key, array key inside it, and each item's name and cover keys. */
    public String albumObject;
    public String albumArray;
    public String albumName;
    public String albumCover;

    /**
     * Ad status keys of common/AdInfo$1, in its order, each with the AdStatusBean field its value is
     * stored in ("" if none); adStringKeys are read as strings, the others with getInt.
     */
    public final Map<String, String> adKeys = new LinkedHashMap<>();
    public final Set<String> adStringKeys = new HashSet<>();

    /** CMS channel list: CmsChannelBean field (channelName, channelType, host) -> key that fills it. */
    public final Map<String, String> cmsKeys = new LinkedHashMap<>();

    /** Web source list: WebXpath field -> key, for the top level of each entry. */
    public final Map<String, String> webKeys = new LinkedHashMap<>();
    /** Keys of the entry's search page object and detail page object. */
    public String webSearchObject;
    public String webDetailObject;
    /** WebXpath.SearchPage field -> key inside the search object (url is appended to the host). */
    public final Map<String, String> webSearchKeys = new LinkedHashMap<>();
    /** WebXpath.DetailPage field -> key inside the detail object. */
    public final Map<String, String> webDetailKeys = new LinkedHashMap<>();
    /** The text in a web source's search url that SearchActivity replaces with the keyword. */
    public String searchPlaceholder;

    /** SortFragment's five tab keys (tab strip order) and HomeFragment's two tab values. */
    public String[] tabKeys = new String[0];
    public String[] homeTabKeys = new String[0];
    /** Filter option_name by role (year, zone, emcee, order, style), as SortFragment.initTag tells them apart. */
    public final Map<String, String> filterNames = new LinkedHashMap<>();
    /** SortFragment's three order labels and the request value each is turned into (same index). */
    public String[] orderLabels = new String[0];
    public String[] orderValues = new String[0];
    /** The order label that SortFragment.initTag puts first in the order row itself. */
    public String orderFirst;

    /** Regexes that FunPlayer splits vod_play_from / vod_play_url with: sources, episodes, name/url. */
    public String playSourceSplit;
    public String playEpisodeSplit;
    public String playNameSplit;
    /** FunPlayer's test on each episode url (an episode whose url fails it ends that source's list). */
    public Predicate<String> playUrlAccepted = url -> true;
}
