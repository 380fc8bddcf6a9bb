// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package types;

/** ~ kotlin-reflect's UnwrappedType: app.filter reads its constructor. */
public interface UnwrappedType extends KotlinType {
    TypeConstructor getConstructor();
}
