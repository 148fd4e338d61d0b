package com.galrira.pocket.activity_driving;

/**
 * Holds no members and extends no Activity type.
 */
public class LightingExamActivity  {
}
