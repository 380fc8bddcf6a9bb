// Stand-in for Firebase's ComponentFactory.
package components;


/** Stand-in for Firebase's ComponentFactory. */
public interface InstanceFactory {
    Object create(ComponentResolver component);
}
