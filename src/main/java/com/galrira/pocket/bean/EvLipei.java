/*
 * Declares an empty class with no fields or methods, so instances carry only their type.
 */
package com.galrira.pocket.bean;

public class EvLipei {




}
