/*
 * Adapts a Kotlin File callback to an RxJava Consumer. Each accepted value is cast to File and
 * passed straight to the callback, with no null handling of its own.
 */
package co.dorrevia.core.util;

import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.Unit;

final class ImageCallbackConsumer implements io.reactivex.functions.Consumer {

    final Function1<File, Unit> imageCallback;

    ImageCallbackConsumer(Function1<? super File, Unit> imageCallback) {
        this.imageCallback = (Function1<File, Unit>) imageCallback;
    }

    public final void onImageLoaded(File file) {
        this.imageCallback.invoke(file);
    }

    @Override
    public void accept(Object value) {
        this.onImageLoaded((File) value);
    }
}
