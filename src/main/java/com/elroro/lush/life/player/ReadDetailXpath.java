/*
 * Parses an HTML page with JsoupXpath and fills a PlayerDetailBean from XPath expressions held by
 * a WebXpath.DetailPage. The entry method reads each expression and selects its matches from the
 * whole document. Single-valued fields take the text of the first match, and multi-valued fields
 * join every match with a decoded separator. One ChannelListBean is built per channel node, with
 * episode names and play URLs selected relative to that node. The small static helpers wrap
 * JXDocument and JXNode calls behind guard checks and return null when a guard fails.
 */
package com.elroro.lush.life.player;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.seimicrawler.xpath.JXDocument;
import org.seimicrawler.xpath.JXNode;

public class ReadDetailXpath {
    /**
     * The document is parsed once, and every expression is run against it or against one of its
     * channel nodes; the returned bean is freshly built on each call.
     */
    public static PlayerDetailBean getWebDetailInfo(String webData, WebXpath.DetailPage detailXpath) {
        JXDocument doc = createDocument(webData);
        String xInfoName = PlayerHelper2.img(detailXpath);
        String xInfoAuthor = AppBridge.getInfoAuthorXpath(detailXpath);
        String xInfoSectionTitle = PlayerUtils.getDetailType(detailXpath);
        String xInfoSectionContent = CallBridgeHelper.getInfoSectionContentXpath(detailXpath);
        String xDirectoryName = PlayerHelper2.actor(detailXpath);
        String xDirectoryContent = ObjectAccessors.getDirectoryContentXpath(detailXpath);
        String xInfoTag = AppBridge.getInfoTagXpath(detailXpath);
        String xInfoDetail = PlayerHelper4.detailState(detailXpath);
        String xChannelNodes = PlayerHelper.getChannelList(detailXpath);
        String xChannelName = PlayerHelper.getChannel(detailXpath);
        String xChannelItemName = StringEqualsUtil.getChannelItemNameXpath(detailXpath);
        String xChannelItemContent = CastBridge.getPlayUrl(detailXpath);
        // A null expression yields an empty list rather than a query, so the later size checks see
        // zero and the join loops do not run.
        List<JXNode> infoNameNode = (xInfoName == null ? new ArrayList<>() : selectAll(doc, xInfoName));
        List<JXNode> infoAuthorNode = (xInfoAuthor == null ? new ArrayList<>() : selectAll(doc, xInfoAuthor));
        List<JXNode> infoSectionTitleNode = (xInfoSectionTitle == null ? new ArrayList<>() : selectAll(doc, xInfoSectionTitle));
        List<JXNode> infoSectionContentNode = (xInfoSectionContent == null ? new ArrayList<>() : selectAll(doc, xInfoSectionContent));
        List<JXNode> directoryNameNode = (xDirectoryName == null ? new ArrayList<>() : selectAll(doc, xDirectoryName));
        List<JXNode> directoryContentNode = (xDirectoryContent == null ? new ArrayList<>() : selectAll(doc, xDirectoryContent));
        List<JXNode> infoTagNode = (xInfoTag == null ? new ArrayList<>() : selectAll(doc, xInfoTag));
        List<JXNode> infoDetailNode = (xInfoDetail == null ? new ArrayList<>() : selectAll(doc, xInfoDetail));
        List<JXNode> channelNode = (xChannelNodes == null ? new ArrayList<>() : selectAll(doc, xChannelNodes));

        PlayerDetailBean book = new PlayerDetailBean();
        int infoNameCount = CallBridgeHelper.size(infoNameNode);
        String emptyText = PlayerUtils.getEmptyString();
        // Only the first match is kept and any further matches are ignored; with no match the
        // cover becomes the empty text.
        AppBridge.setCover(book, infoNameCount > 0 ? asText((JXNode) ObjectCallBridge.getListItem(infoNameNode, 0)) : emptyText);
        // The name takes the first node matched by the author expression and falls back to the
        // empty text when nothing matches.
        CommonHelper.setName(book, CallBridgeHelper.size(infoAuthorNode) > 0 ? asText((JXNode) ObjectCallBridge.get(infoAuthorNode, 0)) : emptyText);
        StringBuilder sectionTitle = new StringBuilder();
        Iterator<JXNode> iterator = CallBridge.iterator(infoSectionTitleNode);
        // This separator is decoded once and reused by all three joins below, and it is appended
        // after every item, including the last. For example, titles A and B produce A, sep, B,
        // sep.
        String separator = ObjectCallBridge.decode(getShortTable(), 0, 1, 2751);
        while (ViewBridge.hasNext(iterator)) {
            JXNode item = (JXNode) ViewBridge.next(iterator);
            String text = asText(item);
            ViewBridge.append(sectionTitle, text);
            ViewBridge.append(sectionTitle, separator);
        }
        // With no section-title matches the builder stays empty, so the content is set to whatever
        // an empty builder converts to.
        ViewDispatchHelper.setContent(book, DispatchHelper.build(sectionTitle));
        PlayerHelper3.setDesc(book, CallBridgeHelper.size(infoSectionContentNode) > 0 ? asText((JXNode) ObjectCallBridge.getListItem(infoSectionContentNode, 0)) : emptyText);
        StringBuilder directoryName = new StringBuilder();
        Iterator<JXNode> iterator1 = CallBridge.iterator(directoryNameNode);
        while (ViewBridge.hasNext(iterator1)) {
            JXNode node = (JXNode) ViewBridge.next(iterator1);
            String text = asText(node);
            ViewBridge.append(directoryName, text);
            ViewBridge.append(directoryName, separator);
        }
        ViewDispatchHelper.setExtra(book, DispatchHelper.build(directoryName));

        StringBuilder directoryContent = new StringBuilder();
        Iterator<JXNode> iterator2 = CallBridge.iterator(directoryContentNode);
        while (ViewBridge.hasNext(iterator2)) {
            JXNode node = (JXNode) ViewBridge.next(iterator2);
            String text = asText(node);
            ViewBridge.append(directoryContent, text);
            ViewBridge.append(directoryContent, separator);
        }
        CallBridgeHelper.setValue(book, DispatchHelper.build(directoryContent));
        // Unlike the neighbouring fields, the whole tag node list is handed over rather than the
        // text of its first match.
        PlayerHelper2.setYear(book, CallBridgeHelper.asString(infoTagNode));
        AppBridge.setDetail(book, CallBridgeHelper.size(infoDetailNode) > 0 ? asText((JXNode) ObjectCallBridge.get(infoDetailNode, 0)) : emptyText);

        ArrayList<String> channelName = new ArrayList<>();
        StringBuilder channelContent = new StringBuilder();
        StringBuilder channelAuthor = new StringBuilder();
        // Channel names are first looked up across the whole document; only when this finds none
        // does the fallback below search inside the first channel node.
        List<JXNode> channelNameNode = (xChannelName == null ? new ArrayList<>() : selectAll(doc, xChannelName));
        // Without document-level channel names, look them up under the first channel node
        Iterator<JXNode> originChannelNameNode = CallBridge.iterator(xChannelName != null && CallBridgeHelper.size(channelNameNode) == 0 && CallBridgeHelper.size(channelNode) > 0 ? selectNodes((JXNode) ObjectCallBridge.get(channelNode, 0), xChannelName) : channelNameNode);
        while (ViewBridge.hasNext(originChannelNameNode)) {
            JXNode node = (JXNode) ViewBridge.next(originChannelNameNode);
            String text = asText(node);
            GuardedAccessors.add(channelName, text);
        }

        // Names pair with channel nodes by index. For example, with three channel nodes and two
        // names, the third bean gets no channel name and keeps whatever default ChannelListBean
        // has.
        for (int i = 0; i < CallBridgeHelper.size(channelNode); i++) {
            JXNode node = (JXNode) ObjectCallBridge.get(channelNode, i);
            ChannelListBean channelListBean = new ChannelListBean();
            if (i < channelName.size() && ObjectCallBridge.get(channelName, i) != null) {
                ViewDispatchHelper.setChannelName(channelListBean, (String) ObjectCallBridge.get(channelName, i));
            }
            ArrayList<String> content = new ArrayList<>();
            // xChannelItemName is passed without a null check, unlike the document-level
            // expressions above.
            Iterator<JXNode> contentNode = CallBridge.iterator(selectNodes(node, xChannelItemName));
            // This separator goes between items in both per-channel accumulators below, while the
            // channel separator closes each channel's run.
            String itemSeparator = ViewDispatchHelper.decode(getShortTable(), 1, 1, 2417);
            while (ViewBridge.hasNext(contentNode)) {
                JXNode jxNode = (JXNode) ViewBridge.next(contentNode);
                String text = asText(jxNode);
                // Items whose text equals the empty text are left out of both the episode names
                // and channelAuthor. The play-URL loop has no such filter, so the two lists of one
                // channel can differ in length.
                if (!AppBridge.isSame(text, emptyText)) {
                    GuardedAccessors.add(content, asText(jxNode));
                    ViewBridge.append(channelAuthor, asText(jxNode));
                    ViewBridge.append(channelAuthor, itemSeparator);
                }
            }
            String channelSeparator = CallBridge.decode(getShortTable(), 2, 2, 1404);
            // channelAuthor and channelContent span all channels, so each channel's items end with
            // this channel separator before the next channel's items begin.
            ViewBridge.append(channelAuthor, channelSeparator);
            GuardedAccessors.setEpisodeNames(channelListBean, content);
            ArrayList<String> contentText = new ArrayList<>();
            Iterator<JXNode> contentTextNode = CallBridge.iterator(selectNodes(node, xChannelItemContent));
            while (ViewBridge.hasNext(contentTextNode)) {
                JXNode jxNode = (JXNode) ViewBridge.next(contentTextNode);
                GuardedAccessors.add(contentText, asText(jxNode));
                ViewBridge.append(channelContent, asText(jxNode));
                ViewBridge.append(channelContent, itemSeparator);
            }
            ViewBridge.append(channelContent, channelSeparator);
            StringEqualsUtil.setList(channelListBean, contentText);
            // The finished channel bean is added to the list obtained from the book, in
            // channel-node order.
            GuardedAccessors.add(PlayerHelper2.readChannelListBeans(book), channelListBean);
        }
        return book;
    }

