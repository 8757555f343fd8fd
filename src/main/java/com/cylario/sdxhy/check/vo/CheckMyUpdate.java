/*
 * Declares an empty class with no fields or methods.
 */
package com.cylario.sdxhy.check.vo;

public class CheckMyUpdate {
}
