package app.empty

/** The value of something that holds nothing (LazyValueProvider kind 6). */
object EmptyValue