    /**
     * Selects relative to the given node; the result is null unless CallBridgeHelper.guard() is
     * positive.
     */
    public static List selectNodes(Object node, Object object) {
        return CallBridgeHelper.guard() > 0 ? ((JXNode) node).sel((String) object) : null;
    }

    /**
     * Returns the node's string value, or null when CastBridge.getMagic() is negative.
     */
    public static String asText(Object element) {
        return CastBridge.getMagic() >= 0 ? ((JXNode) element).asString() : null;
    }

    /**
     * Parses the raw page string into a queryable document when AppBridge.guard() is non-negative,
     * and returns null otherwise.
     */
    public static JXDocument createDocument(Object object) {
        return AppBridge.guard() >= 0 ? JXDocument.create((String) object) : null;
    }

    /**
     * Runs the expression against the whole document and returns every match; the result is null
     * when PlayerBridge.guard() is negative.
     */
    public static List selectAll(Object doc, Object object) {
        return PlayerBridge.guard() >= 0 ? ((JXDocument) doc).selN((String) object) : null;
    }

    /**
     * Hands out the shared table only when CastUtils.guard() is negative and returns null
     * otherwise.
     */
    public static short[] getShortTable() {
        return CastUtils.guard() < 0 ? shortTable : null;
    }

    /**
     * The three decode calls above read from this table at start positions 0, 1 and 2, with
     * lengths 1, 1 and 2.
     */
    private static final short[] shortTable = {2719, 2317, 1370, 1370};
}
