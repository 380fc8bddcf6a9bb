package tracking

import app.coroutine.IrSessionHandler

/**
 * Holds the IR session it tracks.
 */
class IrStateTracker(val session: IrSessionHandler)
