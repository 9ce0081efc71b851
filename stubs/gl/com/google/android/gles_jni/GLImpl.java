// Stand-in for the phone's GL driver (a JNI class Robolectric cannot run): a GL with nothing in it.
package com.google.android.gles_jni;

public class GLImpl implements javax.microedition.khronos.opengles.GL {
}
