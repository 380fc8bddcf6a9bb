package app.dialog

/** The slideshow music dialog's tracks-loaded callback is DispatchLambda case 2 (player, dialog). */
typealias DialogLambda = DispatchLambda
