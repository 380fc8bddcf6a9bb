package reflect

import kotlin.reflect.KProperty

/** The property an observable delegate is changing. */
class PropertyRef(val property: KProperty<*>)
