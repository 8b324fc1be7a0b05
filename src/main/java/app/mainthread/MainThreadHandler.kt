/*
 * Builds a Handler for a Looper, preferring asynchronous delivery: from Android P it uses the
 * static createAsync factory, earlier it uses the constructor with the async flag set, and
 * otherwise it makes a plain Handler. The initializer does this once for the main looper, wraps
 * the result as a coroutine dispatcher, and then discards both the dispatcher and any failure.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Built once on the main looper; failures are swallowed
        kotlin.runCatching {
            createHandler(Looper.getMainLooper())
        }.mapCatching {
            it.asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Async handler constructor, looked up by reflection
        return try {
            // Only NoSuchMethodException falls back to the plain Handler; any other reflection
            // error reaches the caller.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                .newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Fallback when the constructor is missing
            Handler(looper)
        }
    }
}
