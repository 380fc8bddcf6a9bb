package app.dialog

/** Argument of the "current" no-op handlers (ActionHandlers modes 1 and 5). */
class CurrentUpdate

/** Argument of ActionHandlers mode 4: the dongle search animation has been seen. */
class SearchAnimationEvent
