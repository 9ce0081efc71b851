// Stand-in for the madvertise SDK's callback listener: a(boolean, view) tells whether an ad came.
package de.madvertise.android.sdk;

public interface ae {

	void a(boolean adDelivered, MadvertiseView view);

	void a(Exception exception);

	void a(int code, String message);

	void c();

	void d();
}
