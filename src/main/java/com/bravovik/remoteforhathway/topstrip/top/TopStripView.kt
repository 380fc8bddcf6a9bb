/*
 * Fills a grid of slots from a comma-separated key string in the settings store, one slot per
 * column, with placeholders for empty or unresolved entries. Tapping a key outside edit mode
 * dispatches its KeyCommand through the hosting context, and tapping a placeholder enters edit
 * mode. Edit mode inserts a StripController as child 0 of the grandparent ConstraintLayout, which
 * controller() later finds by that index. It also registers a done callback on the top bar that
 * exits and saves. Every removal rewrites the stored string at once.
 */
package com.bravovik.remoteforhathway.topstrip.top

import action.KeyCommand
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.SearchStripAdapter
import app.purchase.ButtonStyle
import app.topstrip.StripCatalog
import app.topstrip.StripController
import app.topstrip.StripEditTask
import callbacks.StripClickCallback
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate
import com.google.android.gms.common.api.internal.a_2
import remotecontrol.ui.DeferredTask
import topbarui.TopBarDoneCallback
import topstrip.StripItemPlaceHolderType
import topstrip.TopStripPresenter
import topstrip.UserStripItem
import ui.topbar.callbacks.MainHost

/**
 * The strip of the user's shortcut keys over the touchpad. A key sends itself to the box; an empty
 * cell opens the edit mode: the banks of keys open under the strip (a picked key fills the first
 * empty cell), each key gets a remove button, and the top bar's done button ends it. The strip is
 * saved after each change and comes back as saved.
 */
