/*
 * Integer codes compared with a pushed message's app type to choose how the message is handled.
 */
package com.jh.news.com.message;

public class AppMessageType {
    public static final int NEWS = 1;
    public static final int PARTS = 2;
    public static final int REVELLATION = 3;
    public static final int STATISTICS = 4;
    public static final int RECOMMENTS = 5;
}
