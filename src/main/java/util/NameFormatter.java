package util;

public abstract class NameFormatter {
    // A name's display form: first letter upper case, the rest lower case ("jal" -> "Jal").
    // Null and "" come back as given.
    public static String format(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        return name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
    }
}
