/*
 * Keeps the ad names and counts set at startup in process-wide mutable fields, and builds ad id
 * strings, for example bannerId("home") gives "banner_home".
 */
package xml

/**
 * What the startup read from assets main/ads.xml besides the ad ids themselves: the names and counts
 * of the data and interstitial ads.
 */
object SharedXmlBank {

    /**
     * Unset values stay null and 0; each setter overwrites, so the last call wins.
     */
    private var dataName: String? = null
    private var dataCount = 0
    private var interName: String? = null
    private var interCount = 0

    @JvmStatic
    fun setDataName(name: String) {
        dataName = name
    }

    @JvmStatic
    fun setDataCount(count: Int) {
        dataCount = count
    }

    @JvmStatic
    fun setInterName(name: String) {
        interName = name
    }

    @JvmStatic
    fun setInterCount(count: Int) {
        interCount = count
    }

    /** The id a banner ad is known by: its name after "banner_". */
    @JvmStatic
    fun bannerId(name: String): String = "banner_$name"

    /** The key an ad's id is saved under (after the "ADS_" prefix). */
    @JvmStatic
    fun adKey(id: String): String = id
}
