/*
 * Reads W3C DOM trees into Kotlin lists: all matching elements of a document or subtree in
 * document order, the direct children with a tag, or an element's trimmed text.
 */
package xml

import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList

/** The XML lookups that read the startup's asset files and a remote's key file. */
object XmlElements {

    /** The elements of the document with this tag name, in document order. */
    @JvmStatic
    fun elementsByTagName(document: Document, tagName: String): List<Element> {
        val nodes = document.getElementsByTagName(tagName)
        // getElementsByTagName returns only elements, so each cast holds; the list is a snapshot
        // built now.
        return (0 until nodes.length).map { nodes.item(it) as Element }
    }

    /** The element's text, trimmed. */
    @JvmStatic
    fun textOf(element: Element): String = element.textContent.trim()

    /** The elements under element with the tag, in document order. */
    @JvmStatic
    fun getElementsByTag(element: Element, tag: String): ArrayList<Node> =
        toList(element.getElementsByTagName(tag))

    /** The direct child elements of parent with the tag. */
    @JvmStatic
    fun getChildElements(parent: Element, tag: String): ArrayList<Element> {
        // Unlike getElementsByTag this looks one level down only, and the tag must match exactly,
        // prefix and case included.
        val children = ArrayList<Element>()
        val nodes = parent.childNodes
        for (i in 0 until nodes.length) {
            val node = nodes.item(i)
            if (node is Element && tag == node.tagName) {
                children.add(node)
            }
        }
        return children
    }

    private fun toList(nodes: NodeList): ArrayList<Node> {
        // Sized to the node count up front; an empty NodeList gives an empty list.
        val list = ArrayList<Node>(nodes.length)
        for (i in 0 until nodes.length) list.add(nodes.item(i))
        return list
    }
}
