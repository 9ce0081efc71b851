// Stand-in for the Scoreloop UI's EntryScreenActivity, the entry screen: an empty screen.
package com.scoreloop.client.android.ui;

public class EntryScreenActivity extends android.app.Activity {
}
