/*
 * Gives a flow of screen extras for a named screen by handing the name and class unchanged to the
 * injected ItemSource, after rejecting a null name or class.
 */
package account;

public final class ScreenFlowUseCase {
    private final app.auth.ItemSource screenRepository;

    public ScreenFlowUseCase(app.auth.ItemSource screenRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenRepository, "screenRepository");
        this.screenRepository = screenRepository;
    }

    public final kotlinx.coroutines.flow.Flow<resource.Result<email.BaseScreenExtras>> observeScreen(String screenName, Class<?> clazz) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenName, "screenName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clazz, "clazz");
        return this.screenRepository.observeItems(screenName, clazz);
    }
}
