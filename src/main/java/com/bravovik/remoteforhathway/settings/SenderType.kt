/*
 * Three values in fixed order; reordering them changes every ordinal passed.
 */
package com.bravovik.remoteforhathway.settings

/**
 * Which screen opened the settings; its ordinal is the "sender_tag" extra.
 */
enum class SenderType {
    MAIN_ROOT, REMOTE_SELECT, REMOTE_CONTROL
}
