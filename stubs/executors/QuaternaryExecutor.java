// Stand-in for one of Firebase's executor qualifier annotations.
package executors;

/** Stand-in for one of Firebase's executor qualifier annotations. */
public @interface QuaternaryExecutor {
}
