/*
 * Holds one value, fixed at construction and possibly null, and returns it unchanged from both
 * getValue and get.
 */
package app.holder;

import inject.ValueProvider;

public final class ValueHolder implements SettingsCallback, ValueProvider {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object get() {
        return value;
    }
}
