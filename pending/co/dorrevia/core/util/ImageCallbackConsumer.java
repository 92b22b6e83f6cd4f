package co.dorrevia.core.util;

import cu.l_2;

import java.io.File;

import st.h0_2;

final class ImageCallbackConsumer implements zs.e_2 {

    final l_2<File, h0_2> imageCallback;

    ImageCallbackConsumer(l_2<? super File, h0_2> imageCallback) {
        this.imageCallback = (l_2<File, h0_2>) imageCallback;
    }

    public final void onImageLoaded(File file) {
        this.imageCallback.invoke(file);
    }

    @Override
    public void accept(Object value) {
        // Values are cast to File, which the unchecked callback cast in the constructor relies on.
        this.onImageLoaded((File) value);
    }
}
