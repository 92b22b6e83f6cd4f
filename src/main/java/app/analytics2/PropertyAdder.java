/*
 * Appends a Property2 to a list the caller owns, but only when the value is non-null, so a null
 * never becomes a property.
 */
package app.analytics2;

import java.util.List;

public final class PropertyAdder {

    public static final void addProperty(List<Property2> properties, String name,
                                         Object value) {
        addNonNullProperty(properties, name, value);
    }

    private static final void addNonNullProperty(List<Property2> properties, String name,
                                                 Object value) {
        // Null values are skipped without notice; otherwise the list is changed in place, so it
        // must be mutable.
        if (value != null) {
            properties.add(new Property2(name, value));
        }
    }
}
