package wallet.contactselect;

import co.dorrevia.core.util.ImageLoader;

/**
 * Field setters of ContactSelectFragment, called by the fragment component.
 */
public final class ContactSelectFragmentInjector {
    private ContactSelectFragmentInjector() {
    }

    public static void setImageLoader(ContactSelectFragment instance, ImageLoader imageLoader) {
        instance.imageUtility = imageLoader;
    }
}
