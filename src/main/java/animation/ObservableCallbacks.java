package animation;

import functions.Function0Callback;

import properties.ObservableValue;

import reflect.PropertyRef;

import util.Checks;

/**
 * Passes null to the ObservableValue constructor. Runs beforeCallback in beforeChange and
 * afterCallback in afterChange, whichever property changed.
 */
public final class ObservableCallbacks extends ObservableValue {
    public final Function0Callback beforeCallback;
    public final Function0Callback afterCallback;

    public ObservableCallbacks(Function0Callback function0Callback, Function0Callback function0Callback2) {
        super(null);
        this.beforeCallback = function0Callback;
        this.afterCallback = function0Callback2;
    }

    @Override
    public final void afterChange(PropertyRef property) {
        Checks.checkNotNullParameter(property, "property");
        this.afterCallback.invoke();
    }

    @Override
    public final void beforeChange(PropertyRef property) {
        Checks.checkNotNullParameter(property, "property");
        this.beforeCallback.invoke();
    }
}
