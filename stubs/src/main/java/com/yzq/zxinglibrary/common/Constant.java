// Stand-in for the yzq zxing library's Constant: intent extra keys of the scanner.
package com.yzq.zxinglibrary.common;

public class Constant {

    /** Extra of the scan result: the decoded text. */
    public static final String CODED_CONTENT = "codedContent";
    /** Extra of the scanner's launching intent: a ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
}
