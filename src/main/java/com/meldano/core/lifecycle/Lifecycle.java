package com.meldano.core.lifecycle;

/**
 * Interface for classes that needs create/dispose methods.
 * 
 */
public interface Lifecycle {

    /**
     * Dispose this object
     */
    void dispose();

    /**
     * Create (or initialize) object for operation.
     */
    void create();
}
