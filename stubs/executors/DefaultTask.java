// Stand-in for the library object AppUtils.supply returns for kind 6.
package executors;

/** Stand-in for the library object AppUtils.supply returns for kind 6. */
public final class DefaultTask {
}
