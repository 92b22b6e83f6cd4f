package app.banner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * EmptyStringHandler is the default click handler of the small banner.
 * It ignores the value and intentionally does nothing.
 */
final class EmptyStringHandler extends Lambda implements Function1 {
    /**
     * One shared instance serves every banner that was given no click handler.
     */
    public static final EmptyStringHandler instance = new EmptyStringHandler();

    EmptyStringHandler() {
        super(1);
    }

    /** Ignore provided value. */
    public final void accept(String it) {
        // A null value throws here. The banner only invokes handlers with a non-null description.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        accept((String) value);
        return Unit.INSTANCE;
    }
}
