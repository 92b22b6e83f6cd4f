/*
 * Builds analytics events from a name, a category and a list of Property2 values.
 * EventFactory.create copies the varargs properties into a mutable list and then appends one
 * property for each extras entry through PropertyAdder, which skips null values. It passes the
 * finished list to the constructor. Equality, hashing and toString all cover name, category and
 * the property list, so the order of the properties matters when two events are compared.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class Event2 {

    private final String category;
    private final String name;
    /**
     * This field is not final, and getProperties returns it directly, so callers see the very list
     * the factory built; for events made by create that list is mutable.
     */
    private List<Property2> properties;

    /**
     * This is the one shared factory; EventFactory's constructor is private, so callers reach
     * create only through this field.
     */
    public static final EventFactory factory = new EventFactory();

    public static final class EventFactory {

        public final Event2 create(String name,
                                  String category,
                                  Map<String,?> extras,
                                  Property2... properties) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(properties, "properties");

            // asList only wraps the varargs array; the copy on the next line is what lets extras
            // be appended without touching the caller's array.
            List<Property2> newProps = ArraysKt.asList(properties);
            List<Property2> props = CollectionsKt.toMutableList(newProps);

            // A null map means no extra properties. Entries follow the varargs ones in the map's
            // iteration order. Example: properties (a=1) with extras {b=2, c=null} gives [a=1,
            // b=2].
            if (extras != null) {
                for (Map.Entry<String,?> entry : extras.entrySet()) {
                    PropertyAdder.addProperty(props, entry.getKey(), entry.getValue());
                }
            }

            return new Event2(name, category, props);
        }

        private EventFactory() { }
    }

    public Event2(String name, String category, List<Property2> properties) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.name = name;
        this.category = category;
        this.properties = properties;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Property2> getProperties() {
        return this.properties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event2)) {
            return false;
        }
        Event2 other = (Event2) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.properties, other.properties)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = 31 * result + this.category.hashCode();
        // Uses the same three fields as equals, so equal events hash alike.
        result = 31 * result + this.properties.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Event(name=" + this.name + ", category=" + this.category + ", properties=" + this.properties + ")";
    }
}
