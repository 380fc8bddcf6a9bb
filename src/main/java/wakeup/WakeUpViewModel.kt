package wakeup

/** The connection screen's view model, under the name the wake-up countdown gives it. */
typealias WakeUpViewModel = app.connect.ui.ConnectViewModel
