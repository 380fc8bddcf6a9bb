package properties

/**
 * A property value whose changes can be watched (kotlin-reflect renderer options hold their values
 * in these; stand-in for that internal type).
 */
open class WatchedProperty<T>(var value: T)
