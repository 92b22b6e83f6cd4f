package co.dorrevia.core.data.remote.response;

/**
 * Adds nothing to BranchApiResponse; only the inherited error lists are read.
 */
public class GcmRegistrationResponse extends BranchApiResponse {
}
