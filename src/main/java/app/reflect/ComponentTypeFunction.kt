/*
 * Exposes Class.componentType as a function value, returning null for non-array classes.
 */
package app.reflect

object ComponentTypeFunction : (Class<*>) -> Class<*>? {
    override fun invoke(clazz: Class<*>): Class<*>? {
        return clazz.componentType
    }
}
