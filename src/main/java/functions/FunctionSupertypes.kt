/*
 * Yields the supertypes of the containing class descriptor by its function kind: ordinals 0 and 1
 * each give a one-element list from SessionUtils.buildSupertypes, differing only in the boolean
 * passed, and every other kind gives an empty list.
 */
package functions

import app.session.SessionUtils
import storage.StorageManager
import types.AbstractTypeConstructor

class FunctionSupertypes(
    storageManager: StorageManager,
    containingClass: ClickListener,
) :
    AbstractTypeConstructor(storageManager, containingClass) {

    override fun getSupertypes(): List<*> {
        val descriptor = classDescriptor as ClickListener
        // only the first two function kinds get a supertype
        return when (descriptor.functionKind.ordinal) {
            0 -> {
                val param = SessionUtils.buildSupertypes(descriptor, false)
                listOf(param)
            }
            1 -> {
                val param = SessionUtils.buildSupertypes(descriptor, true)
                listOf(param)
            }
            else -> emptyList<Any>()
        }
    }
}
