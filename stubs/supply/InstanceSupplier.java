// Stand-in for a library supplier of new instances (Firebase's Lazy/Provider factory).
package supply;

/** Stand-in for a library supplier of new instances (Firebase's Lazy/Provider factory). */
public interface InstanceSupplier {
    Object supply();
}
