/*
 * Passed as the Serializable extra "referer"; InstructionsActivityNew falls back to FIRST_START
 * when it is missing.
 */
package com.bravovik.remoteforhathway.instructionsnew;

/**
 * Where the instructions screen was opened from; its "got it" button leads on accordingly
 * (ActionLambda kind 13): to the device search, back, or to the remote selection with the search
 * on top.
 */
public enum RefererEvent {
    FIRST_START,
    SEARCH,
    CONNECTION,
    SETTINGS,
    REMOTE_SELECTION,
    LEARN_MORE
}
