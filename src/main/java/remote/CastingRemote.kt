package remote

import services.AppServices

/** A remote that casts to a box: device is the box while it is connected. */
open class CastingRemote(var device: AppServices?)
