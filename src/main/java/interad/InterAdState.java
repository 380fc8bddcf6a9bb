package interad;

/**
 * States of an interstitial coordinator; see InterAdCoordinator.isActive for the inactive ones.
 */
public enum InterAdState {
    IDLE,
    LOADING,
    POPPING,
    PENDING,
    CANCELED,
    MAX_POP_REACHED,
    MAX_FAILED_REACHED
}
