package properties

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import reflect.PropertyRef

/**
 * A property delegate that holds a value and tells beforeChange and afterChange around each change
 * (Kotlin's observable property, in the shape the app's subclasses override).
 */
abstract class ObservableValue(initialValue: Any?) : ReadWriteProperty<Any?, Any?> {

    private var value: Any? = initialValue

    open fun beforeChange(property: PropertyRef) {}

    open fun afterChange(property: PropertyRef) {}

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val ref = PropertyRef(property)
        beforeChange(ref)
        this.value = value
        afterChange(ref)
    }
}
