// Stand-in for JUnit's ArrayComparisonFailure: the failing element's indices, outermost first.
package assertions;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for JUnit's ArrayComparisonFailure: the failing element's indices, outermost first. */
public class ArrayAssertionException extends AssertionError {
    public final List<Integer> indices = new ArrayList<>();

    public ArrayAssertionException(String message, AssertionError cause, int index) {
        // Message fixed now; JUnit's getMessage lists all indices added later.
        super(message + "arrays first differed at element [" + index + "]; " + cause.getMessage(), cause);
        indices.add(index);
    }
}
