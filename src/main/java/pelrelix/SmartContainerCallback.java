package pelrelix;

/**
 * The screen a SmartContainerViewModel serves (the smart remote).
 */
public interface SmartContainerCallback {
}
