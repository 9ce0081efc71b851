package com.meldano.core.values;

/**
 * Interface for numeric value listener
 */
public interface ValueTag {
}