class TopStripView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Hand-built holder: root is this view, and itemsRV is the grid found in the inflated layout.
     */
    class Binding(val root: View, val itemsRV: RecyclerView)

    val binding: Binding
    /**
     * Its items list holds one entry per slot, either a UserStripItem or a placeholder, and a list
     * index is the slot index.
     */
    val listAdapter = SearchStripAdapter(CellClick(this))
    /**
     * Main-thread handler that redraws remove buttons a moment after the grid rebinds.
     */
    val addItemsHandler = Handler(Looper.getMainLooper())
    var presenter: TopStripPresenter? = null
    var maxStripItems = DEFAULT_ITEMS
        private set
    var editMode = false
        private set

    /** The remove button of a key in edit mode. */
    @SuppressLint("ClickableViewAccessibility")
    val touchListener = OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) removeAt((v.parent as View).tag as? Int ?: -1)
        // Every touch is consumed, but only ACTION_UP removes, taking the slot from the parent
        // cell's tag; a missing tag gives -1, which removeAt ignores.
        true
    }

    init {
        // With this as root, inflate attaches the layout and returns this view itself.
        val view = View.inflate(context, R.layout.top_strip_view, this)
        binding = Binding(view, view.findViewById<RecyclerView>(R.id.itemsRV)!!)
        binding.itemsRV.layoutManager = GridLayoutManager(context, DEFAULT_ITEMS)
        binding.itemsRV.adapter = listAdapter
        // Slots are filled from the saved string as soon as the view exists.
        loadItems()
    }

    fun setMaxStripItems(count: Int) {
        // Reloading trims or pads from the saved string: going from 6 to 4 hides keys 5 and 6, and
        // the next save writes only four entries.
        maxStripItems = count
        loadItems()
    }

    fun scrollTo(index: Int) {
        binding.itemsRV.smoothScrollToPosition(index)
    }

    private fun loadItems() {
        // Example with 6 slots and saved "A,,B": slot 0 is A, slot 1 a placeholder, slot 2 B, and
        // slots 3 to 5 placeholders.
        val saved = a_2.j().getString(SAVED_KEY, null)?.split(",") ?: emptyList()
        listAdapter.items.clear()
        for (i in 0 until maxStripItems) {
            val item = saved.getOrNull(i)?.takeIf { it.isNotEmpty() }?.let { StripCatalog.find(it) }
            listAdapter.items.add(item ?: StripItemPlaceHolderType())
        }
        listAdapter.notifyDataSetChanged()
    }

    fun saveItems() {
        // Placeholders write empty entries that keep their positions, so [A, placeholder, B] saves
        // as "A,,B" and reloads slot for slot.
        val keys = listAdapter.items.joinToString(",") { (it as? UserStripItem)?.key ?: "" }
        a_2.j().putString(SAVED_KEY, keys)
    }

    private fun controller(): StripController? {
        val root = rootLayout() ?: return null
        // Depends on enterEditMode having inserted the controller at index 0; any other first
        // child yields null.
        return root.getChildAt(0) as? StripController
    }

    private fun rootLayout(): ConstraintLayout? = (parent as? View)?.parent as? ConstraintLayout

    fun enterEditMode() {
        // Guards against stacking a second controller.
        if (editMode) return
        editMode = true
        val root = rootLayout() ?: return
        val controller = StripController(context)
        controller.stripView = presenter
        // Height 0 between the parent's top and bottom fills the root's height, and a top margin
        // of the strip's measured height starts it below the strip.
        controller.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            topMargin = measuredHeight
        }
        // first child of the screen's root (the strip's presenter finds it there), drawn above the pad
        root.addView(controller, 0)
        // Raising its Z draws it above the other children.
        controller.translationZ = EDITOR_Z
        controller.resetState()
        showRemoveButtons()
        ((context as? MainHost)?.topBar())?.setDoneState(true, TopBarDoneCallback { exitEditMode(true) })
    }

    private fun showRemoveButtons() {
        for (i in 0 until binding.itemsRV.childCount) {
            val cell = binding.itemsRV.getChildAt(i) as? ViewGroup ?: continue
            val position = binding.itemsRV.getChildAdapterPosition(cell)
            // Tag 55 marks a cell that already carries a remove button, so repeated calls add none
            // twice; placeholder cells get none.
            if (listAdapter.items.getOrNull(position) is UserStripItem && cell.findViewWithTag<View>(55) == null)
                cell.post(DeferredTask(cell, this, 8))
        }
    }

    fun exitEditMode(save: Boolean) {
        for (i in 0 until binding.itemsRV.childCount) {
            val cell = binding.itemsRV.getChildAt(i) as? ViewGroup ?: continue
            cell.findViewWithTag<View>(55)?.let { cell.removeView(it) }
        }
        // The controller is only removed while edit mode is on, and only while it is still the
        // root's first child.
        if (editMode) controller()?.let { (it.parent as ViewGroup).removeView(it) }
        editMode = false
        // With save false the stored string stays as the last saveItems left it, which already
        // includes every removal.
        if (save) saveItems()
    }

    private fun removeAt(position: Int) {
        // Positions that are out of range or hold a placeholder do nothing.
        val item = listAdapter.items.getOrNull(position) as? UserStripItem ?: return
        listAdapter.items[position] = StripItemPlaceHolderType()
        listAdapter.notifyItemChanged(position)
        // When a controller exists and has a bank under the item's label, a StripEditTask for the
        // item is submitted to it; otherwise only the strip changes.
        controller()?.let { c -> c.banks[item.label]?.let { c.submit(StripEditTask(c, item, it, 0)) } }
        saveItems()
        // The 100 ms delay lets the changed cell rebind before the buttons are refreshed.
        addItemsHandler.postDelayed({ showRemoveButtons() }, 100)
    }

    private fun onCellClicked(item: Any?) {
        if (item is UserStripItem && !editMode) {
            (context as? PelreLixParentDelegate)?.dispatch(KeyCommand(item.key), ButtonStyle.NORMAL_BUTTON, null)
        } else if (item is StripItemPlaceHolderType) {
            enterEditMode()
        }
        // This also covers the tap that just entered edit mode, since editMode is already set by
        // then.
        if (editMode) addItemsHandler.postDelayed({ showRemoveButtons() }, 100)
    }

    /** A tapped cell of the strip. */
    class CellClick(private val view: TopStripView) : StripClickCallback {
        override fun invoke(item: Any?): Any {
            view.onCellClicked(item)
            // The callback's return type is Any, so Unit is returned as a value.
            return Unit
        }
    }

    companion object {
        /**
         * Initial column count and slot count.
         */
        const val DEFAULT_ITEMS = 6
        const val SAVED_KEY = "top_strip_items"
        const val EDITOR_Z = 16f

        @JvmStatic
        fun updateColumns(view: TopStripView, columns: Int) {
            (view.binding.itemsRV.layoutManager as? GridLayoutManager)?.spanCount = columns
            view.setMaxStripItems(columns)
        }
    }
}
