package session;

/**
 * Session bindings of the application component. The component keeps an instance; none of its
 * bindings needs a method of this module, so it declares none.
 */
public final class SessionModule {
}
