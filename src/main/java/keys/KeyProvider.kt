package keys

import app.general.GeneralKey

/**
 * A session that offers general keys (power, input...) in the top bar.
 */
interface KeyProvider {
    fun getKeys(): ArrayList<GeneralKey>
}
