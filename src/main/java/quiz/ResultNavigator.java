package quiz;

/**
 * Two argument-free actions, next and reset, that implementations supply.
 */
public interface ResultNavigator {
    void next();

    void reset();
}
