/*
 * Result value for a failed muxing run, compared and hashed by its exception. hashCode needs a
 * non-null exception, while equals accepts null through Checks.areEqual.
 */
package app.video;

import support.Checks;

public final class MuxingError {
    public final Exception exception;

    public MuxingError(Exception exception) {
        this.exception = exception;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuxingError)) {
            return false;
        }
        MuxingError other = (MuxingError) obj;
        return Checks.areEqual(this.exception, other.exception);
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "MuxingError(exception=" + this.exception + ")";
    }
}
