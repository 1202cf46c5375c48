/*
 * Chainable logging contract: reset and withException return a builder, and log returns nothing.
 */
package unnamed;

public interface LogBuilder {
    LogBuilder reset();

    void log(String message, Object[] args);

    LogBuilder withException(Exception e);
}
