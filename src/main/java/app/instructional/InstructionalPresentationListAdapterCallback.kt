package app.instructional

/**
 * The controller of a tutorial (its pages, colours and button actions) that the tutorial's
 * adapter reads when it binds a page.
 */
interface InstructionalPresentationListAdapterCallback
