package quiz;

/**
 * Standalone interface, not an IView, that shows an error message string.
 */
public interface ErrorView {
    void showError(String message);
}
