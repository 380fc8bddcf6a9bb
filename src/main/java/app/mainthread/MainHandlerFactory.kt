/*
 * Builds a main-looper Handler that posts asynchronous messages where the platform allows it, and
 * at class load wraps one in a coroutine dispatcher.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {

    init {
        // The dispatcher is built once; any failure is swallowed and yields null.
        runCatching {
            val mainHandler = createMainHandler(Looper.getMainLooper())
            mainHandler.asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // From API 28, the static createAsync factory is looked up by reflection and invoked with
        // a null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Uses the three-argument constructor when present, else a plain Handler.
        val ctor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }

        // The true argument asks for asynchronous messages, and the null callback leaves message
        // handling to the Handler itself.
        return ctor.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
