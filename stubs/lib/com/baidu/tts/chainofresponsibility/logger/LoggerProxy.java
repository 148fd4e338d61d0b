// Stand-in for the Baidu TTS SDK's LoggerProxy (the vendor SDK can't be had here): the switch for
// the vendor engine's own logging; there is no such engine here, so it does nothing.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {

    public static void printable(boolean printable) {
    }
}
