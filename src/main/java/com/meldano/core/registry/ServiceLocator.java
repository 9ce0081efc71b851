package com.meldano.core.registry;

/**
 * A centralized registration of services
 * 
 */
public class ServiceLocator {
    
    /**
     * Holds one service only, and each setService call replaces the previous one.
     */
    private static Tag service;

    /**
     * Sets a service into the locator
     * 
     * @param aService An object implementing {@linkplain Tag interface}
     */
    public static final void setService(final Tag aService) {
        service = aService;
    }
}
