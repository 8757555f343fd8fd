/*
 * Tab click callback taking the position and returning a boolean.
 */
package com.cylario.sdxhy.listener;

/**
 * 功能简介：档案管理点击搜索
 */
public interface ITabClickListener {
    boolean onTabClick(int position);
}
