/*
 * Every member but getFeatureType has a default, so a screen overrides only what differs. By
 * default a screen is not expanded, collapsed, expandable or busy, lets the host leave, and
 * ignores the host's close, refresh, back and hide calls. getDeviceType returns getFeatureType
 * unless overridden, so the two agree by default.
 */
package com.bravovik.remoteforhathway.pelrelix.communication

import app.feature.Feature

/**
 * A screen (feature) shown inside a remote host activity.
 */
interface ChildFragment {
    /** The feature this screen is; saved as last_opened_feature. */
    fun getFeatureType(): Feature

    /** Whether the screen fills the host, over the top bar (DeferredTask 2 anchors it). */
    fun isExpanded(): Boolean = false

    /** The feature, under the name the external TV screen gives it. */
    fun getDeviceType(): Feature = getFeatureType()

    /** Whether the host may switch away from the screen now. */
    fun canNavigateAway(): Boolean = true

    /** Runs when the host leaves the screen. */
    fun closeScreen() {}

    /** Runs when the host shows the screen again. */
    fun onRefresh() {}

    /** Whether the screen is in the middle of something. */
    fun isBusy(): Boolean = false

    /** The cast screens: whether the host's top bar starts collapsed or can expand. */
    fun isCollapsed(): Boolean = false

    fun isExpandable(): Boolean = false

    /** Called when the user goes back from this screen to the previous feature. */
    fun returnToPrevious() {}

    /** Called before the host hides this screen. */
    fun onBeforeHide() {}
}
