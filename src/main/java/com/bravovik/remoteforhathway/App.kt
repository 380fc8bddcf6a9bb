package com.bravovik.remoteforhathway

import ads.AdsConfig
import adsinit.InitListener
import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.ui.AppUtils
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.api.internal.a_2
import settings.AppSettings
import services.AppServices
import strings.StringUtils
import java.util.UUID

class App : Application() {

    companion object {

        lateinit var settings: AppSettings

        @JvmField
        var adsConfig : AdsConfig? = null

        @JvmField
        var appServices : AppServices? = null

        /** The remote in use: a CastingRemote while it casts to a connected box. */
        @JvmField
        var currentRemote: Any? = null

    }

    // called when the application is created
    override fun onCreate() {
        super.onCreate()

        // prepare shared prefs
        val preferences = getSharedPreferences(
            "general_shared_prefs2.0",
            MODE_PRIVATE
        )
        // is_tablet is rewritten on every launch from the current resources.
        settings = AppSettings(preferences)
        a_2.j().putBoolean(
            "is_tablet",
            resources.getBoolean(R.bool.isTablet)
        )

        // setting the default UI mode
        val mode: Int = AppUtils.getUiMode(resources, true)
        // Set in onCreate so the mode applies before any activity is created.
        AppCompatDelegate.setDefaultNightMode(mode)

        // initiate ads
        MobileAds.initialize(
            this,
            InitListener()
        )

        // counting how many times the app has been launched
        val launchCount =
            a_2.j().getInt("startup_count", 0) + 1
        a_2.j().putInt(launchCount, "startup_count")

        // if its the first launch, set some default settings
        if (launchCount == 1) {

            // turn auto connect on
            a_2.j().putBoolean("auto_connect_on", true)

        }

        // assign this device a unique name
        val defName = a_2.j().getString("unique_device_name", null)
        // Generated only when absent, so the name stays the same across launches.
        if (defName == null) {
            // Takes the first 7 characters of a random UUID. These are all hex digits, since the
            // first hyphen sits at index 8.
            val suffix = UUID.randomUUID().toString().substring(0, 7)
            a_2.j().putString(
                "unique_device_name",
                StringUtils.combine(Build.MODEL, suffix)
            )
        }

        // assign this device a unique id
        val defId = a_2.j().getString("unique_device_id", null)
        // Once stored, the id is reused on every later launch.
        if (defId == null) {
            // Hyphens are stripped before taking 12 characters, so the id is always 12 hex digits.
            val defaultId = UUID.randomUUID().toString()
            a_2.j().putString(
                "unique_device_id",
                defaultId
                    .replace("-", "")
                    .substring(0, 12)
            )
        }

    }

}
