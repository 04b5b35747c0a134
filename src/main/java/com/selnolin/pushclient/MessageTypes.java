/*
 * Data-map keys; IMAGE names the entry holding a big-picture URL.
 */
package com.selnolin.pushclient;

public class MessageTypes {
    public static String IMAGE = "image";
    public static String TEXT = "TEXT";
}
