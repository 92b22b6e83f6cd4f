package app.domain

/**
 * The app's locale: read, whether one was chosen, and saving a new one. LocaleRepository implements
 * it.
 */
interface AppComponent {
    fun getLocale(): String?

    fun isLocaleSaved(): Boolean

    suspend fun saveLocale(locale: String)

    suspend fun setPendingUpdate(value: Boolean)
}
