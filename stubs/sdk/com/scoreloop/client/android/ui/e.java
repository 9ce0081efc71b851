// Stand-in for the Scoreloop UI's manager, a game's score server: keeps the last score, sends nothing.
package com.scoreloop.client.android.ui;

import android.content.Context;

public class e {

	private static e manager;
	private b listener;
	private Double score;
	private Integer mode;

	public static void a(Context context, String secret) {
		manager = new e();
	}

	public static e a() {
		return manager;
	}

	public static void b() {
		manager = null;
	}

	public void a(b listener) {
		this.listener = listener;
	}

	public void a(Double score, Integer mode) {
		this.score = score;
		this.mode = mode;
		listener.a(0, null);
	}

	public void a(long millis) {
	}
}
