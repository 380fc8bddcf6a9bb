/*
 * Entry names stay lowercase, so name() and valueOf() use features and capabilities exactly as
 * written.
 */
package com.bravovik.remoteforhathway.topbar

import ui.topbar.adapter.TopBarItemResolver

/**
 * The two floating lists of the top bar; tagId tags the list view with the kind of its rows.
 */
enum class RecycleViewTag(val tagId: Int) {
    features(TopBarItemResolver.KIND_ITEM.constString),
    capabilities(TopBarItemResolver.KIND_GENERAL.constString)
}
