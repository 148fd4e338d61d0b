// Stand-in for the Baidu TTS SDK's SpeechError (the vendor SDK can't be had here): carries the error
// code of Android's TextToSpeech.
package com.baidu.tts.client;

public class SpeechError {
    public int code;
}
