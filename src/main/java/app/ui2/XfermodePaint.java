package app.ui2;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

/**
 * A paint that can set a transfer mode and ignores text locales.
 */
public class XfermodePaint extends Paint {

    /**
     * Uses default flags and composites every draw with the given PorterDuff mode.
     */
    public XfermodePaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint() {
        super();
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Intentionally does nothing.
     * @param locales ignored
     */
    @Override
    public void setTextLocales(LocaleList locales) {
    }
}
