package app.pelratro

/** The external TV screen, as the key action names it. */
typealias InputFragment = PelraTroFragment
