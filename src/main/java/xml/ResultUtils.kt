package xml

import org.w3c.dom.Document
import org.w3c.dom.Element

object ResultUtils {

    /** The elements of the document with this tag name, in document order. */
    @JvmStatic
    fun elementsByTagName(document: Document, tagName: String): List<Element> {
        val nodes = document.getElementsByTagName(tagName)
        return (0 until nodes.length).map { nodes.item(it) as Element }
    }

    /** The element's text, trimmed. */
    @JvmStatic
    fun textOf(element: Element): String = element.textContent.trim()
}
