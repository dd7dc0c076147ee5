// Stand-in for the Hyphenate helpdesk chat client: accounts are kept in memory for the process.
// register keeps a new user (a kept name answers onError 203), login checks the kept password
// (204 no such user, 202 wrong password), and isLoggedInBefore follows the last login. Callbacks
// come on the main thread.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> users = new HashMap<>();
    private String loggedIn;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void register(String username, String password, Callback callback) {
        boolean kept = users.putIfAbsent(username, password) != null;
        main.post(() -> {
            if (kept) callback.onError(203, "user already exist");
            else callback.onSuccess();
        });
    }

    public void login(String username, String password, Callback callback) {
        String kept = users.get(username);
        if (password.equals(kept)) loggedIn = username;
        main.post(() -> {
            if (kept == null) callback.onError(204, "user not found");
            else if (!kept.equals(password)) callback.onError(202, "invalid password");
            else callback.onSuccess();
        });
    }

    public boolean isLoggedInBefore() {
        return loggedIn != null;
    }
}
