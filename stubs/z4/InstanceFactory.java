// Stand-in for Firebase's ComponentFactory.
package z4;

import b1.ComponentResolver;

/** Stand-in for Firebase's ComponentFactory. */
public interface InstanceFactory {
    Object create(ComponentResolver component);
}
