// Stand-in for one of Firebase's executor qualifier annotations.
package v4;

/** Stand-in for one of Firebase's executor qualifier annotations. */
public @interface SecondaryExecutor {
}
