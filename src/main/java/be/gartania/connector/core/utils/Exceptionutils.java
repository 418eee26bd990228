/*
 * Funnels caught throwables into IntegrationModuleException so that callers declare only that one
 * checked type. An exception that already is one passes through unchanged, which keeps nested
 * calls from wrapping it a second time.
 */
package be.gartania.connector.core.utils;

import be.gartania.connector.core.exceptions.IntegrationModuleException;

/**
 * Shared error handling of the integration module.
 */
public class Exceptionutils {

    /**
     * Always throws: an IntegrationModuleException as it is, anything else wrapped in one.
     */
    public static void errorHandler(Throwable t) throws IntegrationModuleException {
        if (t instanceof IntegrationModuleException) {
            throw (IntegrationModuleException) t;
        }
        throw new IntegrationModuleException(t);
    }
}
