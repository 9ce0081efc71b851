// Stand-in for the Scoreloop UI's score-submit observer, told the result of a submitted score.
package com.scoreloop.client.android.ui;

public interface b {

	void a(int resultCode, Exception exception);
}
