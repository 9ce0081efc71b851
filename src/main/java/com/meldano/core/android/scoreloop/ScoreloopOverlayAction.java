package com.meldano.core.android.scoreloop;

import android.content.Context;

import com.meldano.core.android.gui.common.score.ScoreService;
import com.scoreloop.client.android.ui.e;

/**
 * Adapts ScoreService to static calls on e. The text and context are passed only in init().
 */
public class ScoreloopOverlayAction implements ScoreService {

	private final Context context;
	private final String text;

	public ScoreloopOverlayAction(String text, Context context) {
		this.text = text;
		this.context = context;
	}

	@Override
	public void init() {
		e.a(context, text);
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
