// kotlin-reflect internals (not served) under the invented name the first commit uses: only what its callers call.
package rb;

public class Value {
}
