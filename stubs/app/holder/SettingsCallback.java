// Stand-in for Firebase's inject.Deferred-style value holder interface (getValue).
package app.holder;

/** Stand-in for Firebase's inject.Deferred-style value holder interface (getValue). */
public interface SettingsCallback {
    Object getValue();
}
