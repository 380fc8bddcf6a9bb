// kotlinx-coroutines' Mutex internals (not public) under the obfuscated names DispatchLambda uses: the
// mutex (b = unlock with owner) and a waiting continuation (d = its owner).
package kotlinx.coroutines.sync

class g_2(private val mutex: Mutex) {
    fun b(owner: Any?) = mutex.unlock(owner)
}

class c_2(@JvmField val d: Any?)
