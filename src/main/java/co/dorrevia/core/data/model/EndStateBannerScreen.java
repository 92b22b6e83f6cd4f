/*
 * Screens on which an end-state banner can appear.
 */
package co.dorrevia.core.data.model;

public enum EndStateBannerScreen {
  loan_applied_screen,
  loan_repayment_screen
}
