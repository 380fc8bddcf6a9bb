package app.instructional

/** One tutorial page: title, subtitle and image resources. */
typealias InstructionalPage = IntTriple
