package app.pelratro

/** The external TV screen, as its presenter reports to it. */
interface PelraTroCallbacks
