package wallets.ui;

public final class ViewModelKeyProvider implements rt.a_2 {
    /**
     * The key derives from the class name string, so changing that string changes the key.
     */
    public static String getViewModelKey() {
        return rs.d_2.d(ViewModelClassName.getViewModelClassName());
    }
}
