/*
 * Two savings transaction kinds, each holding a lowercase string in a private field.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum SavingsTransactionType {
  DEPOSIT("deposit"),
  WITHDRAWAL("withdrawal");

  private final String name;

  SavingsTransactionType(final String name) {
    this.name = name;
  }
}
