/*
 * Zero-argument factory that FlexInvestmentFragment gives to LazyKt.lazy, so its card adapter is
 * built on first use, holding an empty list.
 */
package app.lorladex.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FlexCardAdapterFactory extends Lambda<FlexCardAdapter> implements Function0<FlexCardAdapter> {

    public static final FlexCardAdapterFactory INSTANCE = new FlexCardAdapterFactory();

    FlexCardAdapterFactory() {
        // Zero is the arity of this lambda, matching Function0.
        super(0);
    }

    @Override
    public final FlexCardAdapter invoke() {
        return new FlexCardAdapter(CollectionsKt.emptyList());
    }
}
