/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.cylario.sdxhy.check.vo;

public class CheckRandomXGUpdate {
}
