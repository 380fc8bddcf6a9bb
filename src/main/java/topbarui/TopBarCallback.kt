/*
 * The callbacks the top bar makes for its settings and mic buttons.
 */
package topbarui

/**
 * The screen under the top bar: the bar's settings and mic buttons report to it.
 */
interface TopBarCallback {
    fun onSettingsClicked()

    fun onMicClicked()
}
