// Stand-in for the Hyphenate helpdesk chat client: there is no chat service here, so register and
// login answer on the main thread with onError(300, "no chat service") (300 = server unreachable),
// and no one is ever logged in.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void register(String username, String password, Callback callback) {
        main.post(() -> callback.onError(300, "no chat service"));
    }

    public void login(String username, String password, Callback callback) {
        main.post(() -> callback.onError(300, "no chat service"));
    }

    public boolean isLoggedInBefore() {
        return false;
    }
}
