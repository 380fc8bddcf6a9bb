package app.instructional

/** The tutorial's list adapter, as its view names it. */
typealias InstructionalPresentationListAdapter = PresentationAdapter

/** The tutorial's controller, as its view names it. */
typealias InstructionalPresentationListAdapterCallback = ThemeCheckedListener

/** One tutorial page: title, subtitle and image resources. */
typealias InstructionalPage = IntTriple
