package com.meldano.core.registry;

/**
 * Base interface for objects that can be registered.
 * 
 */
public interface Tag {

}
