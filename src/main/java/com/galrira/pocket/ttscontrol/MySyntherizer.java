package com.galrira.pocket.ttscontrol;

/**
 * 语音合成封装
 * Only held as a field; speech goes through the shared SpeechSynthesizer from
 * PocketApplication.getSpeech().
 */
public class MySyntherizer {
}
