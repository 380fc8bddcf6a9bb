package app.topstrip

/** A bank's title row in the strip editor's list: its name and its position in the list. */
class SectionInfo(val name: String, var sectionedPosition: Int)
