// Stand-in for the video composer's default GL filter.
package filters;

/** Stand-in for the video composer's default GL filter. */
public class DefaultFilter {
}
