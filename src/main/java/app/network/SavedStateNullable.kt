package app.network

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A nullable value kept in this handle under the property's own name. */
fun <T> SavedStateHandle.saved(): ReadWriteProperty<Any?, T?> = object : ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = get<T>(property.name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        set(property.name, value)
    }
}
