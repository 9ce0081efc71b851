// Stand-in for the madvertise SDK's class v: holds the static flag a that the callers switch off.
package de.madvertise.android.sdk;

public class v {

	public static boolean a;
}
