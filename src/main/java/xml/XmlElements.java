package xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

/**
 * The XML lookups that read a remote's key file.
 */
public final class XmlElements {
    private XmlElements() {
    }

    /** The elements with the tag, anywhere in the document, in document order. */
    public static List<Element> getElementsByTag(Document document, String tag) {
        return ResultUtils.elementsByTagName(document, tag);
    }

    /** The direct child elements of parent with the tag. */
    public static ArrayList<Element> getChildElements(Element parent, String tag) {
        ArrayList<Element> children = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element && tag.equals(((Element) node).getTagName())) {
                children.add((Element) node);
            }
        }
        return children;
    }
}
