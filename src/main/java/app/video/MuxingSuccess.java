/*
 * Result value for a finished muxing run, compared and hashed by its output file. hashCode needs a
 * non-null file, while equals accepts null.
 */
package app.video;

import java.io.File;

import support.Checks;

public final class MuxingSuccess {
    public final File file;

    public MuxingSuccess(File file) {
        this.file = file;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuxingSuccess)) {
            return false;
        }
        MuxingSuccess other = (MuxingSuccess) obj;
        return Checks.areEqual(this.file, other.file);
    }

    public int hashCode() {
        return this.file.hashCode();
    }

    public String toString() {
        return "MuxingSuccess(file=" + this.file + ")";
    }
}
