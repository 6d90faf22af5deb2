package quiz;

/**
 * Two argument-free actions, next and previous, that implementations supply.
 */
public interface ResultNavigator {
    void next();

    void previous();
}
