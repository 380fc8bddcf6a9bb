// Stand-in for kotlin-reflect's TypeAttributes under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.TypeAttributes with another shape): the EMPTY value RemoteUtils reads.
package util.nullability;

/** Stand-in for kotlin-reflect's TypeAttributes type (the EMPTY value RemoteUtils reads). */
public class Attributes {
}
