package com.meldano.core.listeners;

/**
 * Interface for implementing task callbacks
 * 
 */
public interface Task {

    /**
     * A single callback that takes no arguments and returns nothing.
     */
    void execute();
}
