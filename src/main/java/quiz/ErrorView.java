package quiz;

/**
 * Standalone interface, not an IView, that offers a book's purchase link.
 */
public interface ErrorView {
    void showBuySheet(String url);
}
