package p2;

// Marks a constructor overload; no instance is made.
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
