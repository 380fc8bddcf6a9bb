/*
 * Value key that pairs a ClassId with a list, comparing and hashing both fields so equal requests
 * match in hash-based collections.
 */
package metadata.descriptors;

import names.ClassId;

import java.util.List;

import util.Checks;

public final class ClassRequest {
    public final ClassId classId;

    /**
     * Unlike classId, this is not null-checked, and hashCode calls hashCode on it, so callers must
     * pass a non-null list.
     */
    public final List typeParameterCount;

    public ClassRequest(ClassId classId, List typeParameterCount) {
        Checks.checkNotNullParameter(classId, "classId");
        this.classId = classId;
        this.typeParameterCount = typeParameterCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassRequest)) {
            return false;
        }
        ClassRequest request = (ClassRequest) other;
        // Compares classId first and the list second; either difference makes the requests
        // unequal.
        if (!Checks.areEqual(this.classId, request.classId)) {
            return false;
        }
        if (!Checks.areEqual(this.typeParameterCount, request.typeParameterCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = classId.hashCode();
        // Combines the two hashes as 31 times the classId hash plus the list hash; for example,
        // hashes 2 and 5 give 67.
        return typeParameterCount.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "ClassRequest(classId=" + classId + ", typeParametersCount=" + typeParameterCount + ")";
    }
}
