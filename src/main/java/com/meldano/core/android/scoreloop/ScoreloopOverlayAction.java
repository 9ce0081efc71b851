package com.meldano.core.android.scoreloop;

import android.content.Context;

import com.meldano.core.android.gui.common.score.ScoreService;
import com.scoreloop.client.android.ui.e;

/**
 * Adapts ScoreService to static calls on e. The game secret and context are passed only in init().
 */
public class ScoreloopOverlayAction implements ScoreService {

	private final Context context;
	private final String secret;

	public ScoreloopOverlayAction(String secret, Context context) {
		this.secret = secret;
		this.context = context;
	}

	@Override
	public void init() {
		e.a(context, secret);
	}

	@Override
	public void destroy() {
		e.b();
	}

	@Override
	public void update() {
		e.a().a(2000L);
	}
}
