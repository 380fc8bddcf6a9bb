/*
 * Maps each MappingSource to whatever its asSequence() returns.
 */
package results

object ResultMapper : (MappingSource)->Any?{
    override fun invoke(it: MappingSource): Any? {
        return it.asSequence()
    }
}
