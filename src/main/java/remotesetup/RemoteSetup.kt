package remotesetup

import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import app.remote.RemoteUtils
import com.google.android.gms.common.api.internal.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import remote.FileSource
import remote.ParsedFile

/**
 * Stores a remote as the last used one: its name and category, its image, its key file with the
 * remote's size, and the IR code of each key (the settings last_used_remote_*).
 */
object RemoteFiles {

    @JvmStatic
    fun write(source: FileSource, image: ByteArray, parsed: ParsedFile) {
        val settings = a_2.j()
        settings.putString("last_used_remote_name", source.name)
        settings.putString("last_used_remote_category", source.category.key)
        settings.putString("last_used_remote_iv", Base64.encodeToString(image, Base64.NO_WRAP))
        settings.putString("last_used_remote_cg", Base64.encodeToString(parsed.bytes, Base64.NO_WRAP))
        settings.putInt(parsed.width, "last_used_remote_width")
        settings.putInt(parsed.height, "last_used_remote_height")
        settings.putString("last_used_remote_map", JSONObject(parsed.keysMap as Map<*, *>).toString())
    }
}

/**
 * Sets up the remote startup restored (its decrypted image in bytes): reads its key file, stores it
 * as the last used remote and tells the callback whether it worked (ActionLambda kind 23 then opens
 * the remote's screen, or the remote selection).
 */
suspend fun remoteSetupCoroutine(
    source: FileSource,
    bytes: ByteArray,
    callback: (Any?) -> Any?,
    activity: AppCompatActivity,
) {
    val parsed = withContext(Dispatchers.IO) { RemoteUtils.loadRemoteConfig(activity, source) }
    if (parsed == null) {
        callback(false)
        return
    }
    RemoteFiles.write(source, bytes, parsed)
    callback(true)
}
