/*
 * Forwards a row click to the owning MyDevicesAdapter: mode 0 gives doneClickCallback the item at
 * the view's Int tag, and any other mode gives callback that tag itself.
 */
package adapters

import android.view.View
import callbacks.DoneClickCallback
import mydevices.MyDevicesAdapter

class ItemClickListener(val owner: MyDevicesAdapter, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                (owner.doneClickCallback as DoneClickCallback).invoke(owner.items[(v!!.tag as Int)])
            }
            else -> {
                (owner.callback as DoneClickCallback).invoke(v!!.tag as Int)
            }
        }
    }
}
