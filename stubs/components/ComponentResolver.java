// Stand-in for Firebase's ComponentContainer: a component by its qualified key.
package components;


/** Stand-in for Firebase's ComponentContainer: a component by its qualified key. */
public interface ComponentResolver {
    Object get(QualifiedKey key);
}
