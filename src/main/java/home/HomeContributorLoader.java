/*
 * Finds every HomeScreenContributor implementation registered for Java's ServiceLoader and returns
 * them as a list in discovery order.
 */
package home;

import co.dorrevia.core.data.model.HomeScreenContributor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public final class HomeContributorLoader {
    public static final List<HomeScreenContributor> loadContributors() {
        // Uses the interface's own class loader, so providers visible only to another loader are
        // not found. Each call creates and instantiates the providers anew.
        Iterator serviceIterator = ServiceLoader.load(HomeScreenContributor.class, HomeScreenContributor.class.getClassLoader()).iterator();
        Intrinsics.checkNotNullExpressionValue(serviceIterator, "load(\n        HomeScreen…ssLoader\n    ).iterator()");
        Collection contributors = new ArrayList();
        while (serviceIterator.hasNext()) {
            Object next = serviceIterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "serviceIterator.next()");
            contributors.add(next);
        }
        return (List) contributors;
    }
}
