// Stand-in for the Baidu TTS SDK's SpeechSynthesizer (the vendor engine and server can't be had
// here): hands the text to Android's TextToSpeech, queued behind what is still being spoken, and
// tells its listener, on the main thread, when an utterance starts and when it is finished or
// failed.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

public class SpeechSynthesizer {
    /**
     * The utterance id of speak(String).
     */
    private static final String DEFAULT_UTTERANCE_ID = "0";

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private SpeechSynthesizerListener listener;
    private TextToSpeech textToSpeech;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /**
     * Starts Android's TextToSpeech once; later calls keep it. Needs setContext first.
     */
    public int initTts(TtsMode mode) {
        if (textToSpeech != null) {
            return 0;
        }
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.CHINA);
                }
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String utteranceId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSynthesizeStart(utteranceId);
                            listener.onSpeechStart(utteranceId);
                        }
                    }
                });
            }

            @Override
            public void onDone(final String utteranceId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSynthesizeFinish(utteranceId);
                            listener.onSpeechFinish(utteranceId);
                        }
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
                onError(utteranceId, TextToSpeech.ERROR);
            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                tellError(utteranceId, errorCode);
            }
        });
        return 0;
    }

    public int speak(String text) {
        return speak(text, DEFAULT_UTTERANCE_ID);
    }

    /**
     * 0 when the text was queued; otherwise the listener hears onError too.
     */
    public int speak(String text, String utteranceId) {
        int result = textToSpeech == null ? TextToSpeech.ERROR
                : textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, utteranceId);
        if (result != TextToSpeech.SUCCESS) {
            tellError(utteranceId, result);
            return result;
        }
        return 0;
    }

    /**
     * Drops what is being spoken and everything queued.
     */
    public int stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        return 0;
    }

    private void tellError(final String utteranceId, int errorCode) {
        final SpeechError error = new SpeechError();
        error.code = errorCode;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(utteranceId, error);
                }
            }
        });
    }
}
