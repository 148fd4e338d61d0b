// Stand-in for the Baidu TTS SDK's TtsMode (the vendor SDK can't be had here). Android's
// TextToSpeech decides by itself whether it works online.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
