package resource

/**
 * The private constructor lets only the nested Success, Failure and Empty extend Result.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()
    // areEqual is null-safe, so two Success with null data are equal.
    // Null data hashes to 0, which matches equals.

    /**
     * When bit 2 of mask is set, errorCode was omitted and becomes 0. The marker is ignored.
     */
    // A null throwable throws here, so getThrowable never returns null.
    data class Failure<out T>(val throwable: Throwable, val errorCode: Int = 0) : Result<T>() {
        val exception: Throwable
            get() = throwable
    }

    /**
     * Single instance with no equals override, so comparing by identity is enough.
     */
    object Empty : Result<Nothing>() { val INSTANCE get() = this }

    companion object { val Loading = Empty }
}
