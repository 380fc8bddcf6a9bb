// Stand-in for Firebase's ComponentRegistrarProcessor.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrarProcessor. */
public interface ComponentProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
