package events

/** A suspending callback of two arguments. */
typealias SuspendFunction2<A, B, R> = suspend (A, B) -> R
