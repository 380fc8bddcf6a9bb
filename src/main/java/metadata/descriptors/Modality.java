/*
 * The four modality levels a declaration can have: final, sealed, open and abstract.
 */
package metadata.descriptors;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;
}
