package app.lending.permissions;

import rs.d_2;

public final class ViewModelNameResolver implements rt.a_2 {

    public static String getResolvedViewModelClassName() {
        // Built from the name in ViewModelNames, so a rename needs only that one string updated.
        return d_2.d(ViewModelNames.getViewModelClassName());
    }
}
