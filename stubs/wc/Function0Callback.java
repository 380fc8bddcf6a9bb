// Stand-in for kotlin's Function0 under the renamed name RemoteUtils uses.
package wc;

/** Stand-in for kotlin's Function0 under the renamed name RemoteUtils uses. */
public interface Function0Callback extends kotlin.jvm.functions.Function0<Object> {
}
