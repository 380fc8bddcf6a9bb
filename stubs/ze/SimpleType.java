// Stand-in for kotlin-reflect's SimpleType.
package ze;

/** Stand-in for kotlin-reflect's SimpleType. */
public interface SimpleType extends UiAction {
}
