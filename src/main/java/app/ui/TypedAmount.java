/*
 * Reports an amount and a type string, with a shared default instance.
 */
package app.ui;

public interface TypedAmount {
    int getAmount();
    String getType();

    /**
     * Built once when the interface is initialized; kind 0 sends selectModule and supply to their
     * default branches.
     */
    AppUtils DEFAULT = new AppUtils(0);
}
