// Stand-in for the OneSignal push SDK, which no registry here serves: it only logs what it is told.
package com.onesignal.debug;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
