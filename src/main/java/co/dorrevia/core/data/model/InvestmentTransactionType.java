/*
 * Two investment transaction kinds, each holding a lowercase name string.
 */
package co.dorrevia.core.data.model;

public enum InvestmentTransactionType {
    DEPOSIT("deposit"),
    WITHDRAWAL("withdrawal");

    private final String name;

    InvestmentTransactionType(String name) {
        this.name = name;
    }
}
