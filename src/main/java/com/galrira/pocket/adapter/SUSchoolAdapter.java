/*
 * Declares SUSchoolAdapter as an empty class with no members.
 */
package com.galrira.pocket.adapter;

public class SUSchoolAdapter {
}
