/*
 * Holds one analytics name/value pair in which the name must be non-null and the value may be
 * null; equals, hashCode and toString cover both fields.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class Property2 {
    private final String name;
    private final Object value;

    public Property2(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Property2)) {
            return false;
        }

        Property2 other = (Property2) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // A null value hashes as 0, matching areEqual in equals, which treats two null values as
        // equal.
        result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Property(name=" + this.name + ", value=" + this.value + ")";
    }
}
