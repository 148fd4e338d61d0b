package com.galrira.pocket.activity_driving;

/**
 * 灯光模拟：语音播报页打开的名字，页面即 LightingExamActivity
 */
public class MoNiLightingActivity extends LightingExamActivity {
}
