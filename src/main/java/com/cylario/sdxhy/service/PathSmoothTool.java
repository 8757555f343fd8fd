package com.cylario.sdxhy.service;

/**
 * Track smoothing for the spot-check patrol. RiverwayInspectionXcActivity only declares a field of
 * this type and never creates or calls it, so the class has no members.
 */
public class PathSmoothTool {
}
