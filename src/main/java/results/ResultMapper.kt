package results

import nc.r_2

/**
 * Stateless function object, usable wherever a (MappingSource) -> Any? is expected.
 */
object ResultMapper : (MappingSource)->Any?{
    override fun invoke(it: MappingSource): Any? {
        return r_2.y0(it)
    }
}
