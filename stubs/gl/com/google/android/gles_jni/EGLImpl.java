// Stand-in for the phone's EGL driver (a JNI class Robolectric cannot run): every call answers
// nothing, except that eglChooseConfig finds one config and eglGetError reports success.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {

	/**
	 * The display, attributes and size are ignored, so any request finds a config; the real driver
	 * returns only configs that match the attributes.
	 */
	public boolean eglChooseConfig(EGLDisplay d, int[] attribs, EGLConfig[] configs, int size, int[] num_config) {
		num_config[0] = 1;
		if (configs != null && configs.length > 0) configs[0] = new EGLConfig() {};
		return true;
	}

	public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object pixmap) { return false; }
	public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext share, int[] attribs) { return null; }
	public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] attribs) { return null; }
	public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object pixmap, int[] attribs) { return null; }
	public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object window, int[] attribs) { return null; }
	public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return false; }
	public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return false; }
	public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int attrib, int[] value) { return false; }
	public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] configs, int size, int[] num_config) { return false; }
	public EGLContext eglGetCurrentContext() { return null; }
	public EGLDisplay eglGetCurrentDisplay() { return null; }
	public EGLSurface eglGetCurrentSurface(int readdraw) { return null; }
	public EGLDisplay eglGetDisplay(Object display) { return null; }
	/**
	 * Success even after the false and null answers above, while the real driver reports the last
	 * call's error.
	 */
	public int eglGetError() { return EGL_SUCCESS; }
	public boolean eglInitialize(EGLDisplay d, int[] version) { return false; }
	public boolean eglMakeCurrent(EGLDisplay d, EGLSurface draw, EGLSurface read, EGLContext c) { return false; }
	public boolean eglQueryContext(EGLDisplay d, EGLContext c, int attrib, int[] value) { return false; }
	public String eglQueryString(EGLDisplay d, int name) { return null; }
	public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int attrib, int[] value) { return false; }
	public boolean eglReleaseThread() { return false; }
	public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return false; }
	public boolean eglTerminate(EGLDisplay d) { return false; }
	public boolean eglWaitGL() { return false; }
	public boolean eglWaitNative(int engine, Object bindTarget) { return false; }
}
