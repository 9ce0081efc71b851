// Stand-in for the Google ads SDK's Ad: what the listener's callbacks are told about.
package com.google.ads;

public interface Ad {
}
