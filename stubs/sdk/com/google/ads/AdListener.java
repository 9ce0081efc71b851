// Stand-in for the Google ads SDK's AdListener: d reports an ad received, a(Ad, e) a failed load.
package com.google.ads;

public interface AdListener {

	void a(Ad ad);

	void a(Ad ad, e errorCode);

	void b(Ad ad);

	void c(Ad ad);

	void d(Ad ad);
}
