package navigation;

/**
 * Navigation bindings of the application component. The component keeps an instance; the
 * navigators themselves are built by the component, so this module declares no method.
 */
public final class NavigationModule {
}
