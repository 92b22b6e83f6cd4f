/*
 * Reply type for accepting a loan, carrying only the inherited error lists.
 */
package co.dorrevia.core.data.remote.response;

public class AcceptLoanResponse extends BranchApiResponse {}
