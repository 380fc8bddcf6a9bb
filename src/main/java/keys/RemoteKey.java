package keys;

/**
 * The remote's keys that screens send by name.
 */
public enum RemoteKey {
    LEFT, UP, RIGHT, DOWN, SELECT, BACK, HOME, END, START, REWIND, FASTFORWARD, PLAY, PAUSE, VOLUP, VOLDOWN
}
