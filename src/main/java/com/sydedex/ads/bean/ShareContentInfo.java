/*
 * Holds the file paths to share in a mutable list of its own, which DouYinShare puts into the
 * share request as it stands.
 */
package com.sydedex.ads.bean;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The local files to share.
 */
public class ShareContentInfo {
    private final ArrayList<String> filePaths;

    public ShareContentInfo(String... filePaths) {
        this.filePaths = new ArrayList<>(Arrays.asList(filePaths));
    }

    public ArrayList<String> getFilePaths() {
        return filePaths;
    }
}
