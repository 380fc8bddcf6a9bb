package callbacks

import common.AdapterCallback

/**
 * The top strip's item click callback (SearchStripAdapter in strip mode).
 */
interface StripClickCallback : AdapterCallback
