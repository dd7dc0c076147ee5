package com.solsaria.partner.bean.empty;

/**
 * Upload result: the form key and the remote path of one file.
 */
public class PathEntry {

    public final String key;
    public final String path;

    public PathEntry(String key, String path) {
        this.key = key;
        this.path = path;
    }
}
