// Stand-in for Glide's engine Initializable.
package core;

/** Stand-in for Glide's engine Initializable. */
public interface Preparable {
}
