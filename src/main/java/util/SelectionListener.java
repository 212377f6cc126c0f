package util;

// Told after a pick in a SelectionAdapter changes.
public interface SelectionListener {
    void onSelectionChanged();
}
