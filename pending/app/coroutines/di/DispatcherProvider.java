package app.coroutines.di;

import kotlinx.coroutines.e1_2;
import kotlinx.coroutines.k0_2;

/**
 * Single source of the two dispatchers that the io and main modules provide.
 */
public final class DispatcherProvider {
    public final k0_2 io() {
        return e1_2.a();
    }

    public final k0_2 main() {
        return e1_2.b();
    }
}
