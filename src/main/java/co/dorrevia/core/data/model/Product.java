/*
 * Lists the product lines, each with an internal string name. Lookup goes through the static
 * getProduct, which hands off to the Kotlin-style Companion object. The Companion scans the
 * constants in order and returns the first one whose internal name matches.
 */
package co.dorrevia.core.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Product {
    LENDING("lending"),
    INVESTMENTS("investments"),
    WALLETS("wallets"),
    PRODUCT_REGISTRATIONS("production_registrations"),
    PROMOTIONS("promotions"),
    REWARDS("rewards"),
    BRANCH_DEBIT_CARDS("branch_debit_cards"),
    PARTIALLY_SECURED_LOAN("partially_secured_loan");
    
    /**
     * Single instance created once when the enum is loaded; the null argument only selects the
     * marker constructor.
     */
    public static final Companion Companion = new Companion(null);
    private final String internalName;

    public static final class Companion {
        private Companion() {
        }

        // Unknown names fall back to LENDING
        public final Product getProduct(String internalName) {
            // Compares names with Intrinsics.areEqual, which handles null, so null input matches
            // no constant and ends with product null.
            Product product;
            Product[] values = Product.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    product = values[i];
                    if (Intrinsics.areEqual(internalName, product.getInternalName())) {
                        break;
                    }
                    i++;
                } else {
                    product = null;
                    break;
                }
            }
            // Example: "wallets" returns WALLETS, while "" or null leave product null and give
            // LENDING.
            return product == null ? Product.LENDING : product;
        }

        /**
         * Only calls the private constructor; the marker argument is never read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private Product(String internalName) {
        this.internalName = internalName;
    }

    public static final Product getProduct(String internalName) {
        return Companion.getProduct(internalName);
    }

    public final String getInternalName() {
        return this.internalName;
    }
}
