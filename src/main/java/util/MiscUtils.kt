/*
 * Loosely related helpers. They resolve a child fragment's parent delegate, save the last opened
 * feature, run a recursive descriptor check, keep a synchronized segment pool counted at 8192
 * bytes per segment, and map small integer codes and states.
 */
package util

import androidx.fragment.app.Fragment

import settings.AppSettings

import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.pelrelix.communication.ChildFragment
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate

import coroutinesupport.Symbol

import metadata.builtins.DescriptorChecks
import metadata.descriptors.CallableMemberDescriptor
import metadata.resolve.DescriptorFqNames
import metadata.signatures.DescriptorNames

/**
 * Throws ClassCastException if the hosting activity does not implement
 * PelreLixParentDelegate, and NullPointerException if the fragment is detached.
 */
val ChildFragment.pelreLixDelegate: PelreLixParentDelegate get() = (this as Fragment).activity as PelreLixParentDelegate

/**
 * Stores the feature's name under last_opened_feature in the settings object returned by a_2.j().
 */
fun ChildFragment.saveLastFeature() {
    val feature = getFeatureType()
    val settings: AppSettings = a_2.j()
    (settings as AppSettings).putString("last_opened_feature", feature.name)
}

object MiscUtils {
    // Head of the pool of reusable segments
    var poolHead: Segment? = null
    var poolByteCount: Long = 0L
    const val DEFAULT_VALUE = 0
    val NO_DECISION = Symbol("NO_DECISION")
    val apiHelper = a_2(6)

    /**
     * True when the name is listed and the fully qualified name is listed with no value
     * parameters. Otherwise only built-in members go on, and they qualify if any overridden
     * descriptor does, checked recursively.
     */
    fun isSpecialCallable(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
        if (!DescriptorNames.memberNames.contains(callableMemberDescriptor.name)) {
            return false
        }
        if (DescriptorNames.memberFqNames.contains(DescriptorFqNames.fqNameOf(callableMemberDescriptor)) &&
            callableMemberDescriptor.valueParameters.isEmpty()
        ) {
            return true
        }
        if (!DescriptorChecks.isBuiltIn(callableMemberDescriptor)) {
            return false
        }
        // Recurse into the overridden members
        return callableMemberDescriptor.overriddenDescriptors.any { isSpecialCallable(it) }
    }

    /**
     * Only unlinked segments may be pooled, and shared ones are dropped. The pool caps at 65536
     * bytes, which is eight segments, so a ninth recycle computes 73728 > 65536 and is discarded.
     */
    fun recycleSegment(segment: Segment) {
        if (segment.next != null || segment.prev != null) {
            throw IllegalArgumentException()
        }
        if (segment.shared) {
            return
        }
        synchronized(MiscUtils::class.java) {
            val newByteCount = poolByteCount + 8192L
            if (newByteCount > 65536L) {
                return
            }
            poolByteCount = newByteCount
            segment.next = poolHead
            segment.pos = 0
            segment.limit = 0
            poolHead = segment
        }
    }

    /**
     * Pops the most recently recycled segment under the same lock. When the pool is empty, it
     * allocates a new segment outside the lock.
     */
    fun takeSegment(): Segment {
        synchronized(MiscUtils::class.java) {
            val head = poolHead
            if (head != null) {
                poolHead = head.next
                head.next = null
                poolByteCount -= 8192L
                return head
            }
        }
        return Segment()
    }

    /**
     * Maps index 0..5 to 1..6. Any other index, such as -1 or 6, gives 1.
     */
    fun fromIndex(index: Int): Int {
        val values = intArrayOf(1, 2, 3, 4, 5, 6)
        for (value in values) {
            if (value - 1 == index) {
                return value
            }
        }
        return 1
    }

    /**
     * 0 stays 0, 28 becomes 18, and 7 through 15 pass through unchanged. Anything else, such as 3
     * or 16, becomes 1.
     */
    fun mapCode(code: Int): Int {
        if (code != 0) {
            if (code != 28) {
                return when (code) {
                    7, 8, 9, 10, 11, 12, 13, 14, 15 -> code
                    else -> 1
                }
            }
            return 18
        }
        return 0
    }

    /**
     * Checks identity first, then calls equals on the first value. A null first value with a
     * non-identical second gives false.
     */
    fun areEqual(first: Any?, second: Any?): Boolean =
        if (first === second) true else first?.equals(second) ?: false

    fun isGroupedState(state: Int): Boolean = state == 2 || state == 7 || state == 3

    /**
     * Leaving 5 or 4 always transitions, and leaving 6 does unless the target is 5. State 3 moves
     * only to 2, 7, 1 or 8, and state 2 only to 1 or 8. Every other from-state gives false, so
     * (6,5) is false and (3,8) is true.
     */
    fun shouldTransition(from: Int, to: Int): Boolean {
        if (from == 5 && to != 5) {
            return true
        }
        if (from == 6 && to != 6 && to != 5) {
            return true
        }
        if (from == 4 && to != 4) {
            return true
        }
        if (from == 3 && (to == 2 || to == 7 || to == 1 || to == 8)) {
            return true
        }
        return from == 2 && (to == 1 || to == 8)
    }
}
