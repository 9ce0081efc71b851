// Stand-in for the phone's GLES20 calls that ShadowGLES20 leaves out (the IntBuffer overloads,
// strings and logs): shaders compile, programs link, the version is "OpenGL ES 2.0 stub".
package com.meldano.stubs;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class GLES20Shadow extends ShadowGLES20 {

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(0, pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(0, pname == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0 stub" : "";
	}

	@Implementation
	protected static String glGetShaderInfoLog(int shader) {
		return "";
	}

	@Implementation
	protected static String glGetProgramInfoLog(int program) {
		return "";
	}
}
