// Stand-in for the Google ads SDK's AdSize: the two sizes the callers pick, b and c.
package com.google.ads;

public class AdSize {

	public static final AdSize b = new AdSize();
	public static final AdSize c = new AdSize();
}
