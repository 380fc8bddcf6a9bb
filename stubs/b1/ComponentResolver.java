// Stand-in for Firebase's ComponentContainer: a component by its qualified key.
package b1;

import z4.QualifiedKey;

/** Stand-in for Firebase's ComponentContainer: a component by its qualified key. */
public interface ComponentResolver {
    Object get(QualifiedKey key);
}
