// Stand-in for the Hyphenate helpdesk UI's chat screen: a plain screen with no chat service behind it.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;

public class BaseChatActivity extends Activity {
}
