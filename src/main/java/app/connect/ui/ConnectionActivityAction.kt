package app.connect.ui

/** The connection screen's steps, under the name the click handler gives them. */
typealias ConnectionActivityAction = ConnectionStepRunnable
