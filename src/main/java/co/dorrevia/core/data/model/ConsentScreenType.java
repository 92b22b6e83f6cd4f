/*
 * Lists three consent screens with lowercase constants, so valueOf needs that exact spelling.
 */
package co.dorrevia.core.data.model;

public enum ConsentScreenType {

    loan_applied_screen,

    loan_repayment_screen,

    setting_screen,

}
