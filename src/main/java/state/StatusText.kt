package state

/** The connection screen's status message, under the name the wake-up countdown gives it. */
typealias StatusText = app.connection.status.UpdateStatus
