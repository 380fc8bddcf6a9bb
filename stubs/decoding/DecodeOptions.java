// Stand-in for Glide's load Options.
package decoding;

/** Stand-in for Glide's load Options. */
public final class DecodeOptions {
}
