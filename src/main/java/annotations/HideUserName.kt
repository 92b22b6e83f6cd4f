package annotations

/**
 * Marks a MainActivity fragment whose toolbar shows no greeting or rewards pill. Read at run time
 * through Class.isAnnotationPresent, so it is kept at runtime.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class HideUserName
