package com.fentalix.rdf.orm;

/**
 * Thrown when a value cannot be converted to or from the type that an ORM accessor asks for.
 */
public class OrmException extends RuntimeException {

    public OrmException(String message) {
        super(message);
    }

    /**
     * Keeps the cause, such as a failed reflective construction.
     */
    public OrmException(String message, Throwable cause) {
        super(message, cause);
    }
}
