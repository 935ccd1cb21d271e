/*
 * Empty class with no members, fields or methods at all.
 */
package com.renvarel.mafatih_azari;

public class listitem {
}
