package com.android.mylibrary.exceptions;

/**
 * The server answered 404 or 500. BasePresenter turns it into "服务器维护中".
 */
public class ServerErrorException extends Exception {
}
