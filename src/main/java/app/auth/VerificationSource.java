/*
 * Verifies an email address and answers with a Flow of Result<HasCustomerContactId>. DefaultImpls
 * is the default-argument entry point: it replaces masked arguments with null or false and then
 * calls verifyEmail on the given source.
 */
package app.auth;

import email.HasCustomerContactId;

import kotlinx.coroutines.flow.Flow;

import resource.Result;

public abstract interface VerificationSource {

	public abstract Flow<Result<HasCustomerContactId>> verifyEmail(String email, String code, String token, boolean resend, String contactId);

	final class DefaultImpls {

		/**
		 * A non-null handler is rejected with UnsupportedOperationException, so only direct calls
		 * are served.
		 */
		public static Flow verifyEmail$default(VerificationSource source, String email, String code, String token, boolean resend, String contactId, int mask, Object handler) {
			if(handler != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: verifyEmail");
			}

			// Each mask bit stands for one argument in order (1 email, 2 code, 4 token, 8 resend,
			// 16 contactId), and a set bit swaps it for its default. Example: mask 12 passes token
			// as null and resend as false and keeps the rest.
			String emailValue = (mask & 1) != 0 ? null : email;
			String codeValue = (mask & 2) != 0 ? null : code;
			String tokenValue = (mask & 4) != 0 ? null : token;
			boolean resendValue = (mask & 8) != 0 ? false : resend;
			String contactIdValue = (mask & 16) != 0 ? null : contactId;

			return source.verifyEmail(emailValue, codeValue, tokenValue, resendValue, contactIdValue);
		}
	}
}
