package action;

import app.apps.AppProps;

/**
 * Action for an app picked from the app fragment. Two instances are equal when their appProps
 * match under Intrinsics.areEqual.
 */
public final class AppFromAppFragment extends UiAction {
    public final AppProps appProps;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppFromAppFragment)) return false;
        AppFromAppFragment other = (AppFromAppFragment) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(appProps, other.appProps);
    }

    @Override
    public int hashCode() {
        // Dereferences appProps, so appProps must not be null.
        return appProps.hashCode();
    }

    @Override
    public String toString() {
        return "AppFromAppFragment(appProps=" + appProps + ")";
    }

    public AppFromAppFragment(AppProps app) {
        super();
        this.appProps = app;
    }
}
