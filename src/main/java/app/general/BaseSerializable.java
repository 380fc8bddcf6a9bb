/*
 * Abstract base that makes every subclass Serializable through Java serialization.
 */
package app.general;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {}
