package session

/**
 * A session that sends keys as IR codes (built-in blaster or the dongle).
 */
interface IrSession
