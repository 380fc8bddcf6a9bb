package hosts

/** An activity whose pages can ask it to rebuild after a change. */
interface ActivityHost
