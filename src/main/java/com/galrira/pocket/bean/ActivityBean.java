package com.galrira.pocket.bean;

/**
 * Placeholder for an activity entry; it holds no fields yet.
 */
public class ActivityBean {
}
