/*
 * Declares no fields of its own, so it carries only the inherited result fields.
 */
package com.cylario.sdxhy.bean;

public class RiverListActiviyBean extends CommonBean {
}
