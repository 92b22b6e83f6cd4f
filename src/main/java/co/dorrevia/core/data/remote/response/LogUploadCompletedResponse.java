/*
 * Empty reply for a finished log upload, carrying only the inherited error lists.
 */
package co.dorrevia.core.data.remote.response;

public final class LogUploadCompletedResponse extends BranchApiResponse {}
