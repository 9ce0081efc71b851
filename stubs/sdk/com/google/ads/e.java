// Stand-in for the Google ads SDK's error code type, handed to AdListener's failure callback.
package com.google.ads;

public enum e {
	NO_FILL
}
