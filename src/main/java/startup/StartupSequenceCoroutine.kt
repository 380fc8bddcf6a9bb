/*
 * Runs the startup stages in order and posts a status update before each one. It stores the
 * ads.xml entries under ADS_ keys, detects the IR device type and saves HAS_IR, reads is_app_smart
 * from app_properties.xml, chooses the starting session state and checks the no-ads purchase.
 * Later stages read back, through a_2.j(), flags that earlier stages wrote. Last, it tries to
 * restore the last used remote. Every failed restore step calls saved.invoke(false) and returns;
 * success launches remote setup on the main thread.
 */
package startup

import app.telsalia.util.ActionLambda
import ads.AdsController
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.startup.RootActivity
import app.dispatch.TaggedPayload
import infrared.InfraRedDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remote.RemoteUtils
import logging.LogTag
import org.w3c.dom.Document
import remote.FileSource
import remote.RemoteCategory
import remotesetup.remoteSetupCoroutine
import navigation.SessionState
import settings.AppSettings
import adload.AppUtils
import xml.XmlElements
import xml.SharedXmlBank
import java.io.IOException
import javax.xml.parsers.DocumentBuilderFactory

suspend fun CoroutineScope.startupSequence(activity: RootActivity) {
    AppUtils.logFirebaseEvent(this.javaClass, "preparing...")
    RootActivity.updateState(activity, R.string.startup_status_parsing_data)
    var adsDoc: Document? = null
    try {
        val inputStream = activity.assets.open("main/ads.xml")
        val factory = DocumentBuilderFactory.newInstance()
        val builder = factory.newDocumentBuilder()
        adsDoc = inputStream.use { builder.parse(it) }
        adsDoc.documentElement.normalize()
    } catch (e: IOException) {
        // a missing file is reported right below
    }
    // Only an IOException leaves adsDoc null and reaches this throw; other parse exceptions
    // propagate directly.
    adsDoc ?: throw Exception("ERROR: Couldn't find the ads.xml file!")
    val adElements = XmlElements.elementsByTagName(adsDoc, "ad")
    // Every ad element must be banner, data or interstitial; any other type aborts the whole
    // startup.
    for (el in adElements) {
        val adType = el.getAttribute("type")
        val key: String
        val value: String = when (adType) {
            "banner" -> {
                val adName = el.getAttribute("name")
                key = SharedXmlBank.adKey(SharedXmlBank.bannerId(adName))
                XmlElements.textOf(el)
            }
            "data" -> {
                key = "app_id"
                val adName = el.getAttribute("name")
                // Each data element overwrites the stored name, so the last one wins and the count
                // stays 1; interstitial behaves the same way.
                SharedXmlBank.setDataName(adName)
                SharedXmlBank.setDataCount(1)
                XmlElements.textOf(el)
            }
            "interstitial" -> {
                key = "inter_online"
                val adName = el.getAttribute("name")
                SharedXmlBank.setInterName(adName)
                SharedXmlBank.setInterCount(1)
                XmlElements.textOf(el)
            }
            else -> throw Exception("what is this node??")
        }
        val editor = a_2.j()
        // Values are stored under ADS_ plus the key, so interstitial text lands in
        // ADS_inter_online, and a repeated key keeps the last value.
        editor.putString("ADS_$key", value)
    }
    RootActivity.updateState(activity, R.string.startup_status_building_resources)
    val logTag = LogTag(InfraRedDetector::class.java.simpleName)
    val packaging = TaggedPayload(activity, logTag)
    val type = packaging.detectDeviceType()
    packaging.createTransmitter(type)
    // HAS_IR is false only when the detected type is 1; every other type counts as having IR.
    a_2.j().putBoolean("HAS_IR", type != 1)
    var propsDoc: Document? = null
    try {
        val inputStream = activity.assets.open("main/app_properties.xml")
        val factory = DocumentBuilderFactory.newInstance()
        val builder = factory.newDocumentBuilder()
        propsDoc = inputStream.use { builder.parse(it) }
        propsDoc.documentElement.normalize()
    } catch (e: IOException) {
        // a missing file is reported right below
    }
    propsDoc ?: throw Exception("No app_properties.xml file!")
    val propertyElements = XmlElements.elementsByTagName(propsDoc, "property")
    for (el in propertyElements) {
        // Only the text "true" exactly sets the flag; "True" or text with padding stores false.
        if (el.getAttribute("name") == "is_app_smart")
            a_2.j().putBoolean("is_app_smart",
                XmlElements.textOf(el) == "true")
    }
    RootActivity.updateState(activity, R.string.startup_status_configuring_states)
    AppUtils.logFirebaseEvent(AppUtils::class.java, "setting startup states")
    val statesAllowed = ArrayList<SessionState>()
    // Exactly one of IR or INPUT is always allowed, and SMART is added when is_app_smart is set.
    if (AppSettings.getBoolean(a_2.j(), "HAS_IR"))
        statesAllowed.add(SessionState.IR)
    else
        statesAllowed.add(SessionState.INPUT)
    if (AppSettings.getBoolean(a_2.j(), "is_app_smart"))
        statesAllowed.add(SessionState.SMART)
    val settings = a_2.j()
    val lastSavedSessionState = settings.getString("last_session_state", null)
    // The saved state is kept only if it names an enum constant that is still allowed. For
    // example, a saved "SMART" is dropped once is_app_smart becomes false.
    val chosen = SessionState.values().find { it.name == lastSavedSessionState }
    if (chosen != null && chosen in statesAllowed) {
        a_2.j().putString("curr_session_state_name", chosen.name)
        a_2.j().putString("last_session_state", chosen.name)
    } else {
        // Fallback priority is SMART, then IR, then INPUT.
        if (statesAllowed.contains(SessionState.SMART)) {
            a_2.j().putString("curr_session_state_name", "SMART")
            a_2.j().putString("last_session_state", "SMART")
        } else if (statesAllowed.contains(SessionState.IR)) {
            a_2.j().putString("curr_session_state_name", "IR")
            a_2.j().putString("last_session_state", "IR")
        } else {
            a_2.j().putString("curr_session_state_name", "INPUT")
            a_2.j().putString("last_session_state", "INPUT")
            AppUtils.logFirebaseEvent(AppUtils::class.java, "done set startup states")
        }
    }
    RootActivity.updateState(activity, R.string.startup_identifying_purchases)
    val billing = AppUtils.getServiceInstance()
    val productId = activity.getString(R.string.no_ads_product_id)
    // withContext waits for the billing check to return before restore begins, and keeps it on IO
    // whatever the caller's context.
    withContext(Dispatchers.IO) { billing.checkNoAdsPurchase(activity, productId, true) }
    val saved = ActionLambda(activity, 23)
    val settingsRead = a_2.j()
    val lastName = settingsRead.getString("last_used_remote_name", null)
    // A source exists only when both the name and the category are saved and the category matches
    // a RemoteCategory key.
    val parsedSource: FileSource? = if (lastName != null) {
        val lastCat = settingsRead.getString("last_used_remote_category", null)
        if (lastCat != null) {
            val readedCategory = RemoteCategory.values().find { it.key == lastCat }
            readedCategory?.let { FileSource(lastName, it) }
        } else null
    } else null
    parsedSource ?: run { saved.invoke(false); return }
    val dirs = AdsController.listFiles(activity, "remotes/dirs", true) ?: run {
        saved.invoke(false); return
    }
    // every folder of the last used remote must hold both json files
    for (remoteFolder in dirs) {
        // Matching uses a prefix, so a remote named "TV" also checks a folder "TV2". If no folder
        // matches, the loop passes and loading proceeds.
        if (remoteFolder.name.startsWith(parsedSource.name)) {
            val filesList = AdsController.listFiles(activity, remoteFolder.path, false)
            if (filesList == null) { saved.invoke(false); return }
            if (filesList.find { it.name == "connected_devices.json" } == null
                || filesList.find { it.name == "properties.json" } == null) {
                saved.invoke(false)
                return
            }
        }
    }
    // The remote is loaded in the current context before control moves to the main thread.
    val bytes = RemoteUtils.loadDecryptedRemote(activity, parsedSource)
    // startupSequence returns without waiting for remote setup to finish.
    activity.lifecycleScope.launch(Dispatchers.Main) {
        remoteSetupCoroutine(parsedSource, bytes, saved, activity)
    }
}
