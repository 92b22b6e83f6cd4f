/*
 * Immutable logging entry that holds one key and value under a LogSection. All three parts must be
 * non-null at construction, and equals, hashCode and toString each cover all three.
 */
package logging2;

import kotlin.jvm.internal.Intrinsics;

public final class BranchLoggerMetadata {
    private final LogSection section;
    private final String key;
    private final Object value;

    public BranchLoggerMetadata(LogSection section, String key, Object value) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.section = section;
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final LogSection getSection() {
        return section;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BranchLoggerMetadata)) return false;
        BranchLoggerMetadata other = (BranchLoggerMetadata) o;
        // Enum constants are singletons, so comparing by identity is enough for the section.
        if (section != other.section) return false;
        if (!Intrinsics.areEqual(key, other.key)) return false;
        return Intrinsics.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        // Combines the three parts with the multiplier 31. The constructor's null checks make the
        // direct hashCode calls here valid.
        int result = section.hashCode();
        result = 31 * result + key.hashCode();
        return 31 * result + value.hashCode();
    }

    @Override
    public String toString() {
        return "BranchLoggerMetadata(section=" + section + ", key=" + key + ", value=" + value + ')';
    }
}
