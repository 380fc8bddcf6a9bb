package events

/** An event a screen's view reports (DispatchLambda case 1 takes one). */
interface UiEvent
