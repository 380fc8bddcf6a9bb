/*
 * Parses the remote's XML key layout from raw bytes and turns each key element of the first keys
 * element into a plain clickable View in the parent RelativeLayout. Each view is positioned by
 * margins and sized from its x, y, width and height attributes multiplied by the ratio. XML that
 * does not parse aborts with IllegalArgumentException before any view is added. A single bad key
 * is only printed and skipped.
 */
package remote

import android.view.View
import android.widget.RelativeLayout
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.w3c.dom.Element
import xml.XmlElements

/**
 * Adds a clickable view for every key of the remote's XML layout, scaled by the given ratio.
 */
class KeyLayoutBuilder(
    private val presenter: RemotePresenter,
    private val parentContainer: RelativeLayout,
) : (Double, ByteArray) -> Unit {

    override fun invoke(radio: Double, rawData: ByteArray) {
        var document: Document?
        try {
            val factory = DocumentBuilderFactory.newInstance()
            // keep entity references unexpanded
            factory.isExpandEntityReferences = false
            document = factory.newDocumentBuilder()
                .parse(ByteArrayInputStream(rawData))
            document.documentElement.normalize()
        } catch (e: Exception) {
            throw IllegalArgumentException("The remote's key layout is not valid XML", e)
        }

        val keys = XmlElements.elementsByTagName(document!!, "keys")
        for (key1 in XmlElements.getElementsByTag(keys[0] as Element, "key")) {
            val key = key1 as Element
            try {
                val name = key.getAttribute("name")
                val x = key.getAttribute("x").toDouble()
                // Example: x=120 with a ratio of 0.5 gives 60.0, which becomes a 60 px left margin
                // below.
                val x_ = x * radio
                val y = key.getAttribute("y").toDouble()
                val y_ = y * radio
                val width = key.getAttribute("width").toDouble()
                val width_ = width * radio
                val height = key.getAttribute("height").toDouble()
                val height_ = height * radio

                val view = View(parentContainer.context)
                view.tag = name
                val lp = RelativeLayout.LayoutParams(
                    width_.toInt(),
                    height_.toInt()
                )
                // toInt truncates toward zero, so a scaled 60.9 becomes 60.
                lp.leftMargin = x_.toInt()
                lp.topMargin = y_.toInt()
                view.layoutParams = lp
                // Every key view shares the presenter's listener; if it is not a
                // View.OnClickListener the cast throws, and the catch below skips that key.
                view.setOnClickListener(presenter.listener as View.OnClickListener)
                parentContainer.addView(view)
            } catch (e: Exception) {
                println(e)
            }
        }
    }

}
