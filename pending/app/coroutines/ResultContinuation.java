package app.coroutines;

import du.j_2;
import du.s_2;

import kotlinx.coroutines.e1_2;

import st.u_2;

import vt.d_2;
import vt.g_2;

public abstract class ResultContinuation<T> implements d_2<T> {
    private final g_2 context;

    // Bit 0 of mask selects the default coroutine context.
    public ResultContinuation(g_2 coroutineContext, int mask, j_2 marker) {
        this((mask & 0x1) != 0 ? e1_2.a() : coroutineContext);
    }
    public ResultContinuation(g_2 coroutineContext) {
        s_2.h(coroutineContext, "coroutineContext");
        context = coroutineContext;
    }

    public abstract void onSuccess(T param1);

    public abstract void onError(Throwable param1);

    public ResultContinuation() {
        // The null context is never used: mask 1 sets bit 0, so the default context replaces it.
        this(null, 1, null);
    }

    @Override
    public g_2 getContext() { return this.context; }

    @Override
    public void resumeWith(Object object) {
        // A non-null throwable routes to onError. Otherwise the object is the value, cast
        // unchecked to T.
        Throwable throwable = u_2.f(object);
        if (throwable == null) {
            onSuccess((T) object);
        } else {
            onError(throwable);
        }
    }
}
