/*
 * Plain holder for public status and message strings, with no methods.
 */
package com.cylario.sdxhy.login.vo;

public class RegisterResult{
    public String status;
    public String message;
}
