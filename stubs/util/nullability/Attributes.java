// Stand-in for kotlin-reflect's TypeAttributes type (the EMPTY value RemoteUtils reads).
package util.nullability;

/** Stand-in for kotlin-reflect's TypeAttributes type (the EMPTY value RemoteUtils reads). */
public class Attributes {
}
