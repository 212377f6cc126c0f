package p2;

public abstract class NullChecks {
    // Throws a NullPointerException that names the expression when value is null.
    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
