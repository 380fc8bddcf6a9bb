package common

import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList

/**
 * XML lookups: the elements with a tag name, in document order.
 */
object ResultUtils {

    @JvmStatic
    fun getElementsByTag(element: Element, tag: String): ArrayList<Node> =
        toList(element.getElementsByTagName(tag))

    private fun toList(nodes: NodeList): ArrayList<Node> {
        val list = ArrayList<Node>(nodes.length)
        for (i in 0 until nodes.length) list.add(nodes.item(i))
        return list
    }
}
