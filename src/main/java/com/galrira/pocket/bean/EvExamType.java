package com.galrira.pocket.bean;

/**
 * Carries no state: posted when the exam answer mode is toggled.
 */
public class EvExamType {
}
