/*
 * Defines the single checked exception of the module. Its only constructor takes a cause, so every
 * instance wraps another throwable.
 */
package be.gartania.connector.core.exceptions;

/**
 * Checked exception through which the integration module reports every failure to its caller.
 */
public class IntegrationModuleException extends Exception {

    private static final long serialVersionUID = 1L;

    public IntegrationModuleException(Throwable cause) {
        super(cause);
    }
}
