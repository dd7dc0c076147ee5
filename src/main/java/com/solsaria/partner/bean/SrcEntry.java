/*
 * Pairs a string key with either a local File or a remote path, plus a video flag and a compareTag
 * that alone decides equality. The three constructors each set a different subset of these fields.
 */
package com.solsaria.partner.bean;

import java.io.File;

public class SrcEntry {
    protected String key;

    protected File value;

    protected String remotePath;

    /**
     * Used by equals and hashCode. It has no getter or setter and is set only by the (key, File,
     * int) constructor.
     */
    protected int compareTag;

    private boolean isVideo;

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Leaves value null, compareTag 0 and isVideo false.
     */
    public SrcEntry(String key, String remotePath) {
        this.key = key;
        this.remotePath = remotePath;
    }

    public boolean isVideo() {
        return isVideo;
    }
    public SrcEntry(String key, File value, int compareTag) {
        this.key = key;
        this.value = value;
        this.compareTag = compareTag;
    }

    /**
     * compareTag stays 0 here, so entries from this constructor and from the (key, remotePath) one
     * all compare equal to each other and hash to 0.
     */
    public SrcEntry(String key, File value,boolean isVideo) {
        this.key = key;
        this.value = value;
        this.isVideo = isVideo;
    }
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public File getValue() {
        return value;
    }

    public void setValue(File value) {
        this.value = value;
    }

    /**
     * Ignores key, file, path and isVideo. Two entries with compareTag 3 are equal even if they
     * hold different files, so a HashSet keeps only one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SrcEntry)) return false;

        SrcEntry srcEntry = (SrcEntry) o;

        return compareTag == srcEntry.compareTag;
    }

    @Override
    public int hashCode() {
        return compareTag;
    }

}
