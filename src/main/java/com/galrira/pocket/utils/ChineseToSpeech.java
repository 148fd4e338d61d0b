package com.galrira.pocket.utils;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.galrira.pocket.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 语音合成
 */
public class ChineseToSpeech {

    /**
     * 初始化语音合成
     * Returns the shared synthesizer, initialised with the given context.
     */
    public static SpeechSynthesizer getSpeech(Context context) {
        SpeechSynthesizer speechSynthesizer = SpeechSynthesizer.getInstance();
        speechSynthesizer.setContext(context);
        speechSynthesizer.initTts(TtsMode.ONLINE);
        return speechSynthesizer;
    }

    /**
     * 灯光模拟考试播报内容, in the order they are spoken.
     */
    public static List<String> getData(Context context) {
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.light_mn)));
    }
}
