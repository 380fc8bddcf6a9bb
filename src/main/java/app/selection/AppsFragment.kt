/*
 * Lists the TV's apps in a three-column grid, built from a string resource, with a horizontal row
 * of recent apps. A tap, ignored while resetPending is set, sends an open-app action through the
 * parent activity. It then moves the app to the front of the recent names stored under RECENT_KEY
 * and redraws that row. For names listed as media apps it also launches OpenMediaPrompt in the
 * fragment's lifecycle scope.
 */
package app.selection

import action.AppFromAppFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.apps.AppProps
import app.purchase.ButtonStyle
import apps.AppEntry
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.pelrelix.communication.ChildFragment
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate
import com.google.android.gms.common.api.internal.a_2
import databinding.ResultsView
import app.feature.Feature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The apps on the TV: the recently opened ones, then all, filtered by the search field. A tapped
 * app opens on the TV; an app that works best with the phone's media then offers to open them.
 */
class AppsFragment : Fragment(), ChildFragment, AppsHost, RecentAppsHost {

    @JvmField
    var resultsView: ResultsView? = null

    @JvmField
    val adapter = SelectionAdapter(this as AppsHost)

    @JvmField
    val recentAdapter = SelectionAdapter(this as RecentAppsHost)

    /** Set while a tap is being handled; taps meanwhile are ignored. */
    @JvmField
    var resetPending = false

    override fun getFeatureType(): Feature = Feature.MEDIA

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_apps, container, false)
        val results = ResultsView.bind(view)
        resultsView = results
        // Each entry is "name|extra"; e.g. "Player|id" gives AppEntry("Player", "id"), "Player"
        // alone gives extra "", and any parts past the second are dropped.
        val all = resources.getStringArray(R.array.smart_tv_apps).map {
            val parts = it.split("|")
            AppEntry(parts[0], parts.getOrElse(1) { "" })
        }
        @Suppress("UNCHECKED_CAST")
        (adapter.allItems as ArrayList<Any>).apply { clear(); addAll(all) }
        results.allAppsRV.layoutManager = GridLayoutManager(context, 3)
        results.allAppsRV.adapter = adapter
        results.recentAppsRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        results.recentAppsRV.adapter = recentAdapter
        showResults(results, ArrayList(all))
        showRecent(all)
        results.searchET.addTextChangedListener(SearchWatcher(this, results))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views are gone; onCreateView binds new ones.
        resultsView = null
    }

    /** Shows the given apps in the all-apps list. */
    fun showResults(results: ResultsView, apps: List<*>) {
        adapter.visibleItems = ArrayList(apps)
        adapter.notifyDataSetChanged()
        results.allAppsRV.scrollToPosition(0)
    }

    private fun showRecent(all: List<AppEntry>) {
        // The stored order is kept and names that match no app are dropped; a missing value gives
        // an empty row.
        val names = a_2.j().getString(RECENT_KEY, null)?.split(",") ?: emptyList()
        recentAdapter.visibleItems = ArrayList(names.mapNotNull { n -> all.firstOrNull { it.name == n } })
        recentAdapter.notifyDataSetChanged()
    }

    /** Opens the app on the TV and keeps it among the recent ones. */
    fun onAppClicked(app: AppEntry) {
        // A tap that arrives while resetPending is true does nothing at all, not even a recents
        // update.
        if (resetPending) return
        resetPending = true
        view?.postDelayed(DelayedReset(this, 0), 500L)
        (activity as? PelreLixParentDelegate)?.dispatch(
            AppFromAppFragment(AppProps(app.name, app.extra)), ButtonStyle.NORMAL_BUTTON, null
        )
        // Without a PelreLixParentDelegate activity no action is sent, but the recents below are
        // still updated.
        val settings = a_2.j()
        // Moves the app to the front without duplicates or empty names, e.g. stored "B,A,C" and a
        // tap on A gives "A,B,C".
        val recent = listOf(app.name) + (settings.getString(RECENT_KEY, null)?.split(",") ?: emptyList()).filter { it != app.name && it.isNotEmpty() }
        // At most MAX_RECENT names are kept; with eight stored, a new app pushes the last one out.
        settings.putString(RECENT_KEY, recent.take(MAX_RECENT).joinToString(","))
        @Suppress("UNCHECKED_CAST")
        showRecent(adapter.allItems as List<AppEntry>)
        // Underscores become spaces for the prompt, e.g. "Media_Box" is passed as "Media Box".
        if (app.name in resources.getStringArray(R.array.smart_tv_media_apps)) {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = OpenMediaPrompt(this, app.name.replace("_", " "), null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        const val RECENT_KEY = "recent_tv_apps"
        const val MAX_RECENT = 8
    }
}
