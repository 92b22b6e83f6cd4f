package enteramount;

public final class ViewModelKeyProvider implements rt.a_2 {
    public static String getViewModelKey() {
        // The key is derived from the name in ViewModelClassNames, so the two must change
        // together.
        return rs.d_2.d(ViewModelClassNames.getViewModelClassName());
    }
}
