package com.briberio.datasolution.data.remote.response;

/**
 * The message object of a login answer. Nothing in the app reads its content.
 */
public class LoginMessageResponse {
}
