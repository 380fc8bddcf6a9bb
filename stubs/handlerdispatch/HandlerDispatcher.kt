// kotlinx-coroutines-android's HandlerContext (internal) under the invented name DispatchLambda uses.
package handlerdispatch

import android.os.Handler

/**
 * Only holds the handler and dispatches nothing, unlike kotlinx-coroutines' HandlerContext, which
 * posts each coroutine block to its handler.
 */
class HandlerDispatcher(val handler: Handler)
