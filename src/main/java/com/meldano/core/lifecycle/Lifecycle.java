package com.meldano.core.lifecycle;

/**
 * Interface for classes that needs show/hide methods.
 * 
 */
public interface Lifecycle {

    /**
     * Hide this object
     */
    void hide();

    /**
     * Show (or resume) object for operation.
     */
    void show();
}
