// Stand-in for the madvertise SDK's MadvertiseView: asks no server, tells a new listener no ad came.
package de.madvertise.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MadvertiseView extends View {

	public MadvertiseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMadvertiseViewCallbackListener(ae listener) {
		listener.a(false, this);
	}
}
