/*
 * Defines the email-flow destinations as singleton subclasses of Route, each tied to one fixed
 * base string. buildPath appends actual argument values, and buildTemplatePath appends {name}
 * placeholders. The same route can therefore give both a concrete path and a template path with
 * matching segment counts.
 */
package app.routes;

public abstract class Route {
    private final String route;

    /**
     * Private, so only the nested classes below can extend Route.
     */
    private Route(final String route) {
        this.route = route;
    }

    public final String getRoute() {
        return route;
    }

    public final String buildPath(final String... args) {
        StringBuilder builder = new StringBuilder();
        builder.append(getRoute());
        for (final String arg : args) {
            builder.append("/" + arg);
        }
        return builder.toString();
    }

    public final String buildTemplatePath(final String... args) {
        StringBuilder builder = new StringBuilder();
        builder.append(getRoute());
        for (int it = 0; it < args.length; it++) {
            final String str = args[it];
            // Example: on the OTP route, buildTemplatePath("email", "contact_id") gives
            // "email_otp/{email}/{contact_id}".
            builder.append("/{" + str + "}");
        }
        return builder.toString();
    }

    public static final class EmailVerifiedRoute extends Route {
        public static final EmailVerifiedRoute instance = new EmailVerifiedRoute();

        private EmailVerifiedRoute() {
            super("verify_email_success");
        }
    }

    public static final class EmailOptionsRoute extends Route {
        public static final EmailOptionsRoute instance = new EmailOptionsRoute();

        private EmailOptionsRoute() {
            super("email_options");
        }
    }

    public static final class EmailOtpRoute extends Route {
        public static final EmailOtpRoute instance = new EmailOtpRoute();

        private EmailOtpRoute() {
            super("email_otp");
        }

        /**
         * The fixed argument names of the OTP route, exposed through instance getters so that
         * templates and lookups can share one spelling.
         */
        private static final String emailKey = (String) "email";
        private static final String contactIdKey = (String)"contact_id";

        public final String getContactIdKey() {
            return contactIdKey;
        }

        public final String getEmailKey() {
            return emailKey;
        }
    }

    public static final class EmailManuallyRoute extends Route {
        public static final EmailManuallyRoute instance = new EmailManuallyRoute();

        private EmailManuallyRoute() {
            super("email_manually");
        }
    }
}
