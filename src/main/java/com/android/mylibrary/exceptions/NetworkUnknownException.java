package com.android.mylibrary.exceptions;

/**
 * The server answered with a code other than 200, 404 or 500. BasePresenter turns it into "网络错误".
 */
public class NetworkUnknownException extends Exception {
}
