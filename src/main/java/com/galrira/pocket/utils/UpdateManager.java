/*
 * Declares an empty class in the utils package, with no members.
 */
package com.galrira.pocket.utils;

public class UpdateManager {
}
